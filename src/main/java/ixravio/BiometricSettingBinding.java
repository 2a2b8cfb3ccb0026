/*
 * Binds a biometric settings screen to a Boolean enabled flag and a BiometricViewModel whose three
 * LiveData Booleans drive three toggle rows. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the values whose inputs changed and pushes them into the views. Bits 1, 2 and 4
 * mark the auth, login and pay LiveData, 8 the enabled flag, 16 the view model and 32 a full
 * refresh, so each group of views is touched only when one of its bits is set.
 */
package ixravio;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.miterio.cgimagerecognitionsdk.R;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricViewModel;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

public final class BiometricSettingBinding extends BiometricBinding {

    /**
     * Maps the ids of views that have no binding expression to fixed slots 13 through 26 of the
     * array mapBindings fills, while slots 0 to 12 are filled from the views' binding tags; the
     * constructor's casts rely on these exact slot numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 32
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * These fields hold the views from slots 3, 4, 6, 7 and 9 to 12; the other bound views are
     * fields of BiometricBinding.
     */
    public final TextView textPayment;

    public final ImageView imagePayment;

    public final TextView textUnbind;

    public final TextView textAuth;

    public final TextView textLogin;

    public final TextView textRegister;

    public final TextView textDisable;

    public final TextView textStatus;

    static {
        // Each pair is (view id, array slot); changing a slot here without changing the matching
        // cast in the constructor would put a view of the wrong type in that slot.
        sViewsWithIds.put(ViewIds2.constraintLayout, 13);
        sViewsWithIds.put(ViewIds2.setting_back, 14);
        sViewsWithIds.put(ViewIds2.setting_title, 15);
        sViewsWithIds.put(ViewIds2.text_tips, 16);
        sViewsWithIds.put(ViewIds2.menu, 17);
        sViewsWithIds.put(ViewIds2.setting_login, 18);
        sViewsWithIds.put(ViewIds2.im_setting_login, 19);
        sViewsWithIds.put(ViewIds2.setting_custom, 20);
        sViewsWithIds.put(ViewIds2.im_setting_custom, 21);
        sViewsWithIds.put(ViewIds2.setting_payment, 22);
        sViewsWithIds.put(ViewIds2.im_setting_payment, 23);
        sViewsWithIds.put(ViewIds2.text_setting_payment, 24);
        sViewsWithIds.put(ViewIds2.teaching_tips, 25);
        sViewsWithIds.put(ViewIds2.btn_biometric, 26);
    }

