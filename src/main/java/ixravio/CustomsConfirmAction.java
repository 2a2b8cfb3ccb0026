/*
 * Groups several zero-argument actions on a CustomsMultipleConfirmActivity into one class, and the
 * kind passed to the constructor picks which one runs. Kinds 0 and 1 cause side effects and return
 * Unit. Kinds 2 and 3 return an accessibility label, and any other kind returns a stored value
 * read from the activity.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CustomsConfirmAction extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    public final CustomsMultipleConfirmActivity activity;

    public CustomsConfirmAction(CustomsMultipleConfirmActivity customsMultipleConfirmActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = customsMultipleConfirmActivity;
    }

    @Override
    public final Object invoke() {
        Unit unitSingleton = Unit.INSTANCE;
        CustomsMultipleConfirmActivity customsMultipleConfirmActivity = this.activity;
        switch (this.kind) {
            case 0:
                customsMultipleConfirmActivity.getClass();
                // Kind 0 asks for the phone-state permission. Its callback object is built with
                // selector 6, so that class decides what happens next.
                customsMultipleConfirmActivity.requestPermissions("android.permission.READ_PHONE_STATE", EzwayConstant.REQUEST_PHONE_STATE, new CameraPermissionCallback(customsMultipleConfirmActivity, 6));
                return unitSingleton;
            case 1:
                // Kind 1 taps the confirm button in code, so the view binding must already be set.
                // If it is not, an uninitialized-property error is thrown.
                CustomsConfirmBinding binding = customsMultipleConfirmActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.confirmButton.performClick();
                return unitSingleton;
            case 2:
                // Kinds 2 and 3 return the expand label when their flag is true and the collapse
                // label otherwise. Kind 2 checks isPending and kind 3 checks isActive.
                String string = customsMultipleConfirmActivity.getString(customsMultipleConfirmActivity.isPending ? StringIds2.accessibility_customs_expand : StringIds2.accessibility_customs_collapse);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                return string;
            case 3:
                String string2 = customsMultipleConfirmActivity.getString(customsMultipleConfirmActivity.isActive ? StringIds2.accessibility_customs_expand : StringIds2.accessibility_customs_collapse);
                VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                return string2;
            default:
                // Any other kind returns the activity's value for "verifyType", or an empty string
                // when there is none.
                return customsMultipleConfirmActivity.getSecureValue("verifyType", "");
        }
    }
}
