/*
 * Implements the binding for the receipt option layout, keeping three choices (member, phone code
 * and certificate) in step with SettingAutoPayReceiptViewModel. Changes to the model's codeCert
 * and codePhone ObservableFields and to its vehicle LiveData set bits in mDirtyFlags through
 * onFieldChange. setViewModel and invalidateAll also set bits, and each then requests a rebind
 * that ends in executeBindings. executeBindings copies and clears the flags, re-reads only the
 * values whose bits are set, and writes text, visibility and check backgrounds to the views. Data
 * flows back to the model in two ways: text watchers push edited text into the two fields, and row
 * clicks reach _internalCallbackOnClick, which calls onVehicle with the chosen option.
 */
package com.dalverix.android.forms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.R;

public class LayoutReceiptDuplicateUniformBindingImpl extends LayoutReceiptDuplicateUniformBinding implements com.dalverix.android.forms.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so the include table is null and mapBindings
     * collects views from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get slots 10 to 18 here. Slots 0 to 9 hold the
        // views with bindings or listeners, which the constructor untags after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_member_desc, 10);
        sViewsWithIds.put(R.id.payment_code_desc, 11);
        sViewsWithIds.put(R.id.img_payment_code_detail, 12);
        sViewsWithIds.put(R.id.layout_payment_code_detail, 13);
        sViewsWithIds.put(R.id.text_payment_code_tip, 14);
        sViewsWithIds.put(R.id.payment_cert_desc, 15);
        sViewsWithIds.put(R.id.img_payment_cert_detail, 16);
        sViewsWithIds.put(R.id.layout_payment_cert_detail, 17);
        sViewsWithIds.put(R.id.text_payment_cert_tip, 18);
    }
    /**
     * The three click listeners are built once in the constructor and attached only on a full
     * refresh. Each one carries the source id that _internalCallbackOnClick switches on:
     * mCallback6 uses 3 for the certificate row, mCallback5 uses 2 for the phone row and
     * mCallback4 uses 1 for the member row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edPaymentCertandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the certificate EditText's text changes, through the watcher that
        // executeBindings installs, and copies the text into viewModel.codeCert. If there is no
        // view model or the field is null, the edit is dropped and the field keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeCert.get()
            //         is viewModel.codeCert.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPaymentCert);
            // viewModel.codeCert != null
            boolean viewModelCodeCertJavaLangObjectNull = false;
            // viewModel.codeCert
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeCert = null;
            // viewModel
            com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel viewModel = mViewModel;



            viewModelCodeCertJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeCertJavaLangObjectNull) {


                viewModelCodeCert = viewModel.getCodeCert();

                viewModelCodeCertJavaLangObjectNull = (viewModelCodeCert) != (null);
                if (viewModelCodeCertJavaLangObjectNull) {




                    // Setting the field notifies this binding's own observer in slot 0, which sets
                    // bit 0x1 and rebinds. TextViewBindingAdapter.setText leaves the EditText
                    // unchanged when the text is already equal, so this round trip does not loop.
                    viewModelCodeCert.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPaymentCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the certificate listener for the phone code EditText and viewModel.codePhone.
        // The binding watches that field in slot 1, which sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.codePhone.get()
            //         is viewModel.codePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPaymentCode);
            // viewModel.codePhone != null
            boolean viewModelCodePhoneJavaLangObjectNull = false;
            // viewModel.codePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelCodePhone = null;
            // viewModel
            com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel viewModel = mViewModel;



            viewModelCodePhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodePhoneJavaLangObjectNull) {


                viewModelCodePhone = viewModel.getCodePhone();

                viewModelCodePhoneJavaLangObjectNull = (viewModelCodePhone) != (null);
                if (viewModelCodePhoneJavaLangObjectNull) {




                    viewModelCodePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutReceiptDuplicateUniformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Collects 19 views in total. The tagged views go to slots 0 to 9 and the id-only views
        // from sViewsWithIds go to slots 10 to 18.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private LayoutReceiptDuplicateUniformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, java.lang.Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 (codeCert), 1 (codePhone) and 2
        // (vehicle), matching the cases in onFieldChange. The array indices below must agree with
        // the slot numbers; for example, bindings[0] is the root LinearLayout layoutPaymentMember,
        // the same view as roots[0].
        super(bindingComponent, roots[0]
            , 3
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the ten views in slots 0 to 9 now that they have been located.
        this.edPaymentCert.setTag(null);
        this.edPaymentCode.setTag(null);
        this.groupPaymentCertDetail.setTag(null);
        this.groupPaymentCodeDetail.setTag(null);
        this.layoutPaymentCert.setTag(null);
        this.layoutPaymentCode.setTag(null);
        this.layoutPaymentMember.setTag(null);
        this.paymentCertCheck.setTag(null);
        this.paymentCodeCheck.setTag(null);
        this.paymentMemberCheck.setTag(null);
        // Tags the root with this binding, so that looking the binding up from the view, for
        // example with DataBindingUtil.getBinding, finds this instance.
        setRootTag(roots);
        // listeners
        mCallback6 = new com.dalverix.android.forms.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dalverix.android.forms.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dalverix.android.forms.generated.callback.OnClickListener(this, 1);
        // The constructor ends with a full invalidation, so the first executeBindings pass reads
        // every value and installs the watchers and click listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x10, the full-refresh bit. Every update mask in executeBindings contains 0x10, so
     * all values are re-read, and assigning the flags instead of OR-ing them loses nothing because
     * 0x10 covers the work of bits 0x1 to 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeCert((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVehicle((androidx.lifecycle.LiveData<com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is how ObservableField.set reports a
     * change. Any other property id is ignored.
     */
    private boolean onChangeViewModelCodeCert(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeCert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Does the same for codePhone in slot 1, marking bit 0x2.
     */
    private boolean onChangeViewModelCodePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelCodePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes also arrive with fieldId 0 and set bit 0x4, which drives the visibility and
     * check backgrounds. The LiveData is observed only while the binding has a lifecycle owner.
     */
    private boolean onChangeViewModelVehicle(androidx.lifecycle.LiveData<com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle> ViewModelVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under the lock means a change that lands
        // after this point sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelVehicleGetViewModelPaymentCertDrawableViewModelPaymentCertCheckGetContextPaymentCertCheckImgresViewModelVehicleGetViewModelPaymentCertAndroidDrawableCheckActiveDrawable1 = null;
        com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle viewModelVehicleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeCert = null;
        java.lang.String viewModelCodeCertGet = null;
        int viewModelVehicleGetViewModelPaymentCertVisibilityViewModelVisibilityViewModelVehicleGetViewModelCertInteger2 = 0;
        com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle> viewModelVehicle = null;
        int viewModelVehicleGetViewModelPaymentCodeVisibilityViewModelVisibilityViewModelVehicleGetViewModelPhoneInteger2 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodePhone = null;
        java.lang.String viewModelCodePhoneGet = null;
        boolean viewModelVehicleGetViewModelPaymentMemberInteger1 = false;
        android.graphics.drawable.Drawable viewModelVehicleGetViewModelPaymentMemberDrawableViewModelPaymentMemberCheckGetContextPaymentMemberCheckImgresViewModelVehicleGetViewModelPaymentMemberAndroidDrawableCheckActiveDrawable3 = null;
        android.graphics.drawable.Drawable viewModelVehicleGetViewModelPaymentPhoneDrawableViewModelPaymentCodeCheckGetContextPaymentCodeCheckImgresViewModelVehicleGetViewModelPaymentPhoneAndroidDrawableCheckActiveDrawable1 = null;
        boolean viewModelVehicleGetViewModelPaymentCertInteger0 = false;
        boolean viewModelVehicleGetViewModelPaymentPhoneInteger0 = false;

        // The bits mean: 0x1 codeCert changed, 0x2 codePhone changed, 0x4 vehicle changed, 0x8
        // view model replaced and 0x10 full refresh. Each mask below is one source bit plus 0x8
        // and 0x10; for example, 0x19 = 0x10 | 0x8 | 0x1 covers the certificate text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.codeCert
                        viewModelCodeCert = viewModel.getCodeCert();
                    }
                    // Registration runs even when the field is null, so switching to a model
                    // without that field stops observing the previous model's field.
                    updateRegistration(0, viewModelCodeCert);


                    if (viewModelCodeCert != null) {
                        // read viewModel.codeCert.get()
                        viewModelCodeCertGet = viewModelCodeCert.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.codePhone
                        viewModelCodePhone = viewModel.getCodePhone();
                    }
                    // Follows the same register-then-read pattern for slot 1, so a replaced or
                    // null codePhone field is re-registered before its value is read.
                    updateRegistration(1, viewModelCodePhone);


                    if (viewModelCodePhone != null) {
                        // read viewModel.codePhone.get()
                        viewModelCodePhoneGet = viewModelCodePhone.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vehicle
                        viewModelVehicle = viewModel.getVehicle();
                    }
                    // Slot 2 observes the LiveData through a lifecycle-aware registration, and the
                    // current value it holds decides which option is selected.
                    updateLiveDataRegistration(2, viewModelVehicle);


                    // A null view model, a null LiveData or a LiveData with no value leaves
                    // viewModelVehicleGetValue null, in which case none of the MEMBER, CERT or
                    // PHONE comparisons match.
                    if (viewModelVehicle != null) {
                        // read viewModel.vehicle.getValue()
                        viewModelVehicleGetValue = viewModelVehicle.getValue();
                    }


                    // read viewModel.vehicle.getValue() == DuplicateVehicle.MEMBER
                    viewModelVehicleGetViewModelPaymentMemberInteger1 = (viewModelVehicleGetValue) == (com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.MEMBER);
                    // read viewModel.vehicle.getValue() == DuplicateVehicle.CERT
                    viewModelVehicleGetViewModelPaymentCertInteger0 = (viewModelVehicleGetValue) == (com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.CERT);
                    // read viewModel.vehicle.getValue() == DuplicateVehicle.PHONE
                    viewModelVehicleGetViewModelPaymentPhoneInteger0 = (viewModelVehicleGetValue) == (com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.PHONE);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVehicleGetViewModelPaymentMemberInteger1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVehicleGetViewModelPaymentCertInteger0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVehicleGetViewModelPaymentPhoneInteger0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.vehicle.getValue() == DuplicateVehicle.MEMBER ? @drawable/check_active : @drawable/check
                viewModelVehicleGetViewModelPaymentMemberDrawableViewModelPaymentMemberCheckGetContextPaymentMemberCheckImgresViewModelVehicleGetViewModelPaymentMemberAndroidDrawableCheckActiveDrawable3 = viewModelVehicleGetViewModelPaymentMemberInteger1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(paymentMemberCheck.getContext(), R.drawable.check_active) : viewModelVehicleGetViewModelPaymentMemberInteger1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(paymentMemberCheck.getContext(), R.drawable.check_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(paymentMemberCheck.getContext(), R.drawable.check);
            // read viewModel.vehicle.getValue() == DuplicateVehicle.MEMBER ? View.GONE : viewModel.vehicle.getValue() == DuplicateVehicle.CERT ? View.VISIBLE : View.GONE
            viewModelVehicleGetViewModelPaymentCertVisibilityViewModelVisibilityViewModelVehicleGetViewModelCertInteger2 = viewModelVehicleGetValue == com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.MEMBER ? android.view.View.GONE : viewModelVehicleGetViewModelPaymentCertInteger0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.vehicle.getValue() == DuplicateVehicle.MEMBER ? @drawable/check : viewModel.vehicle.getValue() == DuplicateVehicle.CERT ? @drawable/check_active : @drawable/check
            viewModelVehicleGetViewModelPaymentCertDrawableViewModelPaymentCertCheckGetContextPaymentCertCheckImgresViewModelVehicleGetViewModelPaymentCertAndroidDrawableCheckActiveDrawable1 = viewModelVehicleGetValue == com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.MEMBER ? androidx.appcompat.content.res.AppCompatResources.getDrawable(paymentCertCheck.getContext(), R.drawable.check) : viewModelVehicleGetViewModelPaymentCertInteger0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(paymentCertCheck.getContext(), R.drawable.check_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(paymentCertCheck.getContext(), R.drawable.check);
            // read viewModel.vehicle.getValue() == DuplicateVehicle.MEMBER ? View.GONE : viewModel.vehicle.getValue() == DuplicateVehicle.CERT ? View.GONE : viewModel.vehicle.getValue() == DuplicateVehicle.PHONE ? View.VISIBLE : View.GONE
            viewModelVehicleGetViewModelPaymentCodeVisibilityViewModelVisibilityViewModelVehicleGetViewModelPhoneInteger2 = viewModelVehicleGetValue == com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.MEMBER ? android.view.View.GONE : viewModelVehicleGetViewModelPaymentCertInteger0 ? android.view.View.GONE : viewModelVehicleGetViewModelPaymentPhoneInteger0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.vehicle.getValue() == DuplicateVehicle.PHONE ? @drawable/check_active : @drawable/check
            viewModelVehicleGetViewModelPaymentPhoneDrawableViewModelPaymentCodeCheckGetContextPaymentCodeCheckImgresViewModelVehicleGetViewModelPaymentPhoneAndroidDrawableCheckActiveDrawable1 = viewModelVehicleGetViewModelPaymentPhoneInteger0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(paymentCodeCheck.getContext(), R.drawable.check_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(paymentCodeCheck.getContext(), R.drawable.check);
            }
        }

        // Runs when codeCert changes, when a new model is set or on a full refresh. A null model
        // or field passes null, which leaves the EditText empty.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPaymentCert, viewModelCodeCertGet);
        }
        // Watchers and click listeners are installed only on a full refresh. They read mViewModel
        // when they fire instead of capturing it, so swapping the model needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPaymentCert, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPaymentCertandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPaymentCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPaymentCodeandroidTextAttrChanged);
            this.layoutPaymentCert.setOnClickListener(mCallback6);
            this.layoutPaymentCode.setOnClickListener(mCallback5);
            this.layoutPaymentMember.setOnClickListener(mCallback4);
        }
        // Runs under the same conditions as the certificate text, using the codePhone value read
        // under mask 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPaymentCode, viewModelCodePhoneGet);
        }
        // At most one check background is check_active and at most one detail group is VISIBLE.
        // Worked case: with vehicle == PHONE, groupPaymentCertDetail is GONE and
        // groupPaymentCodeDetail is VISIBLE, and the backgrounds are check, check_active and check
        // for the cert, code and member boxes. With vehicle == null, both groups are GONE and all
        // three boxes show check.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.groupPaymentCertDetail.setVisibility(viewModelVehicleGetViewModelPaymentCertVisibilityViewModelVisibilityViewModelVehicleGetViewModelCertInteger2);
            this.groupPaymentCodeDetail.setVisibility(viewModelVehicleGetViewModelPaymentCodeVisibilityViewModelVisibilityViewModelVehicleGetViewModelPhoneInteger2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.paymentCertCheck, viewModelVehicleGetViewModelPaymentCertDrawableViewModelPaymentCertCheckGetContextPaymentCertCheckImgresViewModelVehicleGetViewModelPaymentCertAndroidDrawableCheckActiveDrawable1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.paymentCodeCheck, viewModelVehicleGetViewModelPaymentPhoneDrawableViewModelPaymentCodeCheckGetContextPaymentCodeCheckImgresViewModelVehicleGetViewModelPaymentPhoneAndroidDrawableCheckActiveDrawable1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.paymentMemberCheck, viewModelVehicleGetViewModelPaymentMemberDrawableViewModelPaymentMemberCheckGetContextPaymentMemberCheckImgresViewModelVehicleGetViewModelPaymentMemberAndroidDrawableCheckActiveDrawable3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each listener was built with: 1 for the member row, 2 for the phone
        // row and 3 for the certificate row. Each case reads mViewModel when the click happens and
        // does nothing if it is null. The resulting vehicle change comes back through slot 2 to
        // redraw the checks and groups.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel viewModel_1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel_1.onVehicle(com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.CERT);
                }
                break;
            }
            case 2: {
                // viewModel
                com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel viewModel_2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel_2.onVehicle(com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.PHONE);
                }
                break;
            }
            case 1: {
                // viewModel
                com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVehicle(com.dalverix.android.forms.ui.activity.setting.viewmodel.DuplicateVehicle.MEMBER);
                }
                break;
            }
        }
    }
}
