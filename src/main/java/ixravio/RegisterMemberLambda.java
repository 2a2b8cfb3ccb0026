/*
 * No-argument callback for the member registration screen whose caseIndex chooses one action.
 * Index 0 starts online account verification and index 1 runs the confirm step, and both return
 * kotlin.Unit. Indexes 2 and 3 return spoken labels for showing or hiding the name and ID number
 * fields. Index 4 and every other index return the spoken state of the two agreement checkboxes.
 * Branches that read the activity's binding throw if it is not yet initialized.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.databinding.ActivityRegisterMemberInfoBinding;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;
import com.dalverix.android.forms.util.LogType;
import com.dalverix.android.forms.util.MsgFuncCode;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RegisterMemberLambda extends Lambda<Object> implements ValueSupplier {
    
    /**
     * Selects the branch, and every value outside 0 to 4 takes the default branch, which describes
     * the custom-released checkbox.
     */
    public final int caseIndex;

    public final RegisterMemberInfoActivity activity;

    public RegisterMemberLambda(RegisterMemberInfoActivity activityRegisterMemberInfoActivity, int caseIndex) {

        super(0);
        this.caseIndex = caseIndex;

        this.activity = activityRegisterMemberInfoActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RegisterMemberInfoActivity activity = this.activity;
        switch (this.caseIndex) {

            case 0:


                activity.verifyAccountOnline();
                return unit;

            case 1:

                LogType appointConfirmResult = LogType.APPOINT_CONFIRM_SUCCESS;
                // The confirm step is logged with code S00 before any branching, so it is recorded
                // whichever path follows.
                BaseActivity.logTransaction(activity, "S00", "", null, 12);
                // When idType is RegionType.OTHER, entries go through the MRZ comparison below
                // unless registerIdType is the string "OTHER", which calls
                // ensureAppReadyThenRegister instead.
                if (activity.idType == RegionType.OTHER) {

                    if (Intrinsics.areEqual(activity.registerIdType, "OTHER")) {

                        activity.ensureAppReadyThenRegister();

                    } else {

                        // Re-verify the ID card unless the entered data still matches the scanned MRZ values
                        String stringE = activity.getSecureValue("recognizeNameE", "");
                        String stringIDMRZ = activity.getSecureValue("recognizeIDMRZ", "");
                        String stringValidMRZ = activity.getSecureValue("recognizeValidDate", "");
                        String stringBirthMRZ = activity.getSecureValue("recognizeBirthDate", "");

                        ActivityRegisterMemberInfoBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Name and ID number are read from the visible field text through
                        // Strings.textOf.
                        final String inputNameE = Strings.textOf(binding.layoutInfo.edRegisterNameEn);
                        ActivityRegisterMemberInfoBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        final String inputId = Strings.textOf(binding2.layoutInfo.edRegisterIdNumber);
                        ActivityRegisterMemberInfoBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        String validDate = null;
                        // The expiry and birth dates are compared through the field tags, not the
                        // visible text, and a missing tag leaves the value null.
                        Object tag3 = binding3.layoutInfo.edRegisterMrzDate.getTag();

                        if (tag3 != null) {

                            String tagText = tag3.toString();
                            if (tagText != null) {
                                validDate = StringsKt.trim((CharSequence) tagText).toString();
                            } else {
                                validDate = null;
                            }
                        }
                        
                        ActivityRegisterMemberInfoBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        String birthDay = null;
                        Object tag4 = binding4.layoutInfo.edRegisterBirth.getTag();
                        
                        if (tag4 != null) {
                            String tagText2 = tag4.toString();
                            if (tagText2 != null) {
                                birthDay = StringsKt.trim((CharSequence) tagText2).toString();
                            } else {
                                birthDay = null;
                            }
                        }

                        // Any single mismatch sends the user back to ID card capture. For example,
                        // if the birth field has no tag, birthDay stays null, String.equals(null)
                        // is false, and the ID card screen opens even when the name and number
                        // match.
                        if (!Intrinsics.areEqual(inputNameE, stringE) 
                            || !stringIDMRZ.equals(inputId)
                            || !stringValidMRZ.equals(validDate)
                            || !stringBirthMRZ.equals(birthDay)) {
                            final Intent intent = new Intent(activity, RegisterIdCardActivity.class);
                            intent.putExtra("verifyState", "SMS");
                            intent.putExtra("updateAccountIsMrz", "Y");
                            intent.putExtra("compareAccountIsMrz", "Y");
                            activity.startActivityWithAnim(intent);
                        } else {

                RegisterMemberInfoCallback callback = new RegisterMemberInfoCallback(activity, 1);
                // When all four values match, the stored phone number is checked, and the callback
                // of index 1 continues the flow.
                activity.checkPhone(activity.getSecureValue("phone", ""), callback);
                        }
                    }

                } else {

                    // Outside that region, a disabled check jumps straight to ID card
                    // verification, and an enabled one requests the verify type with the string
                    // "1" and a callback of index 2.
                    if (!activity.isCheckEnabled) {
                        activity.goToIdCardVerification();
                    } else {

                        MsgFuncCode registerType = MsgFuncCode.NEW_REGISTER;
                        activity.requestVerifyType(
                                String.valueOf(1),
                                new RegisterMemberInfoCallback(activity, 2));
                    }
                }
                return unit;

            case 2:

                // Picks the show label while isNameEnabled is true and the hide label while it is
                // false.
                String stringName = activity.getString(
                        activity.isNameEnabled ?
                                StringResources.accessibility_field_secret_show
                                : StringResources.accessibility_field_secret_hide
                );
                // Each string branch checks that getString returned a non-null value before
                // returning it.
                Intrinsics.checkNotNullExpressionValue(stringName, "getString(...)");
                return stringName;

            case 3:

                // Makes the same choice as index 2, driven by isIdNumberEnabled for the ID number
                // field.
                String stringHide = activity.getString(
                        activity.isIdNumberEnabled ? StringResources.accessibility_field_secret_show
                                : StringResources.accessibility_field_secret_hide
                );
                Intrinsics.checkNotNullExpressionValue(stringHide, "getString(...)");
                return stringHide;

            case 4:

                // Joins the two agreement texts with no separator, so "A" and "B" give "AB", which
                // then fills the checked or unchecked message.
                String format = String.format("%s%s",
                        activity.getString(StringResources.register_check_id_agree),
                        activity.getString(StringResources.register_check_id_agree2));

                ActivityRegisterMemberInfoBinding formBinding = activity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String stringAgree;
                if (formBinding.layoutInfo.registerCheckIdAgree.isChecked()) {
                    stringAgree = activity.getString(
                            StringResources.accessibility_check_msg, format);
                    Intrinsics.checkNotNullExpressionValue(stringAgree, "getString(...)");
                } else {
                    stringAgree = activity.getString(
                            StringResources.accessibility_check_close_msg, format);
                    Intrinsics.checkNotNullExpressionValue(stringAgree, "getString(...)");
                }
                return stringAgree;

            default:

                ActivityRegisterMemberInfoBinding binding = activity.binding;
                String message;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Builds the same checked or unchecked message as index 4, using the
                // custom-released text on its own.
                if (binding.layoutInfo.registerCheckCustomReleased.isChecked()) {
                    message = activity.getString(StringResources.accessibility_check_msg,
                            activity.getString(StringResources.register_check_custom_released));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                } else {
                    message = activity.getString(StringResources.accessibility_check_close_msg,
                            activity.getString(StringResources.register_check_custom_released));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                return message;
        }
    }
}
