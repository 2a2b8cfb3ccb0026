/*
 * Binds a SettingAutoPayReceiptViewModel to a layout with three selectable rows, two text inputs
 * and their input layouts. The two observable text fields, the vehicle LiveData, a new view model
 * and a full invalidate each set one bit in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, then updates only the views covered by them. Row clicks come back through
 * onVehicleClick with ids 1 to 3 and reach the view model as MEMBER, PHONE or CERT.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel;

public final class SettingAutoPayReceiptBinding extends SettingAutoPayReceiptBindingBase implements BindingContract {

    // Views without binding expressions, mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text watcher attached to code11, the input that shows the codeCert text.
     */
    public final MultiHandler memberWatcher;
    /**
     * Text watcher attached to code12, the input that shows the codePhone text.
     */
    public final CameraPermissionCallback phoneWatcher;
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with
     * 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listeners with ids 3, 1 and 2, attached to the cert, member and phone rows;
     * onVehicleClick maps these ids back to each row's vehicle.
     */
    public final ItemSelectClickListener mCallback34;
    public final ItemSelectClickListener mCallback32;
    public final ItemSelectClickListener mCallback33;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the 19-entry array from mapBindings: slots 0 to 9 hold the views
        // bound below, and slots 10 to 18 hold these id-only views.
        sViewsWithIds.put(ViewIds2.payment_member_desc, 10);
        sViewsWithIds.put(ViewIds2.payment_code_desc, 11);
        sViewsWithIds.put(ViewIds2.img_payment_code_detail, 12);
        sViewsWithIds.put(ViewIds2.layout_payment_code_detail, 13);
        sViewsWithIds.put(ViewIds2.text_payment_code_tip, 14);
        sViewsWithIds.put(ViewIds2.payment_cert_desc, 15);
        sViewsWithIds.put(ViewIds2.img_payment_cert_detail, 16);
        sViewsWithIds.put(ViewIds2.layout_payment_cert_detail, 17);
        sViewsWithIds.put(ViewIds2.text_payment_cert_tip, 18);
    }

    public SettingAutoPayReceiptBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // The 19 here must cover every slot index used, the highest being 18.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 19, null, sViewsWithIds));
    }

    private SettingAutoPayReceiptBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // By the casts: slots 9 and 5 are EditTexts, 8 and 4 are ConstraintLayouts, 6, 2 and 0 are
        // LinearLayouts, and 7, 3 and 1 are CheckBoxes.
        super(dataBindingComponent, viewArr[0], (EditText) objArr[9], (EditText) objArr[5], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[4], (LinearLayout) objArr[6], (LinearLayout) objArr[2], (LinearLayout) objArr[0], (CheckBox) objArr[7], (CheckBox) objArr[3], (CheckBox) objArr[1]);
        this.memberWatcher = new MultiHandler(this, 19);
        this.phoneWatcher = new CameraPermissionCallback(this, 13);
        // mapBindings finds views through their tags; the tags are cleared once the views are held
        // in fields.
        this.code11.setTag(null);
        this.code12.setTag(null);
        this.codeCertInputLayout.setTag(null);
        this.codePhoneInputLayout.setTag(null);
        this.layoutCert.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutMember.setTag(null);
        this.certBoxIcon.setTag(null);
        this.phoneBoxIcon.setTag(null);
        this.memberBoxIcon.setTag(null);
        setRootTag(viewArr);
        this.mCallback34 = new ItemSelectClickListener(this, 3);
        this.mCallback32 = new ItemSelectClickListener(this, 1);
        this.mCallback33 = new ItemSelectClickListener(this, 2);
        // Sets bit 16 and schedules a bind, so the first executeBindings sets the texts, watchers,
        // listeners, icons and visibility.
        invalidateAll();
    }

    @Override // ixravio.BindingContract
    public final void onVehicleClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    SettingAutoPayReceiptViewModel settingAutoPayReceiptViewModel = this.viewModel;
                    if (settingAutoPayReceiptViewModel != null) {
                        settingAutoPayReceiptViewModel.onVehicle(DuplicateVehicle.CERT);
                    }
                }
            } else {
                SettingAutoPayReceiptViewModel settingAutoPayReceiptViewModel = this.viewModel;
                if (settingAutoPayReceiptViewModel != null) {
                    settingAutoPayReceiptViewModel.onVehicle(DuplicateVehicle.PHONE);
                }
            }
        } else {
            SettingAutoPayReceiptViewModel settingAutoPayReceiptViewModel = this.viewModel;
            if (settingAutoPayReceiptViewModel != null) {
                settingAutoPayReceiptViewModel.onVehicle(DuplicateVehicle.MEMBER);
            }
        }
    }

    @Override // ixravio.SettingAutoPayReceiptBindingBase
    public final void setViewModel(SettingAutoPayReceiptViewModel settingAutoPayReceiptViewModel) {
        this.viewModel = settingAutoPayReceiptViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called from onFieldChange for observer slot 0; only property id 0 sets bit 1, which lies in
     * mask 25 and refreshes code11.
     */
    public final boolean onChangeCodeCertField(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        Drawable drawable;
        int i;
        Drawable drawable2;
        int i2;
        Drawable drawable3;
        String str;
        ObservableField<String> observableField;
        ObservableField<String> observableField2;
        LiveData<DuplicateVehicle> liveData;
        Drawable drawable4;
        String str2;
        String str3;
        // Reading and clearing the flags under one lock means a change arriving during this pass
        // sets fresh bits for the next bind instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingAutoPayReceiptViewModel settingAutoPayReceiptViewModel = this.viewModel;
        // 31 is bits 1, 2, 4, 8 and 16; if none of them is set, nothing is read from the view
        // model.
        if ((31 & j) != 0) {
            // Mask 25 is bits 1, 8 and 16. For example, j = 8 passes 25, 26 and 28, so all three
            // blocks run, while j = 2 passes only 26.
            if ((j & 25) != 0) {
                if (settingAutoPayReceiptViewModel != null) {
                    observableField = settingAutoPayReceiptViewModel.getCodeCert();
                } else {
                    observableField = null;
                }
                // Observes the field in slot 0 and replaces any earlier one; passing null removes
                // the observer.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str2 = observableField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 26) != 0) {
                if (settingAutoPayReceiptViewModel != null) {
                    observableField2 = settingAutoPayReceiptViewModel.getCodePhone();
                } else {
                    observableField2 = null;
                }
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str3 = observableField2.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((28 & j) != 0) {
                if (settingAutoPayReceiptViewModel != null) {
                    liveData = settingAutoPayReceiptViewModel.getVehicle();
                } else {
                    liveData = null;
                }
                // Slot 2 holds the LiveData; a later change to it reaches onFieldChange with i = 2
                // and sets bit 4.
                updateLiveDataRegistration(2, liveData);
                // A null LiveData or a null value makes all three comparisons false, so all icons
                // are unchecked and both inputs are hidden.
                DuplicateVehicle duplicateVehicle = liveData != null ? liveData.getValue() : null;
                boolean z = duplicateVehicle == DuplicateVehicle.MEMBER;
                boolean z2 = duplicateVehicle == DuplicateVehicle.CERT;
                boolean z3 = duplicateVehicle == DuplicateVehicle.PHONE;
                if ((j & 28) != 0) {
                    if (z) {
                        j |= 4096;
                    } else {
                        j |= 2048;
                    }
                }
                if ((j & 28) != 0) {
                    if (z2) {
                        j |= 320;
                    } else {
                        j |= 160;
                    }
                }
                if ((j & 28) != 0) {
                    if (z3) {
                        j |= 17408;
                    } else {
                        j |= 8704;
                    }
                }
                // A single enum value can match at most one of z, z2 and z3, so at most one icon
                // gets check_active.
                Drawable drawable5 = AppCompatResources.getDrawable(this.memberBoxIcon.getContext(), z ? DrawableIds2.check_active : DrawableIds2.check);
                // 0 is VISIBLE and 8 is GONE: the cert input shows only for CERT and the phone
                // input only for PHONE; the member row has no input layout toggled here.
                if (z2) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
                Drawable drawable6 = AppCompatResources.getDrawable(this.certBoxIcon.getContext(), z2 ? DrawableIds2.check_active : DrawableIds2.check);
                if (z3) {
                    i = 0;
                } else {
                    i = 8;
                }
                drawable = AppCompatResources.getDrawable(this.phoneBoxIcon.getContext(), z3 ? DrawableIds2.check_active : DrawableIds2.check);
                drawable2 = drawable5;
                drawable3 = drawable6;
            } else {
                // These defaults are never applied, because the block that writes icons and
                // visibility also requires mask 28.
                drawable2 = null;
                i = 0;
                i2 = 0;
                drawable3 = null;
                drawable = null;
            }
            // After these swaps, str holds the phone text and str3 holds the cert text.
            str = str3;
            str3 = str2;
            drawable4 = drawable2;
        } else {
            str = null;
            str3 = null;
            i2 = 0;
            drawable4 = null;
            drawable3 = null;
            i = 0;
            drawable = null;
        }
        // code11 receives the cert text and code12 receives the phone text, each only when its own
        // mask matches.
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.code11, str3);
        }
        // Listeners are attached only on the full bind
        if ((j & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.code11, null, null, null, this.memberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.code12, null, null, null, this.phoneWatcher);
            this.layoutCert.setOnClickListener(this.mCallback34);
            this.layoutPhone.setOnClickListener(this.mCallback33);
            this.layoutMember.setOnClickListener(this.mCallback32);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.code12, str);
        }
        // Visibility and all three backgrounds depend only on the vehicle value, so they are
        // written together under mask 28.
        if ((j & 28) != 0) {
            this.codeCertInputLayout.setVisibility(i2);
            this.codePhoneInputLayout.setVisibility(i);
            ViewBindingAdapter.setBackground(this.certBoxIcon, drawable3);
            ViewBindingAdapter.setBackground(this.phoneBoxIcon, drawable);
            ViewBindingAdapter.setBackground(this.memberBoxIcon, drawable4);
        }
    }

    /**
     * Counterpart for slot 1: property id 0 sets bit 2, which lies in mask 26 and refreshes
     * code12.
     */
    public final boolean onChangeCodePhoneField(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced; since 16 passes masks 25, 26,
            // 28 and 31, no view update is skipped.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            boolean z = true;
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                }
                return z;
            }
            return onChangeCodePhoneField(i2);
        }
        return onChangeCodeCertField(i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (11 != i) {
            return false;
        }
        setViewModel((SettingAutoPayReceiptViewModel) obj);
        return true;
    }
}
