/*
 * Data-binding class that shows or hides firstLayout from a Boolean flag and swaps the image
 * view's drawable from the view model's seVisible LiveData; clicking the image toggles seVisible.
 * Setters and LiveData changes set bits in dirtyFlags and request a rebind, and executeBindings
 * then updates only the views those bits affect. Bit 1 marks the LiveData, 2 the flag, 4 the view
 * model and 8 a full refresh.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAccountDeleteVerifyViewModel;

public final class SettingAccountDeleteVerifyBinding extends AccountDeleteVerifyBinding {
    /**
     * Maps view ids to binding slots 3 to 10; slots 0 to 2 are not listed, so mapBindings fills
     * them from the layout's binding tags.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;
    public final View.OnClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;

        sparseIntArray.put(ViewIds2.message_area, 3);
        sparseIntArray.put(ViewIds2.message_content, 4);
        sparseIntArray.put(ViewIds2.layout_secret, 5);
        sparseIntArray.put(ViewIds2.editSecret, 6);
        sparseIntArray.put(ViewIds2.text_bio_tip, 7);
        sparseIntArray.put(ViewIds2.layout_confirm, 8);
        sparseIntArray.put(ViewIds2.btn_close, 9);
        sparseIntArray.put(ViewIds2.btn_confirm, 10);
    }

    public SettingAccountDeleteVerifyBinding(View view, DataBindingComponent component) {
        // 11 is the slot count, one more than the highest index idMap uses.
        this(component, view, mapBindings(component, view, 11, null, idMap));
    }

    private SettingAccountDeleteVerifyBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (EditText) bindings[6], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        // The tags are cleared once mapBindings has used them to locate these views.
        this.firstLayout.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);

        // Every click calls onClick(1), and onClick does not read its argument.
        this.clickListener = view1 -> onClick(1);
        invalidateAll();
    }

    public final void onClick(int what) {
        // Clicks before a view model is set do nothing.
        SettingAccountDeleteVerifyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.toggleSeVisible();
        }
    }

    @Override
    public final void setFlag(Boolean value) {
        this.flag = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(SettingAccountDeleteVerifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flag = this.flag;
        int visibility = 0;
        SettingAccountDeleteVerifyViewModel viewModel = this.viewModel;
        Drawable drawable2 = null;
        // Mask 10 means the flag (2) or a full refresh (8). Example: after setFlag(true) alone j
        // is 2, so only the visibility changes and the drawable and listener stay as they were.
        if ((j & 10) != 0) {
            // A null showIcon unboxes to false, which hides firstLayout.
            boolean safeUnbox = ViewDataBinding.safeUnbox(flag);
            if ((j & 10) != 0) {
                j = safeUnbox ? j | 128 : j | 64;
            }
            visibility = safeUnbox ? View.VISIBLE : View.GONE;
        }
        // Mask 13 covers the LiveData (1), the view model (4) and a full refresh (8).
        if ((j & 13) != 0) {
            LiveData<Boolean> seVisible = null;
            if (viewModel != null) {
                seVisible = viewModel.getSeVisible();
            }
            // Registers seVisible as local field 0, which onFieldChange turns into bit 1; with no
            // view model it registers null, and null unboxes to false, which selects
            // form_icon_eyeclose.
            updateLiveDataRegistration(0, seVisible);
            boolean safeUnbox2 = ViewDataBinding.safeUnbox(seVisible != null ? seVisible.getValue() : null);
            if ((j & 13) != 0) {
                j = safeUnbox2 ? j | 32 : j | 16;
            }
            ImageView imageView = this.imageView;
            drawable2 = AppCompatResources.getDrawable(imageView.getContext(), safeUnbox2 ? DrawableIds2.form_icon_eye : DrawableIds2.form_icon_eyeclose);
        }
        if ((j & 10) != 0) {
            this.firstLayout.setVisibility(visibility);
        }
        // The click listener is attached only on a full refresh, which the constructor triggers
        // through invalidateAll.
        if ((j & 8) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((13 & j) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment is enough here, because bit 8 alone passes all three masks in
            // executeBindings and every view is refreshed.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the seVisible LiveData, is observed, and only fieldId 0 on it marks
        // the binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object what) {
        // Ids 8 and 11 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (8 == variableId) {
            setFlag((Boolean) what);
        } else if (11 != variableId) {
            return false;
        } else {
            setViewModel((SettingAccountDeleteVerifyViewModel) what);
        }
        return true;
    }
}
