/*
 * Binds the auto-pay receipt settings screen to a SettingAutoPayReceiptViewModel. The view model's
 * status selects one of three option rows (duplicate, triple, donate), and its observable fields
 * fill three edit texts and decide whether the confirm, update and custom areas are shown.
 * Construction maps the layout into 32 slots, checks that the step header and button areas contain
 * their required children, clears layout tags and then invalidates everything. Observed fields
 * report changes through onFieldChange, which sets bits in dirtyFlags. executeBindings consumes
 * those bits, recomputes only the affected values, writes them to the views and then flushes the
 * included duplicate-uniform binding.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.setting.viewmodel.ReceiptStatus;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel;

public final class SettingAutoPayReceiptBinding2 extends SettingBindingBase implements BindingContract {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Created in the constructor with ids 2, 1 and 3; those ids line up with onStatusClick, where
     * 1 is DUPLICATE, 2 TRIPLE and 3 DONATE.
     */
    public final ItemSelectClickListener tripleClickListener;
    public final ItemSelectClickListener duplicateClickListener;
    public final ItemSelectClickListener donateClickListener;
    /**
     * Attached to editCompanyName, editCodeDonate and editCompanyId only when executeBindings runs
     * with bit 8 set, which invalidateAll guarantees on the first pass.
     */
    public final InverseTextListener companyNameWatcher = new InverseTextListener(this, 0);
    public final AppointClickListener codeDonateWatcher = new AppointClickListener(this, 2);
    public final AccountWatcher companyIdWatcher = new AccountWatcher(this, 3);
    // Bits 0-6 track the observed fields, bit 7 the view model and bit 8 a full rebind.
    public long dirtyFlags;

    static {
        // 32 is the same slot count passed to mapBindings; a slot is an index into the array the
        // private constructor unpacks.
        INCLUDES = new ViewDataBinding.IncludedLayouts(32);
        // The included duplicate-uniform layout lands in slot 21 and sits inside the view in slot
        // 8.
        INCLUDES.setIncludes(8, new String[]{"layout_receipt_duplicate_uniform"}, new int[]{21}, new int[]{LayoutIds.layout_receipt_duplicate_uniform});
        // Views found by id rather than by binding tag fill slots 17 to 20 and 22 to 31; slots 0
        // to 16 are tagged views and slot 21 is the include.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.include1, 17);
        VIEW_ID_MAP.put(ViewIds.layout_button_area_2, 18);
        VIEW_ID_MAP.put(ViewIds.layout_button_area_4, 19);
        VIEW_ID_MAP.put(ViewIds.layout_button_area_5, 20);
        VIEW_ID_MAP.put(ViewIds.constraintLayout, 22);
        VIEW_ID_MAP.put(ViewIds.setting_back, 23);
        VIEW_ID_MAP.put(ViewIds.setting_title, 24);
        VIEW_ID_MAP.put(ViewIds.setting_area, 25);
        VIEW_ID_MAP.put(ViewIds.text_active_title, 26);
        VIEW_ID_MAP.put(ViewIds.layout_receipt_type, 27);
        VIEW_ID_MAP.put(ViewIds.image_check, 28);
        VIEW_ID_MAP.put(ViewIds.payment_donate, 29);
        VIEW_ID_MAP.put(ViewIds.layout_query_donate, 30);
        VIEW_ID_MAP.put(ViewIds.iv_query_donate, 31);
    }

    public SettingAutoPayReceiptBinding2(final View view, final DataBindingComponent component) {
        // The view tree is mapped once, and the private constructor unpacks fixed slot numbers
        // from it, so these numbers must stay in step with INCLUDES and VIEW_ID_MAP.
        this(component, view, mapBindings(component, view));
    }

    private SettingAutoPayReceiptBinding2(final DataBindingComponent component, final View view, final Object[] array) {
        // Slots 18, 19 and 20 are wrapped in ButtonAreaBinding objects after their children are
        // checked; every other slot is cast directly, so a view of another type there throws
        // ClassCastException.
        super(component, view, (LinearLayout) array[4], (LinearLayout) array[6], (LinearLayout) array[2], (EditText) array[10], (EditText) array[13], (EditText) array[11], (ImageView) array[28], (ImageView) array[31], buildConfirm(array[18]), buildDelete(array[19]), buildCustomsBack(array[20]), (LinearLayout) array[12], (LinearLayout) array[8], (ReceiptDuplicateUniformBinding) array[21], (ConstraintLayout) array[27], (LinearLayout) array[9], (ImageView) array[23], (LinearLayout) array[14], (LinearLayout) array[16], (ConstraintLayout) array[1], (LinearLayout) array[15], (TextView) array[5], (TextView) array[7], (TextView) array[3]);
        // Every bit is set for now; invalidateAll at the end replaces this with bit 8 alone.
        this.dirtyFlags = -1L;
        // The layout tags were only needed by mapBindings to find these views, so each one, and
        // the root below, is reset to null.
        this.layoutTripleOption.setTag(null);
        this.layoutDonateOption.setTag(null);
        this.layoutDuplicateOption.setTag(null);
        this.editCompanyName.setTag(null);
        this.editCodeDonate.setTag(null);
        this.editCompanyId.setTag(null);
        this.layoutDonateContent.setTag(null);
        this.layoutDuplicateContent.setTag(null);
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.includeDuplicateUniform);
        this.layoutTripleContent.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.layoutConfirmArea.setTag(null);
        this.layoutCustomArea.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutUpdateArea.setTag(null);
        this.textTriple.setTag(null);
        this.textDonate.setTag(null);
        this.textDuplicate.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(view);
        // These listeners take this and so are created after super. invalidateAll must follow
        // them, because the rebind it requests installs them on the option rows.
        this.tripleClickListener = new ItemSelectClickListener(this, 2);
        this.duplicateClickListener = new ItemSelectClickListener(this, 1);
        this.donateClickListener = new ItemSelectClickListener(this, 3);
        this.invalidateAll();
    }

    private static Object[] mapBindings(final DataBindingComponent dataBindingComponent, final View view) {
        // A slot stays null when the layout has no matching view, which the checks below accept.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 32, SettingAutoPayReceiptBinding2.INCLUDES, SettingAutoPayReceiptBinding2.VIEW_ID_MAP);
        // Slot 17 is validated before the constructor runs, so a broken step header fails here and
        // names the first child that is missing.
        requireStepViews(mapBindings[17]);
        return mapBindings;
    }

    // The step header include must contain all of its child views.
    private static void requireStepViews(final Object o) {
        // A layout without the step header leaves the slot null and passes.
        if (o != null) {
            final ConstraintLayout constraintLayout = (ConstraintLayout) o;
            // id always holds the id just looked up, so the exception names the failing view: if
            // textStep1 and textStep2 exist but textView5 does not, the message names textView5.
            int id = ViewIds.textStep1;
            if ((TextView) ViewBindings.findChildViewById(constraintLayout, id) != null) {
                id = ViewIds.textStep2;
                if ((TextView) ViewBindings.findChildViewById(constraintLayout, id) != null) {
                    id = ViewIds.textView5;
                    if ((TextView) ViewBindings.findChildViewById(constraintLayout, id) != null) {
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(id)));
        }
    }

    private static ButtonAreaBinding buildConfirm(final Object o) {
        // A layout without this button area yields null, and that null is passed on to the
        // superclass.
        if (o == null) {
            return null;
        }
        final View root = (View) o;
        int id = ViewIds.btn_confirm;
        // Children are checked in a fixed order and id is updated before each lookup, so the
        // thrown message names the first one missing.
        final Button confirmButton = (Button) ViewBindings.findChildViewById(root, id);
        if (confirmButton != null) {
            id = ViewIds.btn_customs_cancel;
            final Button cancelButton = (Button) ViewBindings.findChildViewById(root, id);
            if (cancelButton != null) {
                id = ViewIds.textView2;
                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                    id = ViewIds.textView3;
                    // textView3 and textView4 are looked up as Space views; they are only checked
                    // for presence, and only the two buttons are kept.
                    if ((Space) ViewBindings.findChildViewById(root, id) != null) {
                        id = ViewIds.textView4;
                        if ((Space) ViewBindings.findChildViewById(root, id) != null) {
                            // The trailing 1 sets this area apart from the delete (2) and
                            // customs-back (3) areas built below.
                            return new ButtonAreaBinding((ConstraintLayout) root, confirmButton, cancelButton, 1);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static ButtonAreaBinding buildDelete(final Object o) {
        if (o == null) {
            return null;
        }
        final View root = (View) o;
        int id = ViewIds.btn_del;
        final Button deleteButton = (Button) ViewBindings.findChildViewById(root, id);
        if (deleteButton != null) {
            id = ViewIds.btn_update;
            final Button updateButton = (Button) ViewBindings.findChildViewById(root, id);
            if (updateButton != null) {
                id = ViewIds.image_create;
                if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                    id = ViewIds.space;
                    // This child is checked without a cast, so any view type passes.
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        id = ViewIds.text_del;
                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                            id = ViewIds.text_query_more;
                            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                // Keeps the delete and update buttons; the image and the two texts
                                // are only checked for presence.
                                return new ButtonAreaBinding((ConstraintLayout) root, deleteButton, updateButton, 2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static ButtonAreaBinding buildCustomsBack(final Object o) {
        if (o == null) {
            return null;
        }
        final View root = (View) o;
        int id = ViewIds.btn_customs_back;
        final Button backButton = (Button) ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = ViewIds.btn_customs_confirm;
            final Button confirmButton = (Button) ViewBindings.findChildViewById(root, id);
            if (confirmButton != null) {
                id = ViewIds.textView2;
                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                    id = ViewIds.textView3;
                    if ((Space) ViewBindings.findChildViewById(root, id) != null) {
                        id = ViewIds.textView4;
                        if ((Space) ViewBindings.findChildViewById(root, id) != null) {
                            // Same checks as buildConfirm apart from the two button ids, which
                            // here are the back and confirm buttons.
                            return new ButtonAreaBinding((ConstraintLayout) root, backButton, confirmButton, 3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onStatusClick(final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final SettingAutoPayReceiptViewModel y = this.viewModel;
                    if (y != null) {
                        y.onStatus(ReceiptStatus.DONATE);
                    }
                }
            }
            else {
                final SettingAutoPayReceiptViewModel y2 = this.viewModel;
                if (y2 != null) {
                    y2.onStatus(ReceiptStatus.TRIPLE);
                }
            }
        }
        else {
            final SettingAutoPayReceiptViewModel y3 = this.viewModel;
            if (y3 != null) {
                y3.onStatus(ReceiptStatus.DUPLICATE);
            }
        }
    }

    @Override
    public final void setViewModel(final SettingAutoPayReceiptViewModel y) {
        this.viewModel = y;
        synchronized (this) {
            // Bit 7 is part of every value mask in executeBindings, so a new view model makes
            // every observed field be read and registered again.
            this.dirtyFlags |= 0x80L;
        }
        // 11 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public final boolean onChangeDuplicateLayout(final int n) {
        // Only change id 0 marks the include as dirty; other ids return false and leave dirtyFlags
        // untouched.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // May be null: then every observable counts as absent, so texts become null, booleans
        // false and status null, which hides all three option contents and the custom area.
        final SettingAutoPayReceiptViewModel viewModel = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility below.
        final int goneVisibility = 8;
        Boolean customValue;
        ObservableField<Boolean> custom;
        String companyId;
        boolean update;
        int customVisibility;
        Drawable donateBackground;
        String companyName;
        int duplicateTextColor;
        Drawable duplicateBackground;
        Drawable tripleBackground;
        int tripleTextColor;
        int donateTextColor;
        int duplicateVisibility;
        int donateVisibility;
        int tripleVisibility;
        String codeDonate;
        // 0x1fb covers every bit except bit 2, so a change reported only by the included layout
        // skips all reads here and just reaches executeBindingsOn at the end.
        if ((0x1fbL & dirtyFlags) != 0L) {
            // Each section runs when its own field bit, bit 7 (new view model) or bit 8 (full
            // rebind) is set; 0x181 is bits 0, 7 and 8.
            if ((dirtyFlags & 0x181L) != 0L) {
                final ObservableField<String> codeDonateField = viewModel != null ? viewModel.getCodeDonate() : null;
                // Registering under id 0 moves observation to the current field object, so its
                // later changes come back through onFieldChange case 0.
                this.updateRegistration(0, codeDonateField);
                codeDonate = codeDonateField != null ? codeDonateField.get() : null;
            }
            else {
                codeDonate = null;
            }
            // 0x192 adds bit 4 to bit 1, because the confirm and update areas depend on both the
            // update flag and the custom flag.
            final long updateDirty = dirtyFlags & 0x192L;
            if (updateDirty != 0L) {
                final ObservableField<Boolean> updateField = viewModel != null ? viewModel.isUpdate() : null;
                this.updateRegistration(1, updateField);
                // safeUnbox turns a null Boolean into false.
                update = ViewDataBinding.safeUnbox(updateField != null ? updateField.get() : null);
                if (updateDirty != 0L) {
                    // 0x10000000 is set only when update is true; the block after this section
                    // tests it to decide whether custom must be read.
                    dirtyFlags |= update ? 0x10000000L : 0x8000000L;
                }
            }
            else {
                update = false;
            }
            final long statusDirty = dirtyFlags & 0x188L;
            if (statusDirty != 0L) {
                final LiveData<ReceiptStatus> statusData = viewModel != null ? viewModel.getStatus() : null;
                // The LiveData is registered under id 3 so that its changes reach onChangeStatus;
                // it is observed through the owner given to setLifecycleOwner.
                this.updateLiveDataRegistration(3, statusData);
                final ReceiptStatus status = statusData != null ? statusData.getValue() : null;
                // At most one of the three flags is true, and a null status makes all three false.
                // Example: DONATE gives the donate row corners_btn and white text and shows its
                // content (0), while the triple and duplicate rows get corners_ed, black text and
                // hidden content (8).
                final boolean triple = status == ReceiptStatus.TRIPLE;
                final boolean donate = status == ReceiptStatus.DONATE;
                final boolean duplicate = status == ReceiptStatus.DUPLICATE;
                if (statusDirty != 0L) {
                    dirtyFlags |= triple ? 18257805312L : 9128902656L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= donate ? 67372032L : 33686016L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= duplicate ? 4296081408L : 2148040704L;
                }
                tripleTextColor = ViewDataBinding.getColorFromResource(this.textTriple, triple ? ColorResources.white : ColorResources.black);
                tripleVisibility = triple ? 0 : 8;
                tripleBackground = AppCompatResources.getDrawable(this.layoutTripleOption.getContext(), triple ? DrawableIds.corners_btn : DrawableIds.corners_ed);
                donateBackground = AppCompatResources.getDrawable(this.layoutDonateOption.getContext(), donate ? DrawableIds.corners_btn : DrawableIds.corners_ed);
                donateTextColor = ViewDataBinding.getColorFromResource(this.textDonate, donate ? ColorResources.white : ColorResources.black);
                donateVisibility = donate ? 0 : 8;
                duplicateVisibility = duplicate ? 0 : 8;
                duplicateBackground = AppCompatResources.getDrawable(this.layoutDuplicateOption.getContext(), duplicate ? DrawableIds.corners_btn : DrawableIds.corners_ed);
                duplicateTextColor = ViewDataBinding.getColorFromResource(this.textDuplicate, duplicate ? ColorResources.white : ColorResources.black);
            }
            else {
                // These placeholders are never written to views, because the writes below are
                // guarded by the same 0x188 mask.
                donateBackground = null;
                donateTextColor = 0;
                tripleTextColor = 0;
                duplicateTextColor = 0;
                tripleVisibility = 0;
                tripleBackground = null;
                donateVisibility = 0;
                duplicateBackground = null;
                duplicateVisibility = 0;
            }
            final long customDirty = dirtyFlags & 0x190L;
            if (customDirty != 0L) {
                // The field object and its value are kept so that the update-and-custom block
                // below can reuse them when the view model is null.
                custom = viewModel != null ? viewModel.isCustom() : null;
                this.updateRegistration(4, custom);
                customValue = custom != null ? custom.get() : null;
                final boolean isCustom = ViewDataBinding.safeUnbox(customValue);
                if (customDirty != 0L) {
                    dirtyFlags |= isCustom ? 16777216L : 8388608L;
                }
                customVisibility = isCustom ? 0 : 8;
            }
            else {
                custom = null;
                customVisibility = 0;
                customValue = null;
            }
            // 0x1a0 is bits 5, 7 and 8.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                final ObservableField<String> companyIdField = viewModel != null ? viewModel.getCompanyId() : null;
                this.updateRegistration(5, companyIdField);
                companyId = companyIdField != null ? companyIdField.get() : null;
            }
            else {
                companyId = null;
            }
            // 0x1c0 is bits 6, 7 and 8; the text is written below under the same mask.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                final ObservableField<String> companyNameField = viewModel != null ? viewModel.getCompanyName() : null;
                this.updateRegistration(6, companyNameField);
                companyName = companyNameField != null ? companyNameField.get() : null;
            }
            else {
                companyName = null;
            }
        }
        else {
            // Only the include changed, so every view write below is skipped: each is guarded by a
            // mask that does not contain bit 2.
            companyName = null;
            donateBackground = null;
            duplicateVisibility = 0;
            donateTextColor = 0;
            duplicateBackground = null;
            codeDonate = null;
            tripleTextColor = 0;
            duplicateTextColor = 0;
            tripleVisibility = 0;
            tripleBackground = null;
            update = false;
            donateVisibility = 0;
            customVisibility = 0;
            companyId = null;
            custom = null;
            customValue = null;
        }
        boolean updateNotCustom;
        // Runs only when update was read as true in this pass; with a null view model it falls
        // back to the custom field and value kept above.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            final ObservableField<Boolean> customField = viewModel != null ? viewModel.isCustom() : custom;
            this.updateRegistration(4, customField);
            // The result is update and not custom, because this block is reached only when update
            // is true.
            updateNotCustom = !ViewDataBinding.safeUnbox(customField != null ? customField.get() : customValue);
        }
        else {
            updateNotCustom = false;
        }
        // Example: update true and custom false make updateNotCustom true, so the update area
        // shows (0) and the confirm area is gone (8); with update false, whatever custom is, the
        // confirm area shows and the update area is hidden.
        final long areaDirty = dirtyFlags & 0x192L;
        int updateAreaVisibility;
        int confirmAreaVisibility;
        if (areaDirty != 0L) {
            if (!update) {
                updateNotCustom = false;
            }
            if (areaDirty != 0L) {
                dirtyFlags |= updateNotCustom ? 20480L : 10240L;
            }
            updateAreaVisibility = updateNotCustom ? 0 : 8;
            confirmAreaVisibility = !updateNotCustom ? 0 : goneVisibility;
        }
        else {
            updateAreaVisibility = 0;
            confirmAreaVisibility = 0;
        }
        // Status-derived values are written under the same 0x188 mask that computed them.
        if ((dirtyFlags & 0x188L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.layoutTripleOption, tripleBackground);
            ViewBindingAdapter.setBackground(this.layoutDonateOption, donateBackground);
            ViewBindingAdapter.setBackground(this.layoutDuplicateOption, duplicateBackground);
            this.layoutDonateContent.setVisibility(donateVisibility);
            this.layoutDuplicateContent.setVisibility(duplicateVisibility);
            this.layoutTripleContent.setVisibility(tripleVisibility);
            this.textTriple.setTextColor(tripleTextColor);
            this.textDonate.setTextColor(donateTextColor);
            this.textDuplicate.setTextColor(duplicateTextColor);
        }
        // Click listeners and text watchers are installed only when bit 8 is set, as after
        // invalidateAll; a new view model alone does not reinstall them.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            this.layoutTripleOption.setOnClickListener(this.tripleClickListener);
            this.layoutDonateOption.setOnClickListener(this.donateClickListener);
            this.layoutDuplicateOption.setOnClickListener(this.duplicateClickListener);
            TextViewBindingAdapter.setTextWatcher(this.editCompanyName, null, null, null, this.companyNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editCodeDonate, null, null, null, this.codeDonateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editCompanyId, null, null, null, this.companyIdWatcher);
        }
        // Each edit text is rewritten only when its own field changed, the view model changed or a
        // full rebind runs.
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.editCompanyName, companyName);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            TextViewBindingAdapter.setText(this.editCodeDonate, codeDonate);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.editCompanyId, companyId);
        }
        // The include is bound to the same view model whenever the view model changes or a full
        // rebind runs.
        if ((dirtyFlags & 0x180L) != 0x0L) {
            this.includeDuplicateUniform.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x192L) != 0x0L) {
            this.layoutConfirmArea.setVisibility(confirmAreaVisibility);
            this.layoutUpdateArea.setVisibility(updateAreaVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {
            this.layoutCustomArea.setVisibility(customVisibility);
        }
        // Runs on every pass so that the include's own pending bindings are flushed together with
        // this binding's.
        ViewDataBinding.executeBindingsOn(this.includeDuplicateUniform);
    }

    public final boolean onChangeCodeDonate(final int n) {
        // Change id 0 sets bit 0; onChangeCustom, onChangeCompanyId, onChangeUpdate and
        // onChangeStatus follow the same rule for bits 4, 5, 1 and 3.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCustom(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCompanyId(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending when this binding has any dirty bit or the included binding still has
        // pending bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeDuplicateUniform.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 rather than OR-ing it still refreshes everything, because bit 8 is in
            // every mask in executeBindings.
            this.dirtyFlags = 256L;
        }
        // The include is invalidated as well, so both bindings refresh on the requested rebind.
        this.includeDuplicateUniform.invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangeUpdate(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatus(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local id each observable was registered under in executeBindings: 0 code
        // donate, 1 update, 3 status, 4 custom, 5 company id, 6 company name, and 2 marks the
        // included layout. Each case sets its dirty bit only for change id 0.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }
            }
            case 5: {
                return this.onChangeCompanyId(n2);
            }
            case 4: {
                return this.onChangeCustom(n2);
            }
            case 3: {
                return this.onChangeStatus(n2);
            }
            case 2: {
                return this.onChangeDuplicateLayout(n2);
            }
            case 1: {
                return this.onChangeUpdate(n2);
            }
            case 0: {
                return this.onChangeCodeDonate(n2);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the include so that its LiveData observations follow the same owner.
        this.includeDuplicateUniform.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 11, the view model, is accepted; any other id returns false, and a
        // value of another type throws ClassCastException at the cast.
        if (11 != n) {
            return false;
        }
        setViewModel((SettingAutoPayReceiptViewModel) o);
        return true;
    }

}