    public BiometricSettingBinding(View root, DataBindingComponent bindingComponent) {
        // 27 is the slot count, one more than the highest slot used (26); a smaller value would
        // make the array too short for the constructor's indices, and no included layouts are
        // mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 27, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private BiometricSettingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives the views at slots 26, 1, 14, 5, 2 and 8 in the order its
        // constructor declares; slot 26 is the btn_biometric view registered in sViewsWithIds.
        super(bindingComponent, root, (LinearLayout) bindings[26], (ConstraintLayout) bindings[1],
                (ImageView) bindings[14], (ImageView) bindings[5], (ImageView) bindings[2],
                (ImageView) bindings[8]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[13];
        ImageView imSettingCustom = (ImageView) bindings[21];
        ImageView imSettingLogin = (ImageView) bindings[19];
        ImageView imSettingPayment = (ImageView) bindings[23];
        CardView menu = (CardView) bindings[17];
        ConstraintLayout settingCustom = (ConstraintLayout) bindings[20];
        ConstraintLayout settingLogin = (ConstraintLayout) bindings[18];
        ConstraintLayout settingPayment = (ConstraintLayout) bindings[22];
        TextView settingTitle = (TextView) bindings[15];
        LinearLayout teachingTips = (LinearLayout) bindings[25];
        TextView textSettingPayment = (TextView) bindings[24];
        BaselineDrawableTextView textTips = (BaselineDrawableTextView) bindings[16];
        // Clears the tags that were used to locate these views now that each is held as a field,
        // so later getTag calls on them return null.
        this.unbindLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textPayment = (TextView) bindings[10];
        this.textPayment.setTag(null);
        this.imagePayment = (ImageView) bindings[11];
        this.imagePayment.setTag(null);
        this.textUnbind = (TextView) bindings[12];
        this.textUnbind.setTag(null);
        this.textAuth = (TextView) bindings[3];
        this.textAuth.setTag(null);
        this.textLogin = (TextView) bindings[4];
        this.textLogin.setTag(null);
        this.textRegister = (TextView) bindings[6];
        this.textRegister.setTag(null);
        this.textDisable = (TextView) bindings[7];
        this.textDisable.setTag(null);
        this.textStatus = (TextView) bindings[9];
        this.textStatus.setTag(null);
        this.authButton.setTag(null);
        this.loginButton.setTag(null);
        this.paymentButton.setTag(null);
        // setRootTag links the root view back to this binding so the library can find it from the
        // view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // 32 is the full-refresh bit, and every mask tested in executeBindings includes it, so the
        // next pass recomputes and applies everything; overwriting the other bits loses nothing.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by LiveData changes through
            // onFieldChange.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 11 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setBiometricEnabled((Boolean) variable);
        } else if (11 == variableId) {
            setViewModel((BiometricViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // bioAuth, 1 for bioLogin, 2 for bioPay; returning true tells the library a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeBioAuth(fieldId);
            case 1:
                return onChangeBioLogin(fieldId);
            case 2:
                // Same rule as the two helpers below: only fieldId 0 counts, and it sets bit 4 so
                // the pay row is redone on the next pass.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public final boolean onChangeBioAuth(int fieldId) {
        // Any fieldId other than 0 leaves the flags unchanged and returns false, so no rebind
        // follows; bit 1 makes the next executeBindings redo only the auth row.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBioLogin(int fieldId) {
        // Bit 2 is inside mask 50, the login row's mask, and no other row block tests it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // ixravio.BiometricBinding
    public final void setBiometricEnabled(Boolean biometricEnabled) {
        // Null is accepted; executeBindings unboxes it with safeUnbox to false, which gives the
        // disabled look.
        this.biometricEnabled = biometricEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // The id 1 here must match setVariable's id for this variable; requestRebind only
        // schedules executeBindings, so several setter calls before the next frame share one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // ixravio.BiometricBinding
    public final void setViewModel(BiometricViewModel viewModel) {
        // Bit 16 is part of masks 49, 50 and 52, so a new view model makes all three LiveData be
        // read again and registered against it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean biometricEnabled = this.biometricEnabled;
        BiometricViewModel viewModel = this.viewModel;
        // Each default is applied only by a block whose mask equals the one that computes it, so a
        // value that was not computed is never written to a view.
        float biometricAlpha = 0.0f;
        int imagePaymentVisibility = 0;
        boolean btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration = false;
        int unbindLayoutVisibility = 0;
        String biometricUnbindText = null;
        Drawable authButtonAndroidDatabindingLayoutDrawable = null;
        ColorStateList authButtonBackgroundTintList = null;
        int textRegisterTextColor = 0;
        int textDisableTextColor = 0;
        int loginButtonBackgroundTint = 0;
        int loginTextColor = 0;
        Drawable loginButtonAndroidDatabindingLayoutDrawable = null;
        ColorStateList loginTint = null;
        Drawable paymentButtonAndroidDatabindingLayoutDrawable = null;
        ColorStateList paymentTint = null;
        int paymentTextColor = 0;
        int textStatusTextColor = 0;
        // Mask 40 is bits 8 and 32: the enabled flag changed or a full refresh was requested.
        if ((dirtyFlags & 40) != 0) {
            // safeUnbox turns a null Boolean into false.
            btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration = ViewDataBinding.safeUnbox(biometricEnabled);
            if ((dirtyFlags & 40) != 0) {
                if (btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration) {
                    dirtyFlags |= 42949706240L;
                } else {
                    dirtyFlags |= 21474853120L;
                }
            }
            // Example: enabled true gives alpha 1.0, a VISIBLE payment image, the unbind string
            // and clickable toggles; false gives alpha 0.7, an INVISIBLE image, the registration
            // string and unbindLayout GONE.
            biometricAlpha = btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration ? 1.0f : 0.7f;
            imagePaymentVisibility = btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration ? View.VISIBLE : View.INVISIBLE;
            biometricUnbindText = this.textUnbind.getResources().getString(btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration ? StringIds2.setting_biometric_unbind : StringIds2.setting_biometric_registration);
            if (!btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration) {
                // 8 is View.GONE; when enabled is true the default 0, View.VISIBLE, is kept.
                unbindLayoutVisibility = 8;
            }
        }
        // Mask 55 is bits 1, 2, 4, 16 and 32, the union of the three row masks below, so none of
        // the row work runs when only the enabled flag changed.
        if ((dirtyFlags & 55) != 0) {
            if ((dirtyFlags & 49) != 0) {
                // A null view model yields a null LiveData, which drops the observer in slot 0 and
                // unboxes to false, showing the row in its off state.
                LiveData<Boolean> bioAuth = viewModel != null ? viewModel.getBioAuth() : null;
                // Registering under slot 0 is what routes later value changes to onFieldChange
                // case 0; the two numbers must stay equal.
                updateLiveDataRegistration(0, bioAuth);
                boolean authButtonBackgroundTintViewModelBioAuthGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioAuthGetValueTextRegisterAndroidStringSettingBiometricConfirmAuthTextDisableAndroidStringSettingBiometricCancelAuth = ViewDataBinding.safeUnbox(bioAuth != null ? bioAuth.getValue() : null);
                if ((dirtyFlags & 49) != 0) {
                    if (authButtonBackgroundTintViewModelBioAuthGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioAuthGetValueTextRegisterAndroidStringSettingBiometricConfirmAuthTextDisableAndroidStringSettingBiometricCancelAuth) {
                        dirtyFlags |= 547356800L;
                    } else {
                        dirtyFlags |= 273678400L;
                    }
                }
                // On true the auth toggle gets toggle_left with no tint, textRegister white and
                // textDisable textHint; on false it gets toggle_right tinted cgColorGray and the
                // two text colours swap.
                authButtonAndroidDatabindingLayoutDrawable = AppCompatResources.getDrawable(this.authButton.getContext(), authButtonBackgroundTintViewModelBioAuthGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioAuthGetValueTextRegisterAndroidStringSettingBiometricConfirmAuthTextDisableAndroidStringSettingBiometricCancelAuth ? DrawableIds2.toggle_left : DrawableIds2.toggle_right);
                authButtonBackgroundTintList = authButtonBackgroundTintViewModelBioAuthGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioAuthGetValueTextRegisterAndroidStringSettingBiometricConfirmAuthTextDisableAndroidStringSettingBiometricCancelAuth ? null : ColorStateList.valueOf(ViewDataBinding.getColorFromResource(this.authButton, R.color.cgColorGray));
                textRegisterTextColor = ViewDataBinding.getColorFromResource(this.textRegister, authButtonBackgroundTintViewModelBioAuthGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioAuthGetValueTextRegisterAndroidStringSettingBiometricConfirmAuthTextDisableAndroidStringSettingBiometricCancelAuth ? ColorIds.white : ColorIds.textHint);
                textDisableTextColor = ViewDataBinding.getColorFromResource(this.textDisable, authButtonBackgroundTintViewModelBioAuthGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioAuthGetValueTextRegisterAndroidStringSettingBiometricConfirmAuthTextDisableAndroidStringSettingBiometricCancelAuth ? ColorIds.textHint : ColorIds.white);
            }
            if ((dirtyFlags & 50) != 0) {
                // Same pattern as the auth block, using slot 1 and bit 2 for bioLogin.
                LiveData<Boolean> bioLogin = viewModel != null ? viewModel.getBioLogin() : null;
                updateLiveDataRegistration(1, bioLogin);
                boolean authButtonBackgroundTintViewModelBioLoginGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioLoginGetValueLoginButtonAndroidDatabindingLayoutDrawable = ViewDataBinding.safeUnbox(bioLogin != null ? bioLogin.getValue() : null);
                if ((dirtyFlags & 50) != 0) {
                    if (authButtonBackgroundTintViewModelBioLoginGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioLoginGetValueLoginButtonAndroidDatabindingLayoutDrawable) {
                        dirtyFlags |= 137472641024L;
                    } else {
                        dirtyFlags |= 68736320512L;
                    }
                }
                // loginButtonBackgroundTint is applied as textAuth's text colour: white when
                // bioLogin is true and textHint otherwise, while textLogin gets the other of the
                // two colours.
                loginButtonBackgroundTint = ViewDataBinding.getColorFromResource(this.textAuth, authButtonBackgroundTintViewModelBioLoginGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioLoginGetValueLoginButtonAndroidDatabindingLayoutDrawable ? ColorIds.white : ColorIds.textHint);
                loginTextColor = authButtonBackgroundTintViewModelBioLoginGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioLoginGetValueLoginButtonAndroidDatabindingLayoutDrawable ? ViewDataBinding.getColorFromResource(this.textLogin, ColorIds.textHint) : ViewDataBinding.getColorFromResource(this.textLogin, ColorIds.white);
                loginButtonAndroidDatabindingLayoutDrawable = AppCompatResources.getDrawable(this.loginButton.getContext(), authButtonBackgroundTintViewModelBioLoginGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioLoginGetValueLoginButtonAndroidDatabindingLayoutDrawable ? DrawableIds2.toggle_left : DrawableIds2.toggle_right);
                loginTint = authButtonBackgroundTintViewModelBioLoginGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioLoginGetValueLoginButtonAndroidDatabindingLayoutDrawable ? null : ColorStateList.valueOf(ViewDataBinding.getColorFromResource(this.loginButton, R.color.cgColorGray));
            }
            if ((dirtyFlags & 52) != 0) {
                // Slot 2 matches onFieldChange case 2, which sets bit 4 for bioPay.
                LiveData<Boolean> bioPay = viewModel != null ? viewModel.getBioPay() : null;
                updateLiveDataRegistration(2, bioPay);
                boolean loginButtonBackgroundTintViewModelBioPayGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioPayGetValuePaymentButtonAndroidDatabindingLayoutDrawablePaymentButtonAndroidDatabindingLayoutDrawableTextPaymentAndroidStringSettingBiometricConfirmAuthTextStatusAndroidStringSettingBiometricCancelAuth = ViewDataBinding.safeUnbox(bioPay != null ? bioPay.getValue() : null);
                if ((dirtyFlags & 52) != 0) {
                    if (loginButtonBackgroundTintViewModelBioPayGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioPayGetValuePaymentButtonAndroidDatabindingLayoutDrawablePaymentButtonAndroidDatabindingLayoutDrawableTextPaymentAndroidStringSettingBiometricConfirmAuthTextStatusAndroidStringSettingBiometricCancelAuth) {
                        dirtyFlags |= 2282233856L;
                    } else {
                        dirtyFlags |= 1141116928L;
                    }
                }
                // True gives toggle_left, no tint, textPayment textHint and textStatus white;
                // false gives toggle_right, a cgColorGray tint and the two text colours reversed.
                if (loginButtonBackgroundTintViewModelBioPayGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioPayGetValuePaymentButtonAndroidDatabindingLayoutDrawablePaymentButtonAndroidDatabindingLayoutDrawableTextPaymentAndroidStringSettingBiometricConfirmAuthTextStatusAndroidStringSettingBiometricCancelAuth) {
                    paymentButtonAndroidDatabindingLayoutDrawable = AppCompatResources.getDrawable(this.paymentButton.getContext(), DrawableIds2.toggle_left);
                } else {
                    paymentButtonAndroidDatabindingLayoutDrawable = AppCompatResources.getDrawable(this.paymentButton.getContext(), DrawableIds2.toggle_right);
                }
                // A null tint list removes any gray tint that a previous false value left on the
                // button.
                paymentTint = loginButtonBackgroundTintViewModelBioPayGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioPayGetValuePaymentButtonAndroidDatabindingLayoutDrawablePaymentButtonAndroidDatabindingLayoutDrawableTextPaymentAndroidStringSettingBiometricConfirmAuthTextStatusAndroidStringSettingBiometricCancelAuth ? null : ColorStateList.valueOf(ViewDataBinding.getColorFromResource(this.paymentButton, R.color.cgColorGray));
                if (loginButtonBackgroundTintViewModelBioPayGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioPayGetValuePaymentButtonAndroidDatabindingLayoutDrawablePaymentButtonAndroidDatabindingLayoutDrawableTextPaymentAndroidStringSettingBiometricConfirmAuthTextStatusAndroidStringSettingBiometricCancelAuth) {
                    paymentTextColor = ViewDataBinding.getColorFromResource(this.textPayment, ColorIds.textHint);
                } else {
                    paymentTextColor = ViewDataBinding.getColorFromResource(this.textPayment, ColorIds.white);
                }
                if (loginButtonBackgroundTintViewModelBioPayGetValueAndroidDatabindingAdapterBooleanSafeUnboxViewModelBioPayGetValuePaymentButtonAndroidDatabindingLayoutDrawablePaymentButtonAndroidDatabindingLayoutDrawableTextPaymentAndroidStringSettingBiometricConfirmAuthTextStatusAndroidStringSettingBiometricCancelAuth) {
                    textStatusTextColor = ViewDataBinding.getColorFromResource(this.textStatus, ColorIds.white);
                } else {
                    textStatusTextColor = ViewDataBinding.getColorFromResource(this.textStatus, ColorIds.textHint);
                }
            }
        }
        // The apply blocks test the same masks as the compute blocks above, so only freshly
        // computed values reach the views.
        if ((dirtyFlags & 40) != 0) {
            this.unbindLayout.setVisibility(unbindLayoutVisibility);
            this.imagePayment.setVisibility(imagePaymentVisibility);
            TextViewBindingAdapter.setText(this.textUnbind, biometricUnbindText);
            // Clickability of all three toggles follows the enabled flag alone; their own LiveData
            // values never change it.
            this.authButton.setClickable(btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration);
            this.loginButton.setClickable(btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration);
            this.paymentButton.setClickable(btnBiometricAndroidDatabindingAdapterBooleanSafeUnboxTextUnbindAndroidStringSettingBiometricUnbindTextUnbindAndroidStringSettingBiometricRegistration);
            // View.setAlpha exists from API 11 and setBackgroundTintList from API 21; on older
            // builds those calls are skipped and the rest of the block still runs.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.authButton.setAlpha(biometricAlpha);
                this.loginButton.setAlpha(biometricAlpha);
                this.paymentButton.setAlpha(biometricAlpha);
            }
        }
        if ((dirtyFlags & 52) != 0) {
            this.textPayment.setTextColor(paymentTextColor);
            this.textStatus.setTextColor(textStatusTextColor);
            ViewBindingAdapter.setBackground(this.paymentButton, paymentButtonAndroidDatabindingLayoutDrawable);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.paymentButton.setBackgroundTintList(paymentTint);
            }
        }
        if ((dirtyFlags & 50) != 0) {
            this.textAuth.setTextColor(loginButtonBackgroundTint);
            this.textLogin.setTextColor(loginTextColor);
            ViewBindingAdapter.setBackground(this.loginButton, loginButtonAndroidDatabindingLayoutDrawable);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.loginButton.setBackgroundTintList(loginTint);
            }
        }
        // Each row's views are written only inside its own block, so a change to one LiveData
        // redraws just that row.
        if ((dirtyFlags & 49) != 0) {
            this.textRegister.setTextColor(textRegisterTextColor);
            this.textDisable.setTextColor(textDisableTextColor);
            ViewBindingAdapter.setBackground(this.authButton, authButtonAndroidDatabindingLayoutDrawable);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.authButton.setBackgroundTintList(authButtonBackgroundTintList);
            }
        }
    }
}
