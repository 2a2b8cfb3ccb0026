/*
 * Runnable that shows a full-screen, non-cancelable message dialog through the activity's shared
 * DialogHolder, listing items with the given adapter. run dismisses any dialog still showing, then
 * builds a fresh AlertDialog, inflates the layout, tints its message panel, sets up a vertical
 * RecyclerView with dividers, adds a search watcher when the adapter is a SearchListAdapter, and
 * wires the close button. The dialog is shown only when the context is an Activity that is not
 * finishing.
 */
package ixravio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.activity.BaseActivity;

public final class MessageDialogTask2 implements Runnable {
    public final BaseActivity activity;
    public final Context context;
    public final int layoutRes;
    public final int backgroundColor;
    public final RecyclerView.Adapter adapter;
    public final View.OnClickListener callback;

    public MessageDialogTask2(BaseActivity activity,
                              Context context,
                              int layoutRes,
                              int backgroundColor,
                              RecyclerView.Adapter adapter,
                              View.OnClickListener callback) {
        this.activity        = activity;
        this.context         = context;
        this.layoutRes       = layoutRes;
        this.backgroundColor = backgroundColor;
        this.adapter         = adapter;
        this.callback        = callback;
    }

    @Override
    public final void run() {
        KProperty[] delegatedProperties = BaseActivity.delegatedProperties;
        BaseActivity owner = this.activity;
        Intrinsics.checkParameterNotNull(owner, "this$0");
        Context ctx = this.context;
        Intrinsics.checkParameterNotNull(ctx, "$context");
        RecyclerView.Adapter listAdapter = this.adapter;
        Intrinsics.checkParameterNotNull(listAdapter, "$adapter");
        View.OnClickListener closeListener = this.callback;
        Intrinsics.checkParameterNotNull(closeListener, "$callback");
        DialogHolder holder = owner.dialogHolder;
        Dialog current = holder.dialog;
        // A dialog still showing is dismissed first, so the one built below is not stacked on top
        // of it.
        if (current == null) {
            holder.dialog = new AlertDialog.Builder(ctx, StyleIds.Dialog_Fullscreen).create();
        } else if (current.isShowing()) {
            Dialog showing = holder.dialog;
            Intrinsics.checkNotNull(showing);
            showing.dismiss();
        }

        // Always replaces holder.dialog, so whatever dialog was held before this call is dropped
        // here.
        holder.dialog = new AlertDialog.Builder(ctx, StyleIds.Dialog_Fullscreen).create();
        // Inflated with no parent, so the root's layout params are not applied; setView below
        // places the view in the dialog with zero spacing.
        View view = LayoutInflater.from(ctx).inflate(this.layoutRes, null);
        View dialogView = view.findViewById(ViewIds2.message_dialog_view);
        // A clickable root consumes taps, so they do not fall through to views behind it.
        view.setClickable(true);
        dialogView.setBackgroundColor(this.backgroundColor);
        AlertDialog alertDialog = holder.dialog;
        if (alertDialog != null) {
            alertDialog.setView(view, 0, 0, 0, 0);
        }

        Dialog dialog = holder.dialog;
        if (dialog != null) {
            // Outside taps and the back key do not dismiss the dialog; closeListener on the close
            // button is the exit wired here.
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog = holder.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = holder.dialog;
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setDimAmount(0.7F);
        }

        dialog = holder.dialog;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Color 0 is fully transparent, so only the inflated layout is drawn, over the 0.7 dim
            // set above.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds2.message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        Drawable divider = ContextCompat.getDrawable(ctx, DrawableIds2.recyclerview_divider);
        Intrinsics.checkNotNull(divider);
        recyclerView.addItemDecoration(new DividerDecoration(divider));
        recyclerView.setAdapter(listAdapter);
        // Only a SearchListAdapter gets the search box's text watcher; with any other adapter the
        // search field is left unwired.
        if (listAdapter instanceof SearchListAdapter) {
            ((EditText) view.findViewById(ViewIds2.ed_search)).addTextChangedListener(new BankSearchWatcher(listAdapter));
        }

        ((ImageView) view.findViewById(ViewIds2.message_close)).setOnClickListener(closeListener);
        // Showing is skipped for a finishing activity or a non-Activity context, and the dialog
        // stays built but hidden.
        if (ctx instanceof Activity && !((Activity) ctx).isFinishing()) {
            Dialog shown = holder.dialog;
            if (shown != null) {
                shown.show();
            }
        }

    }
}
