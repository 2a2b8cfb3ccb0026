/*
 * Packs many small callbacks for the account data settings screen into one zero-argument function,
 * with kind, fixed at construction, choosing which branch invoke runs against the held activity.
 * Some kinds return values (a login check, an icon list, accessibility texts), and the others act
 * on the activity and return Unit. Kinds that read the view binding need it set first, or they
 * throw.
 */
package ixravio;

import android.widget.ImageView;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.util.Arrays;

public final class SettingAccountLambda extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {

    public final int kind;
    public final SettingAccountDataActivity activity;

    public SettingAccountLambda(SettingAccountDataActivity activity, int kind) {
        // Passing 0 to the Kotlin Lambda base sets the function arity, so invoke takes no
        // arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit local = kotlin.Unit.INSTANCE;
        SettingAccountDataActivity self = this.activity;
        switch (this.kind) {
            case 0:
                // The stored value defaults to "N", so a missing loginStatus gives false, and only
                // an exact "R" gives true.
                return Boolean.valueOf(self.getSecureValue("loginStatus", "N").equals("R"));
            case 1:
                // Shows the review-status text as an error message and returns Unit.
                int register_check_custom = StringIds2.setting_review_status;
                String string = self.getString(register_check_custom);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                self.showErrorMessage(string);
                return local;
            case 2:
                BindingHolder holder0 = self.binding;
                if (holder0 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    // throw null makes the branch end in a throw for the compiler; if it is ever
                    // reached, it raises NullPointerException.
                    throw null;
                }
                SettingAccountDataBinding data_binding = holder0.contentBinding;
                ImageView edit_icon = data_binding.ivAccount;
                // ivPhone is read second but placed last in the list below, so it sits at index 9,
                // after ivNhi.
                ImageView edit_icon0 = data_binding.ivPhone;
                ImageView edit_icon1 = data_binding.ivAddress;
                ImageView edit_icon2 = data_binding.ivBirthday;
                ImageView edit_icon3 = data_binding.ivEmail;
                ImageView edit_icon4 = data_binding.ivIdNumber;
                ImageView edit_icon5 = data_binding.ivMrz;
                ImageView edit_icon6 = data_binding.ivName;
                ImageView edit_icon7 = data_binding.ivNameEn;
                ImageView edit_icon8 = data_binding.ivNhi;
                // The ten field eye icons, which stay usable under the locked form's cover.
                return kotlin.collections.CollectionsKt.listOf(new ImageView[]{edit_icon, edit_icon1, edit_icon2, edit_icon3, edit_icon4, edit_icon5, edit_icon6, edit_icon7, edit_icon8, edit_icon0});
            case 3:
                // Kinds 3, 4, 6, 7 and 8 behave alike: each only sends the update request and
                // returns Unit.
                SettingAccountDataActivity.sendUpdateRequest(self);
                return local;
            case 4:
                SettingAccountDataActivity.sendUpdateRequest(self);
                return local;
            case 5:
                // Marks verification as "W" before the upload, then hands uploadIdCardsIfNeeded a
                // kind 4 instance, which sends the update request when it is invoked.
                self.putSecureValue("verifyStatus", "W");
                self.uploadIdCardsIfNeeded((kotlin.jvm.functions.Function0) new SettingAccountLambda(self, 4));
                return local;
            case 6:
                SettingAccountDataActivity.sendUpdateRequest(self);
                return local;
            case 7:
                SettingAccountDataActivity.sendUpdateRequest(self);
                return local;
            case 8:
                SettingAccountDataActivity.sendUpdateRequest(self);
                return local;
            case 9:
                int b = StringIds2.register_check_id_agree;
                int b0 = StringIds2.register_check_id_agree2;
                // Joins the two agree texts into one label, so "A" and "B" give "AB". Copying to
                // length 2 leaves the two-element array unchanged.
                String id = String.format("%s%s", Arrays.copyOf(new Object[] {self.getString(b), self.getString(b0)}, 2));
                BindingHolder binding = self.binding;
                if (binding != null) {
                    String validation_id;
                    // A checked box gives the checked-state message and an unchecked box the
                    // closed-state message, each formatted with the joined label.
                    if (binding.contentBinding.registerCheckIdAgree.isChecked()) {
                        validation_id = self.getString(StringIds2.accessibility_check_msg, id);
                        VerifyUtilsKt.checkNotNullNamed(validation_id, "getString(...)");
                    } else {
                        validation_id = self.getString(StringIds2.accessibility_check_close_msg, id);
                        VerifyUtilsKt.checkNotNullNamed(validation_id, "getString(...)");
                    }
                    return validation_id;
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            case 10:
                BindingHolder binding0 = self.binding;
                if (binding0 != null) {
                    String string0;
                    // Same pattern as kind 9, but reads the custom-released box and uses the custom-released
                    // label.
                    if (binding0.contentBinding.registerCheckCustomReleased.isChecked()) {
                        int register_check_custom0 = StringIds2.accessibility_check_msg;
                        String string1 = self.getString(StringIds2.register_check_custom_released);
                        string0 = self.getString(register_check_custom0, string1);
                        VerifyUtilsKt.checkNotNullNamed(string0, "getString(...)");
                    } else {
                        int register_check_custom2 = StringIds2.accessibility_check_close_msg;
                        String string2 = self.getString(StringIds2.register_check_custom_released);
                        string0 = self.getString(register_check_custom2, string2);
                        VerifyUtilsKt.checkNotNullNamed(string0, "getString(...)");
                    }
                    return string0;
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            case 11:
                // Only flags that an update is needed; nothing is sent here.
                self.needUpdate = true;
                return local;
            default:
                // Every kind not listed above, including negative values and values above 11,
                // lands here. It returns the collapse text when enabledFlag is set and the expand
                // text otherwise.
                int d = self.enabledFlag ? StringIds2.accessibility_customs_collapse : StringIds2.accessibility_customs_expand;
                String string3 = self.getString(d);
                VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                return string3;
        }
    }
}
