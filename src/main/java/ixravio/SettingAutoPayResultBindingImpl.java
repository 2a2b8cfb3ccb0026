/*
 * Data binding that fills an auto-pay result screen from a SettingAutoPayResultViewModel and an
 * included button-area binding. Each observable of the view model is registered under a local id
 * from 0 to 9, with 1 reserved for the included binding, and a change sets that id's bit in
 * dirtyFlags through onFieldChange. setViewModel and invalidateAll set higher bits.
 * executeBindings takes and clears the bits, rereads only the observables whose masks match, and
 * pushes texts, visibilities and the status icon to the views before running the included binding.
 * After construction, dirtyFlags is only read or written under the instance lock.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel;

public final class SettingAutoPayResultBindingImpl extends SettingAutoPayResultBinding {
    /**
     * Tells mapBindings that the view in slot 17 hosts one include, layout_button_area_3, whose
     * binding goes into slot 18 of the 28-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps views that are found by resource id to array slots 19 through 27, after the slots used
     * for tagged views and the include.
     */
    public static final SparseIntArray viewIdToIndex;
    public final ConstraintLayout companyIdContainer;
    /**
     * Pending-work bits: 0x1 through 0x200 mark changed observables by local id (1 shifted left by
     * the id), 0x400 marks a new view model and 0x800 a full invalidation. The field starts at -1
     * with all bits set, and the constructor's invalidateAll then replaces that with 0x800.
     */
    public long dirtyFlags = -1;
    public final TextView companyIdTitle;
    public final ConstraintLayout companyNameContainer;
    public final TextView companyNameTitle;
    public final ConstraintLayout donateNameContainer;
    public final TextView donateNameTitle;

    static {
        includes = new ViewDataBinding.IncludedLayouts(28);
        includes.setIncludes(17, new String[]{"layout_button_area_3"}, new int[]{18}, new int[]{ResourceIdConstants.layout_button_area_3});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds2.constraintLayout, 19);
        viewIdToIndex.put(ViewIds2.back, 20);
        viewIdToIndex.put(ViewIds2.text_title, 21);
        viewIdToIndex.put(ViewIds2.textView30, 22);
        viewIdToIndex.put(ViewIds2.textView33, 23);
        viewIdToIndex.put(ViewIds2.textView31, 24);
        viewIdToIndex.put(ViewIds2.textView32, 25);
        viewIdToIndex.put(ViewIds2.textView34, 26);
        viewIdToIndex.put(ViewIds2.textView35, 27);
    }

    public SettingAutoPayResultBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 28 slots laid out as the two static
        // tables describe.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, includes, viewIdToIndex));
    }

    private SettingAutoPayResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 0 to 18 hold the tagged views and the included binding, and the superclass
        // receives the ones it exposes as fields.
        super(bindingComponent, view, (ImageView) objects[20], (ImageView) objects[1], (AutoPayResultBinding) objects[18], (LinearLayout) objects[3], (LinearLayout) objects[17], (TextView) objects[5], (TextView) objects[4], (TextView) objects[13], (TextView) objects[16], (TextView) objects[10], (TextView) objects[6], (TextView) objects[2], (TextView) objects[7]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[19];
        TextView textView = (TextView) objects[21];
        TextView textView2 = (TextView) objects[22];
        TextView textView3 = (TextView) objects[24];
        TextView textView4 = (TextView) objects[25];
        TextView textView5 = (TextView) objects[23];
        TextView textView6 = (TextView) objects[26];
        TextView textView7 = (TextView) objects[27];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.statusImage.setTag(null);
        // Makes this binding the container of the included button-area binding.
        setContainedBinding(this.buttonArea);
        this.resultDetailLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.companyIdTitle = (TextView) objects[11];
        this.companyIdTitle.setTag(null);
        this.companyIdContainer = (ConstraintLayout) objects[12];
        this.companyIdContainer.setTag(null);
        this.companyNameTitle = (TextView) objects[14];
        this.companyNameTitle.setTag(null);
        this.companyNameContainer = (ConstraintLayout) objects[15];
        this.companyNameContainer.setTag(null);
        this.donateNameTitle = (TextView) objects[8];
        this.donateNameTitle.setTag(null);
        this.donateNameContainer = (ConstraintLayout) objects[9];
        this.donateNameContainer.setTag(null);
        this.buttonAreaLayout.setTag(null);
        this.bankAccountText.setTag(null);
        this.bankCodeText.setTag(null);
        this.companyIdText.setTag(null);
        this.companyNameText.setTag(null);
        this.donateNameText.setTag(null);
        this.maxAmountText.setTag(null);
        this.resultMessageText.setTag(null);
        this.invoiceTypeText.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 0x800, so the first executeBindings passes every mask and fills every
        // view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(SettingAutoPayResultViewModel settingAutoPayResultViewModel) {
        this.viewModel = settingAutoPayResultViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every mask in executeBindings, so a new view model rereads each
            // observable and moves the listeners to the new model's fields.
            this.dirtyFlags |= 1024;
        }
        // 11 is the same variable id that setVariable accepts, so anything observing this binding
        // learns that the view model changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public final boolean onButtonAreaChanged(int n) {
        // Only property id 0 counts here and in the other on...Changed handlers; any other id
        // returns false and leaves dirtyFlags unchanged.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingAutoPayResultViewModel viewModel = this.viewModel;
        String maxAmount;
        String invoiceType;
        String donateName;
        int donateNameVisibility;
        String companyId;
        int companyIdVisibility;
        String companyName;
        int companyNameVisibility;
        String bankCode;
        boolean success;
        Drawable statusDrawable;
        int resultDetailVisibility;
        String bankAccount;
        // 0xffd covers every bit from 0x1 to 0x800 except 0x2, so a change only in the included
        // binding skips all reads and takes the defaults in the else branch.
        if ((0xffdL & dirtyFlags) != 0L) {
            // Each mask is the observable's own bit plus 0xC00; for example, 0xC01 rereads
            // maxAmount when it changes, when the view model changes, or on full invalidation.
            if ((dirtyFlags & 0xC01L) != 0L) {
                ObservableField<String> maxAmountField = (viewModel != null) ? viewModel.getMaxAmount() : null;
                // updateRegistration moves the listener for local id 0 to the current field, or
                // drops it when there is no field.
                this.updateRegistration(0, maxAmountField);
                maxAmount = (maxAmountField != null) ? maxAmountField.get() : null;
            } else {
                maxAmount = null;
            }
            if ((dirtyFlags & 0xC04L) != 0L) {
                ObservableField<String> invoiceTypeField = (viewModel != null) ? viewModel.getInvoiceType() : null;
                this.updateRegistration(2, invoiceTypeField);
                invoiceType = (invoiceTypeField != null) ? invoiceTypeField.get() : null;
            } else {
                invoiceType = null;
            }
            if ((dirtyFlags & 0xC08L) != 0L) {
                ObservableField<String> donateNameField = (viewModel != null) ? viewModel.getDonateName() : null;
                this.updateRegistration(3, donateNameField);
                donateName = (donateNameField != null) ? donateNameField.get() : null;
                boolean hasDonateName = donateName != null;
                if (hasDonateName) {
                    // The high bits written into the local copy record which branch was taken, and
                    // they never reach this.dirtyFlags.
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so only a null donate name hides its title
                // and container, and any non-null string keeps them shown.
                donateNameVisibility = hasDonateName ? 0 : 8;
            } else {
                donateName = null;
                donateNameVisibility = 0;
            }
            if ((dirtyFlags & 0xC10L) != 0L) {
                ObservableField<String> companyIdField = (viewModel != null) ? viewModel.getCompanyId() : null;
                this.updateRegistration(4, companyIdField);
                companyId = (companyIdField != null) ? companyIdField.get() : null;
                boolean hasCompanyId = companyId != null;
                if (hasCompanyId) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
                companyIdVisibility = hasCompanyId ? 0 : 8;
            } else {
                companyId = null;
                companyIdVisibility = 0;
            }
            if ((dirtyFlags & 0xC20L) != 0L) {
                ObservableField<String> companyNameField = (viewModel != null) ? viewModel.getCompanyName() : null;
                this.updateRegistration(5, companyNameField);
                companyName = (companyNameField != null) ? companyNameField.get() : null;
                boolean hasCompanyName = companyName != null;
                if (hasCompanyName) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
                companyNameVisibility = hasCompanyName ? 0 : 8;
            } else {
                companyName = null;
                companyNameVisibility = 0;
            }
            if ((dirtyFlags & 0xC40L) != 0L) {
                ObservableField<String> bankCodeField = (viewModel != null) ? viewModel.getBankCode() : null;
                this.updateRegistration(6, bankCodeField);
                bankCode = (bankCodeField != null) ? bankCodeField.get() : null;
            } else {
                bankCode = null;
            }
            // 0xD80 adds the error-message bit 0x100 to the status mask because the result message
            // depends on both, so a change to the error message alone reruns this block to
            // recompute success.
            if ((dirtyFlags & 0xD80L) != 0L) {
                ObservableField<Boolean> status = (viewModel != null) ? viewModel.getStatus() : null;
                this.updateRegistration(7, status);
                // safeUnbox turns a missing field or a null value into false, so having no view
                // model counts as failure.
                success = ViewDataBinding.safeUnbox((status != null) ? status.get() : null);
                if (success) {
                    // Failure sets 0x4000. For example, a status-only change of 0x80 becomes
                    // 0x4080 when status is false.
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
                // The icon and detail visibility depend only on status, so a change to the error
                // message alone (0x100) skips them.
                if ((dirtyFlags & 0xC80L) != 0L) {
                    if (success) {
                        dirtyFlags |= 2228224L;
                    } else {
                        dirtyFlags |= 1114112L;
                    }
                    // On success the detail layout shows with the ok icon; on failure it is hidden
                    // with 8 (GONE) and the notice icon is used instead.
                    resultDetailVisibility = success ? 0 : 8;
                    // The drawable is resolved with the status image's own context.
                    statusDrawable = AppCompatResources.getDrawable(this.statusImage.getContext(), success ? DrawableIds2.ok : DrawableIds2.notice_color);
                } else {
                    statusDrawable = null;
                    resultDetailVisibility = 0;
                }
            } else {
                statusDrawable = null;
                success = false;
                resultDetailVisibility = 0;
            }
            if ((dirtyFlags & 0xE00L) != 0L) {
                ObservableField<String> bankAccountField = (viewModel != null) ? viewModel.getBankAccount() : null;
                this.updateRegistration(9, bankAccountField);
                bankAccount = (bankAccountField != null) ? bankAccountField.get() : null;
            } else {
                bankAccount = null;
            }
        } else {
            bankAccount = null;
            statusDrawable = null;
            maxAmount = null;
            bankCode = null;
            donateName = null;
            companyId = null;
            companyName = null;
            invoiceType = null;
            success = false;
            resultDetailVisibility = 0;
            companyIdVisibility = 0;
            companyNameVisibility = 0;
            donateNameVisibility = 0;
        }
        // The error message is only read while the status is false (bit 0x4000).
        String errorMsg;
        if ((dirtyFlags & 0x4000L) != 0L) {
            ObservableField<String> errorMsgField = (viewModel != null) ? viewModel.getErrorMsg() : null;
            this.updateRegistration(8, errorMsgField);
            errorMsg = (errorMsgField != null) ? errorMsgField.get() : null;
        } else {
            errorMsg = null;
        }
        long statusFlags = dirtyFlags & 0xD80L;
        // On success, the fixed success string replaces any error message; on failure, the error
        // message is shown even when it is null.
        String resultMessage = (statusFlags != 0L) ? (success ? this.resultMessageText.getResources().getString(StringIds2.setting_auto_pay_result_success) : errorMsg) : null;
        if ((dirtyFlags & 0xC80) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusDrawable);
            this.resultDetailLayout.setVisibility(resultDetailVisibility);
        }
        if ((dirtyFlags & 0xC00) != 0L) {
            // The included binding gets the view model only when the model is replaced or
            // everything is invalidated, not when a single field changes.
            this.buttonArea.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xC10) != 0L) {
            this.companyIdTitle.setVisibility(companyIdVisibility);
            this.companyIdContainer.setVisibility(companyIdVisibility);
            TextViewBindingAdapter.setText(this.companyIdText, companyId);
        }
        if ((dirtyFlags & 0xC20) != 0L) {
            this.companyNameTitle.setVisibility(companyNameVisibility);
            this.companyNameContainer.setVisibility(companyNameVisibility);
            TextViewBindingAdapter.setText(this.companyNameText, companyName);
        }
        if ((dirtyFlags & 0xC08) != 0L) {
            this.donateNameTitle.setVisibility(donateNameVisibility);
            this.donateNameContainer.setVisibility(donateNameVisibility);
            TextViewBindingAdapter.setText(this.donateNameText, donateName);
        }
        if ((dirtyFlags & 0xE00) != 0L) {
            TextViewBindingAdapter.setText(this.bankAccountText, bankAccount);
        }
        if ((dirtyFlags & 0xC40) != 0L) {
            TextViewBindingAdapter.setText(this.bankCodeText, bankCode);
        }
        if ((dirtyFlags & 0xC01) != 0L) {
            TextViewBindingAdapter.setText(this.maxAmountText, maxAmount);
        }
        if (statusFlags != 0L) {
            TextViewBindingAdapter.setText(this.resultMessageText, resultMessage);
        }
        if ((dirtyFlags & 0xC04) != 0L) {
            TextViewBindingAdapter.setText(this.invoiceTypeText, invoiceType);
        }
        // Runs the included binding's pending work on every pass, even when no bit of this binding
        // matched.
        ViewDataBinding.executeBindingsOn(this.buttonArea);
    }

    public final boolean onBankCodeChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    public final boolean onCompanyIdChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bits in either this binding or the included one count as pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.buttonArea.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x800 on its own is in every mask and forces a
            // full pass.
            this.dirtyFlags = 2048L;
        }
        // The included binding keeps its own bits, so it has to be invalidated separately.
        this.buttonArea.invalidateAll();
        this.requestRebind();
    }

    public final boolean onCompanyNameChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onDonateNameChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onErrorMsgChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // n is the local id given to updateRegistration and n2 is the property id, and each case
        // sets bit 1 shifted left by n; for example, case 9 sets 0x200 for the bank account.
        switch (n) {
            default: {
                return false;
            }
            case 9: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                    return true;
                }
            }
            case 8: {
                return this.onErrorMsgChanged(n2);
            }
            case 7: {
                return this.onStatusChanged(n2);
            }
            case 6: {
                return this.onBankCodeChanged(n2);
            }
            case 5: {
                return this.onCompanyNameChanged(n2);
            }
            case 4: {
                return this.onCompanyIdChanged(n2);
            }
            case 3: {
                return this.onDonateNameChanged(n2);
            }
            case 2: {
                return this.onInvoiceTypeChanged(n2);
            }
            case 1: {
                return this.onButtonAreaChanged(n2);
            }
            case 0: {
                return this.onMaxAmountChanged(n2);
            }
        }
    }

    public final boolean onInvoiceTypeChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onMaxAmountChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe with the same lifecycle.
        this.buttonArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        // Any variable id other than 11 is rejected with false.
        if (11 == n) {
            this.setViewModel((SettingAutoPayResultViewModel)o);
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }
}
