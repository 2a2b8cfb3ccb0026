/*
 * Keeps the autopay settings screen and a SettingAutoPayViewModel in step both ways. Model changes
 * arrive through setViewModel or through observable slots 0 to 3; each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, rereads only the
 * affected ObservableFields, and pushes them into the three EditTexts and the visibility of
 * layoutActive and textActiveTitle. Typed text flows back through three InverseBindingListeners
 * into the matching fields, and the yes and no buttons reach onAutoPayActive through
 * _internalCallbackOnClick. Bit 0x20 means a full refresh and is the only bit that attaches those
 * listeners.
 */
package com.dalverix.android.forms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalverix.android.forms.R;

/**
 * Implementing the callback Listener lets both button listeners route to one method,
 * _internalCallbackOnClick, which tells them apart by the source id each was given.
 */
public class ActivitySettingAutopayBindingImpl extends ActivitySettingAutopayBinding implements com.dalverix.android.forms.generated.callback.OnClickListener.Listener {

    /**
     * No include table is passed to mapBindings. The navigation include is instead reached as an
     * id'd view in slot 10 and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 24-entry array that mapBindings fills; for example,
     * R.id.iv_select goes to slot 23, which becomes ivSelect. Slots 0 to 9 and 11 are not listed
     * here. The views read from those slots are the ones whose tags the constructor clears, or
     * which it binds as an include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_1, 10);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.setting_back, 13);
        sViewsWithIds.put(R.id.setting_title, 14);
        sViewsWithIds.put(R.id.setting_area, 15);
        sViewsWithIds.put(R.id.guideline_start_1, 16);
        sViewsWithIds.put(R.id.guideline_end_1, 17);
        sViewsWithIds.put(R.id.img_register_hk_yes, 18);
        sViewsWithIds.put(R.id.text_register_hk_yes, 19);
        sViewsWithIds.put(R.id.img_register_hk_no, 20);
        sViewsWithIds.put(R.id.text_register_hk_no, 21);
        sViewsWithIds.put(R.id.title_payment_bank, 22);
        sViewsWithIds.put(R.id.iv_select, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This field is built from slot 11 only when that slot holds a view, so it can be null.
     */
    @Nullable
    private final com.dalverix.android.forms.databinding.LayoutButtonArea1Binding mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Both click listeners are created once in the constructor and are never replaced.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edPaymentAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of edPaymentAccount changes and stores that text as a String in
        // viewModel.account. If the model or its account field is null, the edit is dropped.
        // Otherwise set() notifies the field's observers, which include this binding through slot
        // 0, so bit 0x1 is marked and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPaymentAccount);
            // localize variables for thread safety
            // viewModel
            com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPaymentBankandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the account listener, but for edPaymentBank into viewModel.bankCode. The
        // change returns through slot 2 as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCode.get()
            //         is viewModel.bankCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPaymentBank);
            // localize variables for thread safety
            // viewModel.bankCode
            androidx.databinding.ObservableField<java.lang.String> viewModelBankCode = null;
            // viewModel.bankCode != null
            boolean viewModelBankCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankCode = viewModel.getBankCode();

