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
    public final BinaryFunction sendCallback;

    public NhiSubmitClickListener(EditText editText, EditText editText2, EditText editText3, EditText editText4, Context context, BinaryFunction binaryFunction) {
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
        NullChecks.checkParameterNotNull(context, "$context");
        BinaryFunction binaryFunction = this.sendCallback;
        NullChecks.checkParameterNotNull(binaryFunction, "$sendCallback");
        NullChecks.checkNotNull(this.firstPartField);
        TextView editText = this.secondPartField;
        NullChecks.checkNotNull(editText);
        TextView editText2 = this.thirdPartField;
        NullChecks.checkNotNull(editText2);
        View editText3 = this.birthField;
        NullChecks.checkNotNull(editText3);
        ArrayList arrayList = new ArrayList();
        // The three parts are trimmed one by one and joined with no separator. For example,
        // "1234", "5678" and "9012" give 12 characters, the shortest value accepted.
        String k = StringFormatter.concat(StringTrimmer.trim(this.firstPartField.getEditableText().toString()).toString(), StringTrimmer.trim(editText.getEditableText().toString()).toString(), StringTrimmer.trim(editText2.getEditableText().toString()).toString());
        // The birth date is kept in the view's tag
        Object tag = editText3.getTag();
        String tagText;
        // A null tag, or a tag whose toString is null, counts as an empty birth date.
        String obj = (tag == null || (tagText = tag.toString()) == null) ? null : StringTrimmer.trim(tagText).toString();
        if (obj == null) {
            obj = "";
        }
        // Only the length is checked here. Fewer than 12 characters adds the card message.
        if (k.length() < 12) {
            String string = context.getString(StringIds2.nhi_card_empty);
            NullChecks.checkNotNullNamed(string, "getString(...)");
            arrayList.add(string);
        }
        if (obj.length() == 0) {
            String string2 = context.getString(StringIds2.birth_empty);
            NullChecks.checkNotNullNamed(string2, "getString(...)");
            arrayList.add(string2);
        }
        // The callback runs only when both checks pass. It receives the joined number and the
        // trimmed birth date.
        if (arrayList.isEmpty()) {
            binaryFunction.invoke(k, obj);
            return;
        }
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(context);
        // Messages go one per line, so both problems can show at once.
        confirmDialogBuilder.message = CollectionJoiner.join(arrayList, "\n", null, null, null, 62);
        confirmDialogBuilder.setPositiveButton(StringIds2.dialog_yes);
        confirmDialogBuilder.buttonMode = 1;
        // Neither the back key nor a tap outside closes this dialog.
        confirmDialogBuilder.cancelable = false;
        confirmDialogBuilder.canceledOnTouchOutside = false;
        confirmDialogBuilder.show();
    }
}
