/*
 * Connects the auto-pay receipt settings screen to a SettingAutoPayReceiptViewModel. Observable
 * fields and the status LiveData report changes through onFieldChange, which sets bits in
 * mDirtyFlags; a later executeBindings pass takes those bits and refreshes only the views tied to
 * them. Three text fields write user edits back into the view model, and three buttons call
 * onStatus with TRIPLE, DUPLICATE or DONATE, so the chosen status decides which section is shown
 * and which button looks selected. An included receipt layout gets the same view model and
 * lifecycle owner and is flushed at the end of each pass. Until setViewModel is called, every
 * bound value is null or false and clicks do nothing.
 */
package com.dalverix.android.forms.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.ReceiptStatus;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel;

/**
 * Also acts as the click listener target: each OnClickListener built in the constructor carries a
 * source id, and clicks come back through _internalCallbackOnClick with that id.
 */
public class ActivitySettingAutopayReceiptBindingImpl extends ActivitySettingAutopayReceiptBinding implements com.dalverix.android.forms.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout inside the root; mapBindings uses it to bind that layout
     * and store its binding in slot 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array so views that have ids but no binding
     * expressions can still be found by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count (0 to 31) and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The included layout sits under the view in slot 8 (layoutDuplicateUniform), and its
        // binding object is placed in slot 21.
        sIncludes.setIncludes(8, 
            new String[] {"layout_receipt_duplicate_uniform"},
            new int[] {21},
            new int[] {com.dalverix.android.forms.R.layout.layout_receipt_duplicate_uniform});
        // Slot numbers here must stay consistent with the casts in the private constructor; for
        // example, slot 22 is read there as a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockAutoPayReceipt, 17);
        sViewsWithIds.put(R.id.constraintLayout, 22);
        sViewsWithIds.put(R.id.icon_home, 23);
        sViewsWithIds.put(R.id.setting_title, 24);
        sViewsWithIds.put(R.id.icon_toolbar, 25);
        sViewsWithIds.put(R.id.text_active_title, 26);
        sViewsWithIds.put(R.id.iconDonate, 27);
        sViewsWithIds.put(R.id.blockDonate, 28);
        sViewsWithIds.put(R.id.payment_donate, 29);
        sViewsWithIds.put(R.id.layout_query_donate, 30);
        sViewsWithIds.put(R.id.banner_qrcode, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Filled only when slot 18 holds a view; otherwise it stays null, as do the two fields after
     * it for slots 19 and 20.
     */
    @Nullable
    private final com.dalverix.android.forms.databinding.LayoutButtonArea2Binding mboundView14;
    @Nullable
    private final com.dalverix.android.forms.databinding.LayoutButtonArea4Binding mboundView15;
    @Nullable
    private final com.dalverix.android.forms.databinding.LayoutButtonArea5Binding mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1, mCallback2 and mCallback3 carry source ids 1, 2 and 3, which
     * _internalCallbackOnClick maps to DUPLICATE, TRIPLE and DONATE.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener edPaymentCompanyandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way binding for edPaymentCompany: runs on each text change and copies the current
        // text into companyName, which in turn marks bit 0x20 and leads to a rebind.
        @Override
        public void onChange() {
            // Inverse of ViewModel.companyName.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edPaymentCompany);
            // Reads mViewModel once so the null check and the write use the same instance; with no
            // view model or no field, the edit is simply not stored.
            SettingAutoPayReceiptViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCompanyName = viewModel.getCompanyName();
                if (viewModelCompanyName != null) {
                    viewModelCompanyName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for edPaymentDonate into codeDonate; the resulting change marks bit 0x1.
     */
    private InverseBindingListener edPaymentDonateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.codeDonate.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edPaymentDonate);
            SettingAutoPayReceiptViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCodeDonate = viewModel.getCodeDonate();
                if (viewModelCodeDonate != null) {
                    viewModelCodeDonate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for edPaymentTaxid into companyId; the resulting change marks bit 0x10.
     */
    private InverseBindingListener edPaymentTaxidandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.companyId.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edPaymentTaxid);
            SettingAutoPayReceiptViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCompanyId = viewModel.getCompanyId();
                if (viewModelCompanyId != null) {
                    viewModelCompanyId.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 32-slot array using
     * sIncludes and sViewsWithIds, then hands it to the private constructor.
     */
    public ActivitySettingAutopayReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the base binding; slots for optional views
     * may be null, so navigation and button-area bindings are built only when their slot holds a
     * view.
     */
    private ActivitySettingAutopayReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, which match the cases in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , bindings[17] != null ? com.dalverix.android.forms.databinding.LayoutNavigationAutopaySetp2Binding.bind((android.view.View) bindings[17]) : null
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.dalverix.android.forms.databinding.LayoutReceiptDuplicateUniformBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that carried view lookup data so each bound view ends up with no tag
        // after mapping.
        this.btnCompany.setTag(null);
        this.btnDonate.setTag(null);
        this.btnMember.setTag(null);
        this.edPaymentCompany.setTag(null);
        this.edPaymentDonate.setTag(null);
        this.edPaymentTaxid.setTag(null);
        this.layoutDonate.setTag(null);
        this.layoutDuplicateUniform.setTag(null);
        // Links the included binding to this one; its changes arrive as local field 3 and set bit
        // 0x8.
        setContainedBinding(this.layoutReceiptDuplicateUniform);
        this.layoutTripleUniform.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each optional button area gets its own binding only when its slot is present; code using
        // mboundView14 to mboundView16 must allow for null.
        this.mboundView14 = bindings[18] != null ? com.dalverix.android.forms.databinding.LayoutButtonArea2Binding.bind((android.view.View) bindings[18]) : null;
        this.mboundView15 = bindings[19] != null ? com.dalverix.android.forms.databinding.LayoutButtonArea4Binding.bind((android.view.View) bindings[19]) : null;
        this.mboundView16 = bindings[20] != null ? com.dalverix.android.forms.databinding.LayoutButtonArea5Binding.bind((android.view.View) bindings[20]) : null;
        this.settingBtnArea.setTag(null);
        this.settingCustomBtnArea.setTag(null);
        this.settingHeader.setTag(null);
        this.settingUpdateBtnArea.setTag(null);
        this.textCompany.setTag(null);
        this.textDonate.setTag(null);
        this.textMember.setTag(null);
        // Tags the root with this binding so the binding can be looked up later from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalverix.android.forms.generated.callback.OnClickListener(this, 2);
        // Listeners are made before invalidateAll so the first bindings pass, which attaches them
        // under bit 0x100, has them ready.
        mCallback1 = new com.dalverix.android.forms.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dalverix.android.forms.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which fills every view and installs listeners and text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone is enough because every refresh mask in
                // executeBindings includes it, so one bit forces all views to update.
                mDirtyFlags = 0x100L;
        }
        // The included layout is invalidated too, so a full refresh also covers it.
        layoutReceiptDuplicateUniform.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit means work is waiting; otherwise the answer depends on the included
        // layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here because executeBindings
        // flushes it.
        if (layoutReceiptDuplicateUniform.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false and leaves
        // state unchanged.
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
        // Stored before marking bit 0x80 so the following pass reads the new instance and moves
        // every registration onto its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports property 1 changed so outside observers of this binding see the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is required for LiveData observation here (the status) and is passed
        // to the included layout for the same reason.
        super.setLifecycleOwner(lifecycleOwner);
        layoutReceiptDuplicateUniform.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
        // case casts the source to the type stored in that slot and sets one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeDonate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUpdate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutReceiptDuplicateUniform((com.dalverix.android.forms.databinding.LayoutReceiptDuplicateUniformBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.dalverix.android.forms.ui.activity.setting.viewmodel.ReceiptStatus>) object, fieldId);
        }
        // An unknown slot changes nothing and tells the caller no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelCodeDonate(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeDonate, int fieldId) {
        // Only field id 0, the whole-value change of the observable, is treated as relevant; other
        // ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        // Sets bit 0x2, which refreshes the custom button area and also the update/normal button
        // choice through mask 0x186.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUpdate, int fieldId) {
        // Sets bit 0x4, which only affects which of the update or normal button areas is shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReceiptDuplicateUniform(com.dalverix.android.forms.databinding.LayoutReceiptDuplicateUniformBinding LayoutReceiptDuplicateUniform, int fieldId) {
        // Sets bit 0x8, which no mask other than the whole-flag snapshot checks; the included
        // layout is still flushed by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyId(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.dalverix.android.forms.ui.activity.setting.viewmodel.ReceiptStatus> ViewModelStatus, int fieldId) {
        // Sets bit 0x40, which drives the section visibility, button backgrounds and text colours
        // in the status block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy of the view model is used for the whole pass so every read comes from the
        // same instance.
        SettingAutoPayReceiptViewModel viewModel = mViewModel;
        String viewModelCodeDonateGet = null;
        String viewModelCompanyIdGet = null;
        String viewModelCompanyNameGet = null;
        ObservableField<Boolean> viewModelIsCustom = null;
        Boolean viewModelIsCustomGet = null;
        boolean viewModelIsUpdateGet = false;
        boolean viewModelIsNotCustom = false;
        boolean showUpdateArea = false;
        int settingCustomBtnAreaVisibility = 0;
        int settingBtnAreaVisibility = 0;
        int settingUpdateBtnAreaVisibility = 0;
        int layoutTripleUniformVisibility = 0;
        int layoutDonateVisibility = 0;
        int layoutDuplicateUniformVisibility = 0;
        int textCompanyColor = 0;
        int textDonateColor = 0;
        int textMemberColor = 0;
        Drawable btnCompanyBackground = null;
        Drawable btnDonateBackground = null;
        Drawable btnMemberBackground = null;

        // Mask 0x1f7 covers every source bit except 0x8, so a change only in the included layout
        // skips all value reads here.
        if ((dirtyFlags & 0x1f7L) != 0) {

            // 0x181 is bit 0x1 (codeDonate) plus 0x80 (new view model) plus 0x100 (full refresh);
            // the same pattern repeats for each field below.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelCodeDonate = null;
                if (viewModel != null) {
                    // read ViewModel.codeDonate
                    viewModelCodeDonate = viewModel.getCodeDonate();
                }
                // Moves the slot 0 listener onto the current field, dropping the one on any
                // previous field; a null field leaves the slot unregistered.
                updateRegistration(0, viewModelCodeDonate);

                if (viewModelCodeDonate != null) {
                    // read ViewModel.codeDonate.get()
                    viewModelCodeDonateGet = viewModelCodeDonate.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isCustom
                    viewModelIsCustom = viewModel.isCustom();
                }
                updateRegistration(1, viewModelIsCustom);

                if (viewModelIsCustom != null) {
                    // read ViewModel.isCustom.get()
                    viewModelIsCustomGet = viewModelIsCustom.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset isCustom hides
                // the custom button area.
                boolean viewModelIsCustomGetBoolean = ViewDataBinding.safeUnbox(viewModelIsCustomGet);
                dirtyFlags |= viewModelIsCustomGetBoolean ? 0x400L : 0x200L;

                // read ViewModel.isCustom.get() ? View.VISIBLE : View.GONE
                settingCustomBtnAreaVisibility = viewModelIsCustomGetBoolean ? View.VISIBLE : View.GONE;
            }
            // Mask 0x186 includes isCustom's bit 0x2 because the update area choice depends on
            // both values.
            if ((dirtyFlags & 0x186L) != 0) {
                ObservableField<Boolean> viewModelIsUpdate = null;
                if (viewModel != null) {
                    // read ViewModel.isUpdate
                    viewModelIsUpdate = viewModel.isUpdate();
                }
                updateRegistration(2, viewModelIsUpdate);

                // read ViewModel.isUpdate.get()
                viewModelIsUpdateGet = ViewDataBinding.safeUnbox(viewModelIsUpdate != null ? viewModelIsUpdate.get() : null);
                // Bit 0x10000 marks that isUpdate is true, which is the only case where the
                // isCustom value is read again below.
                dirtyFlags |= viewModelIsUpdateGet ? 0x10000L : 0x8000L;
            }
            // 0x190 is companyId's bit 0x10 plus view model and full refresh bits.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelCompanyId = null;
                if (viewModel != null) {
                    // read ViewModel.companyId
                    viewModelCompanyId = viewModel.getCompanyId();
                }
                updateRegistration(4, viewModelCompanyId);

                if (viewModelCompanyId != null) {
                    // read ViewModel.companyId.get()
                    viewModelCompanyIdGet = viewModelCompanyId.get();
                }
            }
            // 0x1a0 is companyName's bit 0x20 plus view model and full refresh bits.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelCompanyName = null;
                if (viewModel != null) {
                    // read ViewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                updateRegistration(5, viewModelCompanyName);

                if (viewModelCompanyName != null) {
                    // read ViewModel.companyName.get()
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<ReceiptStatus> viewModelStatus = null;
                ReceiptStatus viewModelStatusGetValue = null;
                if (viewModel != null) {
                    // read ViewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // LiveData uses a separate registration that observes through the lifecycle owner;
                // with no owner the status value is read once here but later changes are not
                // observed.
                updateLiveDataRegistration(6, viewModelStatus);

                if (viewModelStatus != null) {
                    // read ViewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }

                // The three tests are exclusive; a null status or any other value makes all three
                // false, so every section is GONE and every button uses corners_ed with black
                // text.
                boolean isTriple = viewModelStatusGetValue == ReceiptStatus.TRIPLE;
                boolean isDonate = viewModelStatusGetValue == ReceiptStatus.DONATE;
                boolean isDuplicate = viewModelStatusGetValue == ReceiptStatus.DUPLICATE;

                if (isTriple) {
                    dirtyFlags |= 0x400000L | 0x100000000L | 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000L | 0x80000000L | 0x200000000L;
                }
                if (isDonate) {
                    dirtyFlags |= 0x1000L | 0x4000L | 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000000L;
                }
                if (isDuplicate) {
                    dirtyFlags |= 0x1000000L | 0x4000000L | 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x800000L | 0x2000000L | 0x20000000L;
                }

                // the selected receipt type gets the filled button and white text
                layoutTripleUniformVisibility = isTriple ? View.VISIBLE : View.GONE;
                // Example: status DONATE gives isTriple false, so textCompany is black and
                // btnCompany uses corners_ed, while btnDonate gets corners_btn and white text and
                // layoutDonate becomes VISIBLE.
                textCompanyColor = isTriple ? getColorFromResource(textCompany, R.color.white) : getColorFromResource(textCompany, R.color.black);
                btnCompanyBackground = isTriple ? AppCompatResources.getDrawable(btnCompany.getContext(), R.drawable.corners_btn) : AppCompatResources.getDrawable(btnCompany.getContext(), R.drawable.corners_ed);
                layoutDonateVisibility = isDonate ? View.VISIBLE : View.GONE;
                btnDonateBackground = AppCompatResources.getDrawable(btnDonate.getContext(), isDonate ? R.drawable.corners_btn : R.drawable.corners_ed);
                textDonateColor = isDonate ? getColorFromResource(textDonate, R.color.white) : getColorFromResource(textDonate, R.color.black);
                textMemberColor = isDuplicate ? getColorFromResource(textMember, R.color.white) : getColorFromResource(textMember, R.color.black);
                layoutDuplicateUniformVisibility = isDuplicate ? View.VISIBLE : View.GONE;
                btnMemberBackground = isDuplicate ? AppCompatResources.getDrawable(btnMember.getContext(), R.drawable.corners_btn) : AppCompatResources.getDrawable(btnMember.getContext(), R.drawable.corners_ed);
            }
        }

        // Runs only when isUpdate was read as true; otherwise viewModelIsNotCustom stays false,
        // which does not matter because showUpdateArea is then false anyway.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read ViewModel.isCustom
                viewModelIsCustom = viewModel.isCustom();
            }
            // Registering slot 1 again keeps isCustom observed even when the block at 345 did not
            // run in this pass.
            updateRegistration(1, viewModelIsCustom);

            if (viewModelIsCustom != null) {
                // read ViewModel.isCustom.get()
                viewModelIsCustomGet = viewModelIsCustom.get();
            }
            viewModelIsNotCustom = !ViewDataBinding.safeUnbox(viewModelIsCustomGet);
        }

        // Example: isUpdate true and isCustom false give showUpdateArea true, so the update area
        // is VISIBLE and the normal area GONE; isCustom true or isUpdate false gives the reverse.
        if ((dirtyFlags & 0x186L) != 0) {
            // the update buttons replace the normal buttons only while updating a non-custom setting
            showUpdateArea = viewModelIsUpdateGet ? viewModelIsNotCustom : false;
            if (showUpdateArea) {
                dirtyFlags |= 0x40000L | 0x100000L;
            }
            else {
                dirtyFlags |= 0x20000L | 0x80000L;
            }
            settingUpdateBtnAreaVisibility = showUpdateArea ? View.VISIBLE : View.GONE;
            settingBtnAreaVisibility = showUpdateArea ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {
            // All nine status-driven values are applied together so the section shown, the filled
            // button and the white text always refer to the same status.
            ViewBindingAdapter.setBackground(this.btnCompany, btnCompanyBackground);
            ViewBindingAdapter.setBackground(this.btnDonate, btnDonateBackground);
            ViewBindingAdapter.setBackground(this.btnMember, btnMemberBackground);
            this.layoutDonate.setVisibility(layoutDonateVisibility);
            this.layoutDuplicateUniform.setVisibility(layoutDuplicateUniformVisibility);
            this.layoutTripleUniform.setVisibility(layoutTripleUniformVisibility);
            this.textCompany.setTextColor(textCompanyColor);
            this.textDonate.setTextColor(textDonateColor);
            this.textMember.setTextColor(textMemberColor);
        }
        // Bit 0x100 is set only by invalidateAll, so clicks and text watchers are attached once
        // rather than on every field change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnCompany.setOnClickListener(mCallback2);
            this.btnDonate.setOnClickListener(mCallback3);
            this.btnMember.setOnClickListener(mCallback1);
            // The watcher sends each text change through the inverse listener into the view model;
            // the other three hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.edPaymentCompany, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPaymentCompanyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPaymentDonate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPaymentDonateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPaymentTaxid, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPaymentTaxidandroidTextAttrChanged);
        }
        // setText from this adapter compares with the current text and skips equal values, so a
        // value just typed and written back does not reset the cursor or loop.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // read ViewModel.companyName.get()
            TextViewBindingAdapter.setText(this.edPaymentCompany, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // read ViewModel.codeDonate.get()
            TextViewBindingAdapter.setText(this.edPaymentDonate, viewModelCodeDonateGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // read ViewModel.companyId.get()
            TextViewBindingAdapter.setText(this.edPaymentTaxid, viewModelCompanyIdGet);
        }
        // The included layout gets the view model only when it changes or on a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {
            layoutReceiptDuplicateUniform.setViewModel(viewModel);
        }
        // Visibilities from the block at 464 are applied under the same mask that computed them,
        // so both areas always switch together.
        if ((dirtyFlags & 0x186L) != 0) {
            this.settingBtnArea.setVisibility(settingBtnAreaVisibility);
            this.settingUpdateBtnArea.setVisibility(settingUpdateBtnAreaVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.settingCustomBtnArea.setVisibility(settingCustomBtnAreaVisibility);
        }
        // Runs the included layout's pending bindings now so both layouts show the same state
        // after one pass.
        executeBindingsOn(layoutReceiptDuplicateUniform);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 2 is btnCompany's listener, which selects TRIPLE.
            case 2: {
                // ViewModel.onStatus(ReceiptStatus.TRIPLE)

                // null checks
                com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel mViewModelV = mViewModel;
                boolean mViewModelVJavaLangObjectNull = false;


                mViewModelVJavaLangObjectNull = (mViewModelV) != (null);
                // A click before a view model is set is ignored; the status change then reaches
                // the views through the LiveData observer.
                if (mViewModelVJavaLangObjectNull) {
                    mViewModelV.onStatus(ReceiptStatus.TRIPLE);
                }
                break;
            }
            // Source id 1 is btnMember's listener, which selects DUPLICATE.
            case 1: {
                // ViewModel.onStatus(ReceiptStatus.DUPLICATE)

                // null checks
                com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel mViewModelV = mViewModel;
                boolean mViewModelVJavaLangObjectNull = false;


                mViewModelVJavaLangObjectNull = (mViewModelV) != (null);
                if (mViewModelVJavaLangObjectNull) {
                    mViewModelV.onStatus(ReceiptStatus.DUPLICATE);
                }
                break;
            }
            // Source id 3 is btnDonate's listener, which selects DONATE and so shows layoutDonate.
            case 3: {
                // ViewModel.onStatus(ReceiptStatus.DONATE)

                // null checks
                com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel mViewModelV = mViewModel;
                boolean mViewModelVJavaLangObjectNull = false;


                mViewModelVJavaLangObjectNull = (mViewModelV) != (null);
                if (mViewModelVJavaLangObjectNull) {
                    mViewModelV.onStatus(ReceiptStatus.DONATE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
