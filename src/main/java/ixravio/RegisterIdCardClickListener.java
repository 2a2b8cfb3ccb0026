/*
 * Handles clicks during ID-card registration, where mode picks one of two actions on shared name,
 * ID, valid-date and birth-date holders. In mode 1 it reads the form, uppercases the ID, checks
 * that all four values are present and the ID well formed, and shows every problem at once, or
 * else marks each field by whether it equals the activity's recognized value. A full match saves
 * and proceeds; a mismatch records a difference flag and opens a two-button dialog whose second
 * button is a mode-0 listener over the same holders, which dismisses the dialog and proceeds with
 * those values.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import com.dalverix.android.forms.databinding.ActivityRegisterMrzCompareBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RegisterIdCardClickListener implements View.OnClickListener {
    // 0: proceed with the entered data; 1: validate the input and compare it with the recognized data
    public final int mode;
    public final RegisterIdCardActivity activity;
    /**
     * Shared mutable holders: the mode-1 listener writes the checked values into them and hands
     * the same holders to the mode-0 listener it creates, so proceeding uses exactly the values
     * that were compared.
     */
    public final ObjectRef nameField;
    public final ObjectRef idNumberField;
    public final ObjectRef validDateField;
    public final ObjectRef birthField;

    /**
     * The activity-first parameter order selects mode 0; the other constructor differs only in
     * putting nameField first and selects mode 1.
     */
    public RegisterIdCardClickListener(RegisterIdCardActivity activity, ObjectRef nameField, ObjectRef idNumberField, ObjectRef validDateField, ObjectRef birthField) {
        mode = 0;
        this.activity = activity;
        this.nameField = nameField;
        this.idNumberField = idNumberField;
        this.validDateField = validDateField;
        this.birthField = birthField;
    }

    public RegisterIdCardClickListener(ObjectRef nameField, RegisterIdCardActivity activity, ObjectRef idNumberField, ObjectRef validDateField, ObjectRef birthField) {
        mode = 1;
        this.nameField = nameField;
        this.activity = activity;
        this.idNumberField = idNumberField;
        this.validDateField = validDateField;
        this.birthField = birthField;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                RegisterIdCardActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                ObjectRef nameE = this.nameField;
                VerifyUtilsKt.checkParameterNotNull(nameE, "$nameE");
                ObjectRef idNumber = this.idNumberField;
                VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
                ObjectRef validDate = this.validDateField;
                VerifyUtilsKt.checkParameterNotNull(validDate, "$validDate");
                ObjectRef birth = this.birthField;
                VerifyUtilsKt.checkParameterNotNull(birth, "$birth");
                // The dialog is closed before saving, and the four values come from the holders as
                // the mode-1 pass left them; the form is not read again here.
                activity.dismissDialog();
                String name0 = (String) nameE.element;
                String id0 = (String) idNumber.element;
                String vd0 = (String) validDate.element;
                String bd0 = (String) birth.element;
                activity.saveAndProceed(name0, id0, vd0, bd0);
                break;
            default:
                ObjectRef name = this.nameField;
                VerifyUtilsKt.checkParameterNotNull(name, "$nameE");
                RegisterIdCardActivity act = this.activity;
                VerifyUtilsKt.checkParameterNotNull(act, "this$0");
                ObjectRef id = this.idNumberField;
                VerifyUtilsKt.checkParameterNotNull(id, "$idNumber");
                ObjectRef vd = this.validDateField;
                VerifyUtilsKt.checkParameterNotNull(vd, "$validDate");
                ObjectRef bd = this.birthField;
                VerifyUtilsKt.checkParameterNotNull(bd, "$birth");
                // Collects one message per problem so all of them are shown together instead of
                // stopping at the first.
                List messageList = new ArrayList();
                ActivityRegisterMrzCompareBinding bindingName = act.mrzCompareBinding;
                // Each step reads mrzCompareBinding afresh and throws if it is still null, so this
                // listener must only fire after the activity has set the binding.
                if (bindingName == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                    throw null;
                }
                name.element = Strings.textOf((EditText) bindingName.edRegisterNameEn);
                ActivityRegisterMrzCompareBinding bindingId = act.mrzCompareBinding;
                if (bindingId == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                    throw null;
                }
                String idText = Strings.textOf((EditText) bindingId.edRegisterIdNumber);
                // The ID is uppercased with the root locale before it is validated and compared.
                Locale locale = Locale.ROOT;
                VerifyUtilsKt.checkNotNullNamed(locale, "getDefault(...)");
                String idUpper = idText.toUpperCase(locale);
                VerifyUtilsKt.checkNotNullNamed(idUpper, "toUpperCase(...)");
                id.element = idUpper;
                ActivityRegisterMrzCompareBinding bindingValid = act.mrzCompareBinding;
                if (bindingValid == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                    throw null;
                }
                // Both dates are taken from their field's tag rather than its text and then
                // trimmed; a tag must be set before the click, since toString on a null tag
                // throws.
                Object tag = bindingValid.edRegisterMrzDate.getTag();
                String validDateTag = tag.toString();
                vd.element = validDateTag.trim();
                ActivityRegisterMrzCompareBinding bindingBirth = act.mrzCompareBinding;
                if (bindingBirth == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                    throw null;
                }
                Object objBirth = bindingBirth.edRegisterBirth.getTag();
                String birthTag = objBirth.toString();
                bd.element = birthTag.trim();
                // Checks run in form order, so messages read name, ID, valid date, birth date; an
                // empty name together with an ID that fails isValidResidentId gives the name hint
                // followed by the MRZ error.
                if (((CharSequence) name.element).length() == 0) {
                    String hintName = act.getString(StringIds2.hint_name_e);
                    VerifyUtilsKt.checkNotNull(hintName);
                    messageList.add(hintName);
                }
                if (((CharSequence) id.element).length() == 0) {
                    String emptyId = act.getString(StringIds2.hint_idCard);
                    VerifyUtilsKt.checkNotNull(emptyId);
                    messageList.add(emptyId);
                } else if (!Validators.isValidResidentId((String) id.element)) {
                    String errorMrz = act.getString(StringIds2.error_mrz);
                    VerifyUtilsKt.checkNotNull(errorMrz);
                    messageList.add(errorMrz);
                }
                if (((CharSequence) vd.element).length() == 0) {
                    String hintVd = act.getString(StringIds2.hint_valid_date);
                    VerifyUtilsKt.checkNotNull(hintVd);
                    messageList.add(hintVd);
                }
                if (((CharSequence) bd.element).length() == 0) {
                    String hintBd = act.getString(StringIds2.birth_empty);
                    VerifyUtilsKt.checkNotNull(hintBd);
                    messageList.add(hintBd);
                }
                // With no messages, each field's background shows whether it equals the activity's
                // recognized value: corners_ed_compare for a mismatch, input_blue for a match.
                if (messageList.isEmpty()) {
                    Drawable inputBg;
                    Object compareResult;
                    ActivityRegisterMrzCompareBinding bindingName2 = act.mrzCompareBinding;
                    if (bindingName2 == null) {
                        VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                        throw null;
                    }
                    compareResult = name.element;
                    String recognizedNameEn = act.recognizedNameEn;
                    if (!VerifyUtilsKt.equalsSafe(compareResult, recognizedNameEn)) {
                        inputBg = ContextCompat.getDrawable(act, DrawableIds2.corners_ed_compare);
                    } else {
                        inputBg = ContextCompat.getDrawable(act, DrawableIds2.input_blue);
                    }
                    ((EditText) bindingName2.edRegisterNameEn).setBackground(inputBg);
                    ActivityRegisterMrzCompareBinding bindingId2 = act.mrzCompareBinding;
                    if (bindingId2 == null) {
                        VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                        throw null;
                    }
                    compareResult = id.element;
                    String recognizedMrzId = act.recognizedMrzId;
                    if (!VerifyUtilsKt.equalsSafe(compareResult, recognizedMrzId)) {
                        inputBg = ContextCompat.getDrawable(act, DrawableIds2.corners_ed_compare);
                    } else {
                        inputBg = ContextCompat.getDrawable(act, DrawableIds2.input_blue);
                    }
                    ((EditText) bindingId2.edRegisterIdNumber).setBackground(inputBg);
                    ActivityRegisterMrzCompareBinding bindingValid2 = act.mrzCompareBinding;
                    if (bindingValid2 == null) {
                        VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                        throw null;
                    }
                    compareResult = vd.element;
                    String recognizedValidDate = act.recognizedValidDate;
                    if (!VerifyUtilsKt.equalsSafe(compareResult, recognizedValidDate)) {
                        inputBg = ContextCompat.getDrawable(act, DrawableIds2.corners_ed_compare);
                    } else {
                        inputBg = ContextCompat.getDrawable(act, DrawableIds2.input_blue);
                    }
                    ((EditText) bindingValid2.edRegisterMrzDate).setBackground(inputBg);
                    ActivityRegisterMrzCompareBinding bindingBirth2 = act.mrzCompareBinding;
                    if (bindingBirth2 == null) {
                        VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                        throw null;
                    }
                    compareResult = bd.element;
                    String recognizedBirthDate = act.recognizedBirthDate;
                    if (!VerifyUtilsKt.equalsSafe(compareResult, recognizedBirthDate)) {
                        inputBg = ContextCompat.getDrawable(act, DrawableIds2.corners_ed_compare);
                    } else {
                        inputBg = ContextCompat.getDrawable(act, DrawableIds2.input_blue);
                    }
                    ((EditText) bindingBirth2.edRegisterBirth).setBackground(inputBg);

                    // The four comparisons are repeated to decide the outcome; a single mismatch
                    // is enough to route to the confirmation dialog instead of saving.
                    boolean allMatch = true;
                    if (!VerifyUtilsKt.equalsSafe(name.element, act.recognizedNameEn)) {
                        allMatch = false;
                    }
                    if (!VerifyUtilsKt.equalsSafe(id.element, act.recognizedMrzId)) {
                        allMatch = false;
                    }
                    if (!VerifyUtilsKt.equalsSafe(vd.element, act.recognizedValidDate)) {
                        allMatch = false;
                    }
                    if (!VerifyUtilsKt.equalsSafe(bd.element, act.recognizedBirthDate)) {
                        allMatch = false;
                    }
                    // Only a match on all four values saves directly, with no question asked.
                    if (allMatch) {
                        String fName = (String) name.element;
                        String fId = (String) id.element;
                        String fVd = (String) vd.element;
                        String fBd = (String) bd.element;
                        act.saveAndProceed(fName, fId, fVd, fBd);
                    } else {
                        // Records that the entered data differ from the recognized data; this is
                        // written before the dialog is shown.
                        act.putSecureValue("idCardInfoDifferent", "Y");
                        int confirmId = ResourceIdConstants.message_dialog_view_question;
                        String title = act.getString(StringIds2.dialog_title);
                        String msg = act.getString(StringIds2.register_compare_data_msg);
                        VerifyUtilsKt.checkNotNullNamed(msg, "getString(...)");
                        // The second button gets a mode-0 listener built with the activity-first
                        // constructor over the same holders, so choosing it saves the entered
                        // values despite the mismatch; the first button is handled by a
                        // RegisterClickListener with code 4.
                        act.showTwoButtonDialog(
                                act,
                                confirmId,
                                title,
                                msg,
                                new RegisterClickListener(act, 4),
                                new RegisterIdCardClickListener(act, name, id, vd, bd)
                        );
                    }
                } else {
                    // Joins the messages with newlines, no prefix or suffix and no limit (-1), so
                    // ["A", "B"] becomes "A\nB"; the ellipsis text matters only when a limit is
                    // set.
                    String join = CollectionsKt.joinToString(messageList, "\n", "", "", -1, "...", null);
                    act.showErrorMessage(join);
                }
                break;
        }
    }
}
