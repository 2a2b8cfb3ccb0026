/*
 * Bottom sheet dialog that lists account names in a vertical RecyclerView and reports a cancel
 * when dismissed. onCreate applies the dialog style, onCreateView inflates the sheet content,
 * onStart adjusts the window, and onViewCreated attaches the lazily built adapter. dismissCallback
 * holds a pair, and onDismiss invokes its second element unless dismissed is true.
 */
package ixravio;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class AccountPickerSheet extends BottomSheetDialogFragment {
    /**
     * Set by the creator before show. If it stays null, dismissal calls nothing.
     */
    public Pair dismissCallback;
    /**
     * When true, onDismiss skips the cancel callback. It starts false.
     */
    public boolean dismissed;
    /**
     * Built on the first getValue call, which happens in onViewCreated, so the adapter does not
     * exist until the view does.
     */
    public final Lazy accountAdapter = LazyKt.lazy(new ActivityValueProvider(this, 28));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, with DialogStyle as the theme.
        setStyle(0, R.style.DialogStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        VerifyUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.modal_bottom_sheet_content, viewGroup, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VerifyUtilsKt.checkParameterNotNull(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        if (!this.dismissed) {
            Pair buttonPanel = this.dismissCallback;
            if (buttonPanel != null) {
                ((ValueSupplier) buttonPanel.getSecond()).invoke();
            }
        }
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog or getWindow can be null, for example when the fragment is not shown as a
        // dialog. In that case the animation and flags are skipped.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
            // Together these flags let the sheet's window lay out over the whole screen and past
            // its usual bounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        VerifyUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Context context = getContext();
        // A detached fragment has no context, so the list is then left with no layout manager and
        // no adapter.
        if (context != null) {
            View root = getView();
            RecyclerView recyclerView;
            if (root != null) {
                // If the layout has no list_accounts view, recyclerView stays null and both setup
                // steps below are skipped.
                recyclerView = (RecyclerView) root.findViewById(R.id.list_accounts);
            } else {
                recyclerView = null;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            if (recyclerView != null) {
                recyclerView.setAdapter((AccountListAdapter) this.accountAdapter.getValue());
            }
        }
    }
}