                viewModelBankCodeJavaLangObjectNull = (viewModelBankCode) != (null);
                if (viewModelBankCodeJavaLangObjectNull) {




                    viewModelBankCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPaymentLimitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for edPaymentLimit into viewModel.limit. The change returns through slot 3 as
        // bit 0x8, and a null model or limit field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.limit.get()
            //         is viewModel.limit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPaymentLimit);
            // localize variables for thread safety
            // viewModel
            com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.limit != null
            boolean viewModelLimitJavaLangObjectNull = false;
            // viewModel.limit
            androidx.databinding.ObservableField<java.lang.String> viewModelLimit = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLimit = viewModel.getLimit();

                viewModelLimitJavaLangObjectNull = (viewModelLimit) != (null);
                if (viewModelLimitJavaLangObjectNull) {




                    viewModelLimit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySettingAutopayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 24-slot array, using sViewsWithIds for the id'd
        // views; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAutopayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves one local observable slot for each field registered in
        // executeBindings: account, showActive, bankCode and limit. Slot 10 becomes include1 only
        // when it holds a view; otherwise include1 is null.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (bindings[10]!=null) ? com.dalverix.android.forms.databinding.LayoutNavigationAutopaySetp1Binding.bind((android.view.View) bindings[10]) : null
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        this.btnAutopayNo.setTag(null);
        this.btnAutopayYes.setTag(null);
        this.edPaymentAccount.setTag(null);
        this.edPaymentBank.setTag(null);
        this.edPaymentLimit.setTag(null);
        this.layoutActive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (bindings[11] != null) ? com.dalverix.android.forms.databinding.LayoutButtonArea1Binding.bind((android.view.View) bindings[11]) : null;
        this.settingBtnArea.setTag(null);
        this.settingHeader.setTag(null);
        this.textActiveTitle.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dalverix.android.forms.generated.callback.OnClickListener(this, 2);
        // mCallback7 carries source id 1 for the yes button and mCallback8 carries source id 2 for
        // the no button. Both are attached only during a full refresh.
        mCallback7 = new com.dalverix.android.forms.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, which replaces the all-ones starting value of mDirtyFlags.
        // The first executeBindings then attaches the listeners and pushes every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 is inside every mask
                // executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20). That single bit
                // already forces every read and every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while any dirty bit is set, that is, between a change being
            // recorded and executeBindings clearing the flags. The read takes the same lock as
            // every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller learns the variable does not belong
        // to this layout. A value of the wrong type for id 1 fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel ViewModel) {
        // Bit 0x10 is in all four field masks but not in 0x20, so a new model re-registers and
        // rereads all four observables without reattaching listeners. For example, with dirty
        // 0x10, 0x10&0x31 is nonzero and the account text is refreshed, while 0x10&0x20 is zero
        // and listener setup is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must stay aligned with those calls. Any other slot returns false, and no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBankCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Any other fieldId is ignored. Returning true makes the base class schedule a rebind,
        // which rereads only account because, among the field masks, bit 0x1 appears only in 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowActive, int fieldId) {
        // Bit 0x2 falls only in mask 0x32, so this change recomputes just the visibility of the
        // two active views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCode(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCode, int fieldId) {
        // Bit 0x4 falls only in mask 0x34, so only the bank text is reread and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimit(androidx.databinding.ObservableField<java.lang.String> ViewModelLimit, int fieldId) {
        // Bit 0x8 falls only in mask 0x38, so only the limit text is reread and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands while the views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel viewModel = mViewModel;
        // viewModel.account
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        // viewModel.account.get()
        java.lang.String viewModelAccountGet = null;
        // viewModel.showActive
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowActive = null;
        // viewModel.bankCode
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCode = null;
        // viewModel.bankCode.get()
        java.lang.String viewModelBankCodeGet = null;
        // viewModel.limit.get()
        java.lang.String viewModelLimitGet = null;
        // viewModel.showActive.get()
        java.lang.Boolean viewModelShowActiveGet = null;
        // viewModel.limit
        androidx.databinding.ObservableField<java.lang.String> viewModelLimit = null;
        // viewModel.showActive.get() ? View.VISIBLE : View.GONE
        int viewModelShowActiveViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0 to 5. Each inner mask joins one field bit with 0x10 (new model) and
        // 0x20 (full refresh), so only values whose source changed are reread.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    // Points slot 0 at the current account field and drops the listener on any
                    // earlier one. With a null model the slot watches nothing, and the text below
                    // is set to null.
                    updateRegistration(0, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showActive
                        viewModelShowActive = viewModel.getShowActive();
                    }
                    // Slot 1 is re-pointed the same way, so later set() calls on this showActive
                    // field reach onChangeViewModelShowActive.
                    updateRegistration(1, viewModelShowActive);


                    // Example: showActive holding true gives View.VISIBLE. False, a null value or
                    // a null field all give View.GONE, because safeUnbox turns null into false.
                    if (viewModelShowActive != null) {
                        // read viewModel.showActive.get()
                        viewModelShowActiveGet = viewModelShowActive.get();
                    }
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowActiveGet)) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.showActive.get() ? View.VISIBLE : View.GONE
                    viewModelShowActiveViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowActiveGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCode
                        viewModelBankCode = viewModel.getBankCode();
                    }
                    // Slot 2 now watches the current bankCode field, which is also the field the
                    // bank inverse listener writes into.
                    updateRegistration(2, viewModelBankCode);


                    if (viewModelBankCode != null) {
                        // read viewModel.bankCode.get()
                        viewModelBankCodeGet = viewModelBankCode.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.limit
                        viewModelLimit = viewModel.getLimit();
                    }
                    // Slot 3 now watches the current limit field, which is also the field the
                    // limit inverse listener writes into.
                    updateRegistration(3, viewModelLimit);


                    if (viewModelLimit != null) {
                        // read viewModel.limit.get()
                        viewModelLimitGet = viewModelLimit.get();
                    }
                }
        }
        // Listeners are attached only on a full refresh, that is, after construction and after any
        // invalidateAll. Each text watcher carries only the inverse listener, with the before, on
        // and after callbacks passed as null.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAutopayNo.setOnClickListener(mCallback8);
            this.btnAutopayYes.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPaymentAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPaymentAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPaymentBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPaymentBankandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPaymentLimit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPaymentLimitandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the EditText already shows the
            // same text. This keeps a value that has just come back through the inverse listener
            // from rewriting the field being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPaymentAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPaymentBank, viewModelBankCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPaymentLimit, viewModelLimitGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both views take the one computed value, so they always appear or hide together.
            this.layoutActive.setVisibility(viewModelShowActiveViewVISIBLEViewGONE);
            this.textActiveTitle.setVisibility(viewModelShowActiveViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each callback in the constructor. 2 means btnAutopayNo and
        // calls onAutoPayActive(false); 1 means btnAutopayYes and calls onAutoPayActive(true). A
        // click while no model is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAutoPayActive((false));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAutoPayActive((true));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.showActive
        flag 2 (0x4L): viewModel.bankCode
        flag 3 (0x8L): viewModel.limit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showActive.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showActive.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
