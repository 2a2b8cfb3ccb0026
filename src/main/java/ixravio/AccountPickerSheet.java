package ixravio;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AccountPickerSheet extends DialogFragmentBase {
    public ButtonPanel dismissCallback;
    public boolean dismissed;
    public final LazyValue accountAdapter = CoreUtils.createLazyValue(new ActivityValueProvider(this, 28));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, be1.DialogStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        VerifyUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(md1.modal_bottom_sheet_content, viewGroup, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VerifyUtilsKt.checkParameterNotNull(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        if (!this.dismissed) {
            ButtonPanel buttonPanel = this.dismissCallback;
            if (buttonPanel != null) {
                ((ValueSupplier) buttonPanel.second).invoke();
            }
        }
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setWindowAnimations(be1.DialogAnimation);
            window.addFlags(256);
            window.addFlags(512);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        VerifyUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Context context = getContext();
        if (context != null) {
            View root = getView();
            RecyclerView recyclerView;
            if (root != null) {
                recyclerView = (RecyclerView) root.findViewById(dd1.list_accounts);
            } else {
                recyclerView = null;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(1);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            if (recyclerView != null) {
                recyclerView.setAdapter((AccountListAdapter) this.accountAdapter.getValue());
            }
        }
    }
}
