/*
 * On click, checks a card number and a birth date and then either passes both to sendCallback or
 * shows a dialog naming what is missing. The card number is the trimmed text of three fields
 * joined together, and the birth date is read from the birth view's tag rather than its text. Both
 * checks run before any decision, so every problem ends up in one list.
 */
package ixravio;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

public final class NhiSubmitClickListener implements View.OnClickListener {

    public final EditText firstPartField;

    public final EditText secondPartField;
    public final EditText thirdPartField;
    public final EditText birthField;
    public final Context context;
    /**
     * Invoked with (cardNumber, birthDate) only when both checks pass. Its return value is
     * ignored.
     */
    public final kotlin.jvm.functions.Function2 sendCallback;

    public NhiSubmitClickListener(EditText firstPartField, EditText secondPartField, EditText thirdPartField, EditText birthField, Context context, kotlin.jvm.functions.Function2 binaryFunction) {
        this.firstPartField = firstPartField;
        this.secondPartField = secondPartField;
        this.thirdPartField = thirdPartField;
        this.birthField = birthField;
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
        TextView secondPartField = this.secondPartField;
        kotlin.jvm.internal.Intrinsics.checkNotNull(secondPartField);
        TextView thirdPartField = this.thirdPartField;
        kotlin.jvm.internal.Intrinsics.checkNotNull(thirdPartField);
        View birthField = this.birthField;
        kotlin.jvm.internal.Intrinsics.checkNotNull(birthField);
        ArrayList arrayList = new ArrayList();
        // Each part is trimmed before joining. Example: "1234 ", " 5678" and "9012" give
        // "123456789012", which is 12 characters and passes the length check.
        String cardNumber = kotlin.text.StringsKt.trim((CharSequence) this.firstPartField.getEditableText().toString()).toString() + kotlin.text.StringsKt.trim((CharSequence) secondPartField.getEditableText().toString()).toString() + kotlin.text.StringsKt.trim((CharSequence) thirdPartField.getEditableText().toString()).toString();
        // The birth date is kept in the view's tag
        Object tag = birthField.getTag();
        String tagText;
        // A missing tag, or one whose toString gives null, yields null here and is then replaced
        // by an empty string, which fails the birth check.
        String birthDate = (tag == null || (tagText = tag.toString()) == null) ? null : kotlin.text.StringsKt.trim((CharSequence) tagText).toString();
        if (birthDate == null) {
            birthDate = "";
        }
        // Only a minimum length of 12 is checked, so longer input and non-digit characters pass.
        if (cardNumber.length() < 12) {
            String string = context.getString(StringIds2.nhi_card_empty);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(string);
        }
        // A tag that holds only whitespace trims to empty and counts as missing.
        if (birthDate.length() == 0) {
            String string2 = context.getString(StringIds2.birth_empty);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            arrayList.add(string2);
        }
        if (arrayList.isEmpty()) {
            binaryFunction.invoke(cardNumber, birthDate);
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
