package ixravio;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Validates the card number and birth date. It then either passes both to sendCallback or shows
 * one dialog that lists every problem found.
 */
public final class NhiSubmitClickListener implements View.OnClickListener {

    public final EditText firstPartField;

    public final EditText secondPartField;
    public final EditText thirdPartField;
    public final EditText birthField;
    public final Context context;
    public final kotlin.jvm.functions.Function2 sendCallback;

    public NhiSubmitClickListener(EditText editText, EditText editText2, EditText editText3, EditText editText4, Context context, kotlin.jvm.functions.Function2 binaryFunction) {
        this.firstPartField = editText;
        this.secondPartField = editText2;
        this.thirdPartField = editText3;
        this.birthField = editText4;
        this.context = context;
        this.sendCallback = binaryFunction;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.functions.Function2 binaryFunction = this.sendCallback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binaryFunction, "$sendCallback");
        kotlin.jvm.internal.Intrinsics.checkNotNull(this.firstPartField);
        TextView editText = this.secondPartField;
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
        TextView editText2 = this.thirdPartField;
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText2);
        View editText3 = this.birthField;
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText3);
        ArrayList arrayList = new ArrayList();
        // The three parts are trimmed one by one and joined with no separator. For example,
        // "1234", "5678" and "9012" give 12 characters, the shortest value accepted.
        String k = kotlin.text.StringsKt.trim((CharSequence) this.firstPartField.getEditableText().toString()).toString() + kotlin.text.StringsKt.trim((CharSequence) editText.getEditableText().toString()).toString() + kotlin.text.StringsKt.trim((CharSequence) editText2.getEditableText().toString()).toString();
        // The birth date is kept in the view's tag
        Object tag = editText3.getTag();
        String tagText;
        // A null tag, or a tag whose toString is null, counts as an empty birth date.
        String obj = (tag == null || (tagText = tag.toString()) == null) ? null : kotlin.text.StringsKt.trim((CharSequence) tagText).toString();
        if (obj == null) {
            obj = "";
        }
        // Only the length is checked here. Fewer than 12 characters adds the card message.
        if (k.length() < 12) {
            String string = context.getString(StringIds2.nhi_card_empty);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(string);
        }
        if (obj.length() == 0) {
            String string2 = context.getString(StringIds2.birth_empty);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            arrayList.add(string2);
        }
        // The callback runs only when both checks pass. It receives the joined number and the
        // trimmed birth date.
        if (arrayList.isEmpty()) {
            binaryFunction.invoke(k, obj);
            return;
        }
        // Messages go one per line, so both problems can show at once. Neither the back key nor a
        // tap outside closes this dialog.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .content(kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null))
                .positiveText(StringIds2.dialog_yes).theme(com.afollestad.materialdialogs.Theme.LIGHT)
                .cancelable(false).canceledOnTouchOutside(false).show();
    }
}
