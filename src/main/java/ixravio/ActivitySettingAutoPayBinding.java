/*
 * Binds the auto-pay settings screen to a SettingAutoPayViewModel. It maps the inflated views into
 * slots, observes the model's account, bank code, limit and showActive fields, and pushes their
 * values into three inputs and two visibility targets. Each change sets a bit in dirtyFlags (0x1
 * account, 0x2 showActive, 0x4 bank code, 0x8 limit, 0x10 view model, 0x20 full refresh) and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask they hit. Clicks on the two selection buttons go back to the model through
 * onChangeActive.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel;

public final class ActivitySettingAutoPayBinding extends ActivityBinding implements BindingContract {

    /**
     * Maps view ids to slots 10–23 of the 24-slot array filled by mapBindings; slots 0–9 are found
     * through view tags instead. The constructor casts each slot by its index, so every entry here
     * must keep the index the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.include1, 10);
        sViewsWithIds.put(ViewIds2.layout_button, 11);
        sViewsWithIds.put(ViewIds2.constraintLayout, 12);
        sViewsWithIds.put(ViewIds2.setting_back, 13);
        sViewsWithIds.put(ViewIds2.setting_title, 14);
        sViewsWithIds.put(ViewIds2.setting_area, 15);
        sViewsWithIds.put(ViewIds2.guideline_start_1, 16);
        sViewsWithIds.put(ViewIds2.guideline_end_1, 17);
        sViewsWithIds.put(ViewIds2.img_register_hk_yes, 18);
        sViewsWithIds.put(ViewIds2.text_register_hk_yes, 19);
        sViewsWithIds.put(ViewIds2.img_register_hk_no, 20);
        sViewsWithIds.put(ViewIds2.text_register_hk_no, 21);
        sViewsWithIds.put(ViewIds2.title_payment_bank, 22);
        sViewsWithIds.put(ViewIds2.iv_select, 23);
    }

    /**
     * Receives clicks from the two ItemSelectClickListener instances, whose second constructor
     * argument arrives as flag: 1 (activeListener) calls onAutoPayActive(true) and 2
     * (inactiveListener) calls onAutoPayActive(false). With no view model set, or with any other
     * flag, the click is dropped.
     */
    @Override
    public final void onChangeActive(int flag) {
        switch (flag) {
            case 1 :
                SettingAutoPayViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onAutoPayActive(true);
                }
                break;
            case 2 :
                SettingAutoPayViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onAutoPayActive(false);
                }
                break;
        }
    }
    // fields
    public final ItemSelectClickListener activeListener;
    public final ItemSelectClickListener inactiveListener;
    public final AccountWatcher accountWatcher;
    public final LimitWatcher limitWatcher;
    public final BankCodeWatcher bankCodeWatcher;
    /**
     * Pending-change bits, read and written only while holding the lock on this; the bit meanings
     * are listed at the top of the file.
     */
    public long dirtyFlags;

    /**
     * Inflation entry point: mapBindings collects 24 view slots from the tree, and the included
     * step layout is checked before the private constructor casts the slots.
     */
    public ActivitySettingAutoPayBinding(View view, DataBindingComponent component) {
        this(view, component,
                checkIncludedLayout(ViewDataBinding.mapBindings(component, view, 24, null, sViewsWithIds)));
    }

    private ActivitySettingAutoPayBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4],
                (EditText) bindings[7],
                (EditText) bindings[6],
                (EditText) bindings[8],
                (ImageView) bindings[20],
                (ImageView) bindings[18],
                (ConstraintLayout) bindings[3],
                bindLayoutButton(bindings[11]),
                (ImageView) bindings[13],
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[21],
                (TextView) bindings[19]);
        accountWatcher = new AccountWatcher(this, 2);
        bankCodeWatcher = new BankCodeWatcher(this, 2);
        limitWatcher = new LimitWatcher(this, 4);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with
        // 0x20, so the first pass starts from a full refresh.
        dirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate slots 0–9; all ten are cleared here,
        // slot 0 being the root ConstraintLayout.
        inactiveButton.setTag(null);
        activeButton.setTag(null);
        accountInput.setTag(null);
        bankCodeInput.setTag(null);
        limitInput.setTag(null);
        activeGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        inputArea.setTag(null);
        contentLayout.setTag(null);
        activeLabel.setTag(null);

        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(view);

        // The ids 1 and 2 come back as the flag in onChangeActive, so they must match its cases.
        inactiveListener = new ItemSelectClickListener(this, 2);
        activeListener = new ItemSelectClickListener(this, 1);
        // Runs after the listeners and watchers exist, because the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    // Ensures the included step layout has all of its required children.
    private static Object[] checkIncludedLayout(Object[] bindings) {
        // Slot 10 holds the include1 view; when it is absent, the bindings pass through unchanged.
        Object include1 = bindings[10];
        if (include1 != null) {
            View includeView = (View) include1;
            ConstraintLayout includeRoot = (ConstraintLayout) includeView;
            // The children are checked in the order textStep1, textStep2, textView5. missingId
            // tracks the child being checked, so the exception names the first absent one. For
            // example, if only textStep2 is missing, the message carries the resource name of
            // textStep2.
            int missingId = ViewIds2.textStep1;
            if (ViewBindings.findChildViewById(includeView, missingId) != null) {
                missingId = ViewIds2.textStep2;
                if (ViewBindings.findChildViewById(includeView, missingId) != null) {
                    missingId = ViewIds2.textView5;
                    if (ViewBindings.findChildViewById(includeView, missingId) != null) {
                        return bindings;
                    }
                }
            }
            String resourceName = includeView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return bindings;
    }

    /**
     * Builds the LayoutButtonBinding for slot 11, which requires the children cancel and next.
     * Returns null when the slot is empty; otherwise throws NullPointerException naming the first
     * missing child.
     */
    private static LayoutButtonBinding bindLayoutButton(Object layoutButton) {
        if (layoutButton != null) {
            View buttonView = (View) layoutButton;
            int missingId = ViewIds2.cancel;
            ImageView cancel = ViewBindings.findChildViewById(buttonView, missingId);
            if (cancel != null) {
                missingId = ViewIds2.next;
                ImageView next = ViewBindings.findChildViewById(buttonView, missingId);
                if (next != null) {
                    return new LayoutButtonBinding((ConstraintLayout) buttonView, cancel, 25, next);
                }
            }
            String resourceName = buttonView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    /**
     * Stores the model and marks bit 0x10 so every model-derived section re-reads its fields. It
     * then notifies property 11, the same id setVariable accepts, and schedules a rebind.
     */
    @Override
    public final void setViewModel(SettingAutoPayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot passed there (0 account, 1 showActive, 2 bank code, 3 limit). Only fieldId 0 marks a
     * bit, and returning true tells the caller a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount(fieldId);
            case 1 :
                return onChangeShowActive(fieldId);
            case 2 :
                return onChangeBankCode(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * This helper and the two below serve slots 0–2. Each ORs in its own bit, so changes arriving
     * before the next pass accumulate rather than replace one another.
     */
    public final boolean onChangeAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShowActive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBankCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // this pass runs then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelAccountGet = null;
        String viewModelBankCodeGet = null;
        String viewModelLimitGet = null;
        int activeVisibility = 0;
        SettingAutoPayViewModel viewModel = mViewModel;

        // 0x3f covers bits 0x1–0x20. Every model read below also fires on 0x10 (new model) and
        // 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is account bit 0x1 plus 0x10 and 0x20. Example: after only the account field
            // changes, the snapshot is 0x1. This block and the account setText then run, while
            // bank code, limit and visibility are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelAccount = null;
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                // Re-registers slot 0 on the current field, or on none when the model or field is
                // null, so later account changes reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            long showActiveFlags = dirtyFlags & 0x32L;
            if (showActiveFlags != 0) {
                ObservableField<Boolean> viewModelShowActive = null;
                if (viewModel != null) {
                    // read viewModel.showActive
                    viewModelShowActive = viewModel.getShowActive();
                }
                updateRegistration(1, viewModelShowActive);

                // read safeUnbox(viewModel.showActive.get())
                boolean showActive = ViewDataBinding.safeUnbox(
                        viewModelShowActive != null ? viewModelShowActive.get() : null);
                if (showActiveFlags != 0) {
                    dirtyFlags |= showActive ? 0x80L : 0x40L;
                }
                // read !safeUnbox(viewModel.showActive.get()) ? View.GONE : View.VISIBLE
                activeVisibility = !showActive ? View.GONE : View.VISIBLE;
            }

            // 0x34 is bank code bit 0x4 plus 0x10 and 0x20; the 0x38 mask below works the same way
            // for limit bit 0x8.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelBankCode = null;
                if (viewModel != null) {
                    // read viewModel.bankCode
                    viewModelBankCode = viewModel.getBankCode();
                }
                updateRegistration(2, viewModelBankCode);

                if (viewModelBankCode != null) {
                    // read viewModel.bankCode.get()
                    viewModelBankCodeGet = viewModelBankCode.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelLimit = null;
                if (viewModel != null) {
                    // read viewModel.limit
                    viewModelLimit = viewModel.getLimit();
                }
                updateRegistration(3, viewModelLimit);

                if (viewModelLimit != null) {
                    // read viewModel.limit.get()
                    viewModelLimitGet = viewModelLimit.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            this.inactiveButton.setOnClickListener(inactiveListener);
            this.activeButton.setOnClickListener(activeListener);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.bankCodeInput, null, null, null, bankCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.limitInput, null, null, null, limitWatcher);
        }
        // Each write mask is contained in 0x3f, so the matching local string was read above before
        // it is used, or stays null when the model or field is missing.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.bankCodeInput, viewModelBankCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.limitInput, viewModelLimitGet);
        }
        // Both views share the visibility computed from showActive: VISIBLE when true, GONE
        // otherwise.
        if ((dirtyFlags & 0x32L) != 0) {
            this.activeGroup.setVisibility(activeVisibility);
            this.activeLabel.setVisibility(activeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns 0x20 rather than ORing it in. No pending change is lost, because 0x20 is part of
     * every mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (11 == variableId) {
            setViewModel((SettingAutoPayViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
