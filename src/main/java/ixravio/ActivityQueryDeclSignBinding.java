/*
 * Binds the sign-query layout's views to a SignDisplayInfo and an AffSignViewModel. Each setter
 * records a dirty bit and asks for a rebind; executeBindings then takes the bits under the lock
 * and refreshes only the affected views. The view model's isExpand LiveData is observed through
 * registration slot 0, so its changes arrive in onFieldChange, set bit 1 and lead to another pass.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.viewmodel.AffSignViewModel;

/**
 * Binds activity_query_decl_sign: the six values of signInfo into their texts, and the view
 * model's isExpand into the certificate part (shown while true) and its arrow, whose click
 * toggles it.
 */
public final class ActivityQueryDeclSignBinding extends QueryDeclSignBinding {
    /**
     * Maps view ids to slot indices in the array built by mapBindings; slot 0 is the root, so the
     * ten entries fill slots 1 to 10 of the 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** 1 isExpand changed, 2 signInfo, 4 viewModel, 8 full rebind. */
    public long dirtyFlags = -1L;
    public final TextView textAff;
    public final TextView textDocumentId;
    public final TextView textSignatory;
    public final TextView textSignatoryTime;
    public final TextView textSignedUnit;
    public final TextView textSignedCert;
    public final ImageView btnExpand;
    public final View layoutCert;

    static {
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(ViewIds2.query_back, 2);
        viewIdMap.put(ViewIds2.text_aff, 3);
        viewIdMap.put(ViewIds2.text_document_id, 4);
        viewIdMap.put(ViewIds2.text_signatory, 5);
        viewIdMap.put(ViewIds2.text_signatory_time, 6);
        viewIdMap.put(ViewIds2.text_signed_unit, 7);
        viewIdMap.put(ViewIds2.text_signed_cert, 8);
        viewIdMap.put(ViewIds2.btn_expand, 9);
        viewIdMap.put(ViewIds2.layout_cert, 10);
    }

    public ActivityQueryDeclSignBinding(View root, DataBindingComponent component) {
        // 11 is the slot count: the root plus the ten mapped views; a mapped slot of 11 or more
        // would not fit.
        this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
    }

    private ActivityQueryDeclSignBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The card view (slot 1) and back image (slot 2) are stored by the superclass; the rest
        // are kept here.
        super(component, root, (CardView) bindings[1], (ImageView) bindings[2]);
        textAff = (TextView) bindings[3];
        textDocumentId = (TextView) bindings[4];
        textSignatory = (TextView) bindings[5];
        textSignatoryTime = (TextView) bindings[6];
        textSignedUnit = (TextView) bindings[7];
        textSignedCert = (TextView) bindings[8];
        btnExpand = (ImageView) bindings[9];
        layoutCert = (View) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 8, so the first pass is a full bind that also sets
        // the click listener.
        invalidateAll();
    }

    @Override
    public final void setSignInfo(SignDisplayInfo signInfo) {
        this.signInfo = signInfo;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 2 is the property id for signInfo; setVariable accepts the same id.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(AffSignViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 11 is the viewModel property id, also matched in setVariable.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SignDisplayInfo info = signInfo;
        AffSignViewModel model = viewModel;
        // Mask 10 is bits 2 and 8: a new signInfo or a full rebind. Example: setSignInfo leaves
        // flags 2, and 2 & 10 = 2, so the six texts refresh; a null info leaves them as they were.
        if ((flags & 10L) != 0L && info != null) {
            textAff.setText(info.getTransactionId());
            textDocumentId.setText(info.getDocumentId());
            textSignatory.setText(info.getSignatory());
            textSignatoryTime.setText(info.getSignatoryTime());
            textSignedUnit.setText(info.getSignedUnit());
            textSignedCert.setText(info.getCertificateName());
        }
        // Mask 13 is bits 1, 4 and 8, so an isExpand change, a new view model or a full rebind
        // reaches here, while a signInfo change alone (2 & 13 = 0) does not.
        if ((flags & 13L) != 0L) {
            LiveData<Boolean> isExpand = model != null ? model.isExpand() : null;
            // Moves the slot 0 observation to the current view model's LiveData, or drops it when
            // there is none.
            updateLiveDataRegistration(0, isExpand);
            // A missing model or an unset value unboxes to false, so the certificate part is
            // hidden and the down arrow shown.
            boolean expanded = ViewDataBinding.safeUnbox(isExpand != null ? isExpand.getValue() : null);
            layoutCert.setVisibility(expanded ? View.VISIBLE : View.GONE);
            btnExpand.setImageResource(expanded ? DrawableIds.arrow_up : DrawableIds.arrow_down);
        }
        // Set only on a full rebind; the listener reads the viewModel field at click time, so a
        // later setViewModel still reaches the current model.
        if ((flags & 8L) != 0L) {
            btnExpand.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.toggleExpand();
                }
            });
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: a full rebind covers every narrower bit.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (isExpand) with field id 0 counts; returning true asks for a rebind with bit
        // 1 set.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // A value of the wrong type for id 2 or 11 throws ClassCastException; other ids return
        // false.
        if (variableId == 2) {
            setSignInfo((SignDisplayInfo) value);
        } else if (variableId == 11) {
            setViewModel((AffSignViewModel) value);
        } else {
            return false;
        }
        return true;
    }
}
