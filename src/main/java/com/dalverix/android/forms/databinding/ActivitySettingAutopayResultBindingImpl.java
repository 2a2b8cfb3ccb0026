/*
 * Connects a SettingAutoPayResultViewModel to the autopay result layout. The constructor pulls
 * every view out of a 28-slot bindings array, then schedules a first full pass. Nine
 * ObservableFields of the model are each watched under a local field id from 0 to 8, and a change
 * sets one bit in mDirtyFlags; bit 0x200 marks a new view model and bit 0x400 a full refresh.
 * executeBindings takes and clears those bits, recomputes only the sections whose masks they hit,
 * and writes text, visibility and the status image. The included button area has its own binding,
 * which receives the same view model and is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.dalverix.android.forms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalverix.android.forms.R;

public class ActivitySettingAutopayResultBindingImpl extends ActivitySettingAutopayResultBinding {

    /**
     * Sized to the 28 slots of the bindings array; slot 17 is the layout that holds the included
     * layout_button_area_3, whose binding lands in slot 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(17, 
            new String[] {"layout_button_area_3"},
            new int[] {18},
            new int[] {R.layout.layout_button_area_3});
        // Views with ids but no binding expressions get slots 19 to 27, which the constructor then
        // hands to the parent class as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(org.opencv.R.id.back, 20);
        sViewsWithIds.put(R.id.text_title, 21);
        sViewsWithIds.put(R.id.textView30, 22);
        sViewsWithIds.put(R.id.textView33, 23);
        sViewsWithIds.put(R.id.textView31, 24);
        sViewsWithIds.put(R.id.textView32, 25);
        sViewsWithIds.put(R.id.textView34, 26);
        sViewsWithIds.put(R.id.textView35, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView11 and mboundView12 are shown or hidden together by whether companyId holds a
     * value; mboundView14 and mboundView15 follow companyName, and mboundView8 and mboundView9
     * follow donateName.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    /**
     * A child binding rather than a view, so it is registered with setContainedBinding instead of
     * having its tag cleared.
     */
    @NonNull
    private final com.dalverix.android.forms.databinding.LayoutButtonArea3Binding mboundView17;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 28-element array: bound views take slots 0
     * to 16 and the rest follow sIncludes and sViewsWithIds.
     */
    public ActivitySettingAutopayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAutopayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can listen to, matching local ids 0 to
        // 8 in updateRegistration and onFieldChange; each cast fixes which array slot feeds which
        // field of the parent class.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // The tags used to find bound views in the tree are cleared once each view has been
        // captured.
        this.imageView2.setTag(null);
        this.layoutContentArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.dalverix.android.forms.databinding.LayoutButtonArea3Binding) bindings[18];
        setContainedBinding(this.mboundView17);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.settingBtnArea.setTag(null);
        this.textAccount.setTag(null);
        this.textBankCode.setTag(null);
        this.textCompanyId.setTag(null);
        this.textCompanyName.setTag(null);
        this.textDonate.setTag(null);
        this.textLimit.setTag(null);
        this.textMessage.setTag(null);
        this.textReceiptType.setTag(null);
        // mDirtyFlags starts as all ones, and invalidateAll replaces that with the single
        // full-refresh bit before scheduling the first pass; with no model set yet, that pass
        // writes null texts and hides the optional rows.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which is part of every field-section mask in executeBindings (0x601
     * through 0x700), so the next pass recomputes everything; the child binding is invalidated as
     * well because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView17.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has any dirty bit or the included button area
     * binding still has bindings to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the view model, the same id passed to notifyPropertyChanged below; any
     * other id is ignored and reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every section mask, so all nine fields are re-read from the new model
     * and their listeners re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarded so the included button area follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the first argument given to updateRegistration in executeBindings, so
     * case n must handle the field registered as n; true means a dirty bit was set and a rebind is
     * wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDonateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBankAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, marks bit 0x1;
     * any other id returns false and leaves the flags alone. The eight handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMaxAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceType(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDonateName(androidx.databinding.ObservableField<java.lang.String> ViewModelDonateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyId(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCode(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the status section, which recomputes the message, the icon and the content
     * area visibility.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls inside mask 0x6c0, so an error message change also re-reads status before the
     * message is rebuilt.
     */
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for a later pass; the local copy also collects derived bits above 0x400 that
     * record which way a condition went.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaxAmountGet = null;
        java.lang.String viewModelInvoiceTypeGet = null;
        java.lang.String viewModelDonateNameGet = null;
        java.lang.String viewModelCompanyIdGet = null;
        java.lang.String viewModelCompanyNameGet = null;
        java.lang.String viewModelBankCodeGet = null;
        java.lang.String viewModelBankAccountGet = null;
        java.lang.String viewModelErrorMsgGet = null;
        java.lang.String viewModelStatusMessage = null;
        boolean viewModelDonateNameNotNull = false;
        boolean viewModelCompanyIdNotNull = false;
        boolean viewModelCompanyNameNotNull = false;
        boolean viewModelStatusGet = false;
        int viewModelDonateNameVisibility = 0;
        int viewModelCompanyIdVisibility = 0;
        int viewModelCompanyNameVisibility = 0;
        int viewModelStatusVisibility = 0;
        android.graphics.drawable.Drawable viewModelStatusDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDonateName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankAccount = null;
        // Read once so every section uses the same model; when it is null every ObservableField
        // local stays null, texts become null and status counts as false.
        com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0x1 to 0x400, and each inner mask is one field bit plus 0x600. For
        // example, a companyName change sets 0x10: 0x10 & 0x610 is nonzero while 0x10 & 0x601 is
        // zero, so only the company name section runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxAmount
                        viewModelMaxAmount = viewModel.getMaxAmount();
                    }
                    // Moves the listener for local field 0 to the model's current ObservableField,
                    // or drops it when that is null, so later set calls reach
                    // onChangeViewModelMaxAmount.
                    updateRegistration(0, viewModelMaxAmount);


                    if (viewModelMaxAmount != null) {
                        // read viewModel.maxAmount.get()
                        viewModelMaxAmountGet = viewModelMaxAmount.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceType
                        viewModelInvoiceType = viewModel.getInvoiceType();
                    }
                    updateRegistration(1, viewModelInvoiceType);


                    if (viewModelInvoiceType != null) {
                        // read viewModel.invoiceType.get()
                        viewModelInvoiceTypeGet = viewModelInvoiceType.get();
                    }
            }
            // The donate name drives both textDonate and two container views: null makes them
            // GONE, while any non-null string, even an empty one, makes them VISIBLE.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.donateName
                        viewModelDonateName = viewModel.getDonateName();
                    }
                    updateRegistration(2, viewModelDonateName);


                    if (viewModelDonateName != null) {
                        // read viewModel.donateName.get()
                        viewModelDonateNameGet = viewModelDonateName.get();
                    }


                    // read viewModel.donateName.get() != null
                    viewModelDonateNameNotNull = (viewModelDonateNameGet) != (null);
                // Derived bits 0x400000 and 0x200000 record which branch was taken; the company id
                // and company name sections below do the same with their own bits.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelDonateNameNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.donateName.get() != null ? View.VISIBLE : View.GONE
                    viewModelDonateNameVisibility = ((viewModelDonateNameNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Same rule as the donate name: a null companyId hides mboundView11 and mboundView12,
            // and any non-null value shows them.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyId
                        viewModelCompanyId = viewModel.getCompanyId();
                    }
                    updateRegistration(3, viewModelCompanyId);


                    if (viewModelCompanyId != null) {
                        // read viewModel.companyId.get()
                        viewModelCompanyIdGet = viewModelCompanyId.get();
                    }


                    // read viewModel.companyId.get() != null
                    viewModelCompanyIdNotNull = (viewModelCompanyIdGet) != (null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelCompanyIdNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.companyId.get() != null ? View.VISIBLE : View.GONE
                    viewModelCompanyIdVisibility = ((viewModelCompanyIdNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    updateRegistration(4, viewModelCompanyName);


                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.get()
                        viewModelCompanyNameGet = viewModelCompanyName.get();
                    }


                    // read viewModel.companyName.get() != null
                    viewModelCompanyNameNotNull = (viewModelCompanyNameGet) != (null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelCompanyNameNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.companyName.get() != null ? View.VISIBLE : View.GONE
                    viewModelCompanyNameVisibility = ((viewModelCompanyNameNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCode
                        viewModelBankCode = viewModel.getBankCode();
                    }
                    updateRegistration(5, viewModelBankCode);


                    if (viewModelBankCode != null) {
                        // read viewModel.bankCode.get()
                        viewModelBankCodeGet = viewModelBankCode.get();
                    }
            }
            // Runs for a status change (0x40), an error message change (0x80), a new model or a
            // full refresh; safeUnbox turns a missing model, field or value into false, so the
            // screen then shows failure.
            if ((dirtyFlags & 0x6c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(6, viewModelStatus);


                    // read viewModel.status.get()
                    viewModelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.get() : null);
                // 0x4000 and 0x2000 record status true or false for the message step; 0x2000 is
                // what later gates reading errorMsg.
                if((dirtyFlags & 0x6c0L) != 0) {
                    if(viewModelStatusGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The icon and the content area depend only on status and not on errorMsg, which
                // is why they use the narrower 0x640 mask.
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelStatusGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Success loads R.drawable.ok and shows layoutContentArea, while failure loads
                // R.drawable.notice_color and hides it; the drawable comes from AppCompatResources
                // using imageView2's context.
                if ((dirtyFlags & 0x640L) != 0) {

                        // read viewModel.status.get() ? View.VISIBLE : View.GONE
                        viewModelStatusVisibility = ((viewModelStatusGet) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.status.get() ? R.drawable.ok : R.drawable.notice_color
                        viewModelStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView2.getContext(), ((viewModelStatusGet) ? (R.drawable.ok) : (R.drawable.notice_color)));
                }
            }
            // 0x700 is the bankAccount bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAccount
                        viewModelBankAccount = viewModel.getBankAccount();
                    }
                    updateRegistration(8, viewModelBankAccount);


                    if (viewModelBankAccount != null) {
                        // read viewModel.bankAccount.get()
                        viewModelBankAccountGet = viewModelBankAccount.get();
                    }
            }
        }
        // the error message is only read while the status is false
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMsg
                    viewModelErrorMsg = viewModel.getErrorMsg();
                }
                // Local field 7 is re-registered only in passes where status is false; a pass with
                // status true leaves its earlier registration as it was.
                updateRegistration(7, viewModelErrorMsg);


                if (viewModelErrorMsg != null) {
                    // read viewModel.errorMsg.get()
                    viewModelErrorMsgGet = viewModelErrorMsg.get();
                }
        }

        // Status true gives the setting_auto_pay_result_success string; status false gives
        // errorMsg's value, which is null when the model or the field is null.
        if ((dirtyFlags & 0x6c0L) != 0) {

                // read viewModel.status.get() ? @string/setting_auto_pay_result_success : viewModel.errorMsg.get()
                viewModelStatusMessage = ((viewModelStatusGet) ? (textMessage.getResources().getString(R.string.setting_auto_pay_result_success)) : (viewModelErrorMsgGet));
        }

        // View writes start only after every value has been computed; each block runs only when
        // its mask was hit, so views it doesn't touch keep their current values.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, viewModelStatusDrawable);
            this.layoutContentArea.setVisibility(viewModelStatusVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView14.setVisibility(viewModelCompanyNameVisibility);
            this.mboundView15.setVisibility(viewModelCompanyNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompanyName, viewModelCompanyNameGet);
        }
        // The child binding gets the view model only on a new model or a full refresh, since it
        // does not read this binding's individual fields.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView17.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView11.setVisibility(viewModelCompanyIdVisibility);
            this.mboundView12.setVisibility(viewModelCompanyIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompanyId, viewModelCompanyIdGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccount, viewModelBankAccountGet);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, viewModelStatusMessage);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLimit, viewModelMaxAmountGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBankCode, viewModelBankCodeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReceiptType, viewModelInvoiceTypeGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView8.setVisibility(viewModelDonateNameVisibility);
            this.mboundView9.setVisibility(viewModelDonateNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDonate, viewModelDonateNameGet);
        }
        // Applies the child binding's pending work inside this pass, after it has received the
        // view model above.
        executeBindingsOn(mboundView17);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
