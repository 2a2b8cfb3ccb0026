/*
 * Concrete binding for layout_button_area_3 that keeps the confirm label's text in step with two
 * observable Boolean fields of the view model, status and isCustom. setViewModel and any change to
 * those fields set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits under the lock, re-reads the fields, re-registers observers for them and writes
 * one string to textConfirm. Bits 0x1, 0x2, 0x4 and 0x8 mark changed inputs (status, isCustom,
 * view model, full refresh), while 0x10 to 0x80 are set only on the local copy to record which
 * branch each Boolean took.
 */
package com.dalverix.android.forms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.R;

public class LayoutButtonArea3BindingImpl extends LayoutButtonArea3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the bindings array come from these id lookups. Slot 0 is the root
        // layout and slot 1 the confirm label, neither of which is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.textView5, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutButtonArea3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutButtonArea3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields watched: slot 0 for viewModel.status and slot 1 for
        // viewModel.isCustom, the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textConfirm.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first pass fill the label even if no view model
        // is ever given. With none, status unboxes to false and the label shows
        // setting_auto_pay_back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x8 alone passes every check against 0xf,
                // and a full pass recomputes everything the other bits would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel) variable);
        }
        else {
            // Unknown ids are left alone, and false reports that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 records the new model. notifyPropertyChanged(1) then informs listeners on the
            // bindable viewModel property before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot is ignored and
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStatus, int fieldId) {
        // fieldId 0 means the whole observable changed, as an ObservableField reports on set.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel viewModel = mViewModel;
        java.lang.String viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGetTextViewAndroidStringSettingAutoPayBack = null;
        android.content.res.Resources textViewMboundView0Resources = null;
        java.lang.String viewModelIsCustomBooleanTrueViewAndroidStringDialogYesTextViewMboundView0ResourcesGetStringSettingAutoPayResultBack = null;
        java.lang.String viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGetTextViewMboundView0ResourcesGetStringSettingAutoPayBackTextViewATextViewMboundView0ResourcesGetStringSettingAutoPayResultBack = null;
        boolean viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGet = false;
        boolean viewModelIsCustomBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCustom = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStatus = null;
        java.lang.Boolean viewModelStatusGet = null;
        java.lang.Boolean viewModelIsCustomGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Slot 0 routes later changes of status to onFieldChange. A null argument drops
                // any observer held there.
                updateRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.get())
                viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGet);
            // 0x80 and 0x40 mark the true and false result of status on the local copy only; they
            // never reach mDirtyFlags.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // isCustom is read and observed only while status is true, because the label
                // ignores it otherwise.
                if (viewModel != null) {
                    // read viewModel.isCustom
                    viewModelIsCustom = viewModel.isCustom();
                }
                updateRegistration(1, viewModelIsCustom);


                if (viewModelIsCustom != null) {
                    // read viewModel.isCustom.get()
                    viewModelIsCustomGet = viewModelIsCustom.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCustom.get())
                viewModelIsCustomBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCustomGet);
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelIsCustomBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // read viewModel.isCustom.get() ? @string/dialog_yes : @string/setting_auto_pay_result_back
        viewModelIsCustomBooleanTrueViewAndroidStringDialogYesTextViewMboundView0ResourcesGetStringSettingAutoPayResultBack = ((viewModelIsCustomBooleanTrue) ? (textConfirm.getResources().getString(R.string.dialog_yes)) : (textConfirm.getResources().getString(R.string.setting_auto_pay_result_back)));
        }
        if ((dirtyFlags & 0xfL) != 0) {

        // Example: status true with isCustom true gives dialog_yes, and status true with isCustom
        // false gives setting_auto_pay_result_back. Status false gives setting_auto_pay_back
        // whatever isCustom holds.
        if(viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGet) {
                viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGetTextViewAndroidStringSettingAutoPayBack = viewModelIsCustomBooleanTrueViewAndroidStringDialogYesTextViewMboundView0ResourcesGetStringSettingAutoPayResultBack;
        }
        else {
                textViewMboundView0Resources = textConfirm.getResources();
                viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGetTextViewAndroidStringSettingAutoPayBack = textViewMboundView0Resources.getString(R.string.setting_auto_pay_back);
        }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // The label is rewritten on every pass that had an input bit, including one caused
            // only by replacing the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textConfirm, viewModelAndroidXDatabindingViewDataBindingSafeUnboxViewModelStatusGetTextViewAndroidStringSettingAutoPayBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
