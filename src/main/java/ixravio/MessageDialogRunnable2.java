/*
 * Builds and shows a full-screen, non-cancellable two-button message dialog when run, and keeps it
 * in the activity's dialog holder. A dialog still showing from an earlier run is dismissed before
 * the new one replaces it. The title is optional, the message is rendered as HTML, and each button
 * forwards clicks to a caller's listener through a ButtonClickListener.
 */
package ixravio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.BaseActivity;

public final class MessageDialogRunnable2 implements Runnable {
   public final BaseActivity activity;
   public final Context context;
   public final int layoutId;
   public final String title;
   public final String message;
   /**
    * Both listeners must be non-null, because run() checks them; only the title may be null.
    */
   public final View.OnClickListener leftCallback;
   public final View.OnClickListener rightCallback;

   public MessageDialogRunnable2(BaseActivity activity, Context context, int layoutId, String title, String message,
      View.OnClickListener leftCallback, View.OnClickListener rightCallback) {
      this.activity = activity;
      this.context = context;
      this.layoutId = layoutId;
      this.title = title;
      this.message = message;
      this.leftCallback = leftCallback;
      this.rightCallback = rightCallback;
   }

   @Override
   public final void run() {
      KProperty[] properties = BaseActivity.delegatedProperties;
      BaseActivity activity = this.activity;
      // These checks throw at once if a captured value is null, before any dialog state is
      // touched.
      Intrinsics.checkParameterNotNull(activity, "this$0");
      Context context = this.context;
      Intrinsics.checkParameterNotNull(context, "$context");
      String message = this.message;
      Intrinsics.checkParameterNotNull(message, "$message");
      View.OnClickListener leftCallback = this.leftCallback;
      Intrinsics.checkParameterNotNull(leftCallback, "$leftCallback");
      View.OnClickListener rightCallback = this.rightCallback;
      Intrinsics.checkParameterNotNull(rightCallback, "$rightCallback");
      DialogHolder dialogHolder = activity.dialogHolder;
      Dialog current = dialogHolder.dialog;
      // A previous dialog that is still showing is dismissed before its holder slot is
      // overwritten, so it does not stay on screen with no reference left to it.
      if(current == null) {
         dialogHolder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
      } else if(current.isShowing()) {
         Dialog showing = dialogHolder.dialog;
         Intrinsics.checkNotNull(showing);
         showing.dismiss();
      }

      dialogHolder.dialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
      View view = LayoutInflater.from(context).inflate(this.layoutId, null);
      view.findViewById(ViewIds.message_dialog_view);
      view.setClickable(true);
      AlertDialog dialog = dialogHolder.dialog;
      if(dialog != null) {
         // Zero spacing lets the inflated layout fill the dialog with no inset.
         dialog.setView(view, 0, 0, 0, 0);
      }

      dialog = dialogHolder.dialog;
      if(dialog != null) {
         // Neither an outside touch nor the back key dismisses the dialog.
         dialog.setCanceledOnTouchOutside(false);
      }

      dialog = dialogHolder.dialog;
      if(dialog != null) {
         dialog.setCancelable(false);
      }

      dialog = dialogHolder.dialog;
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            window.setLayout(-1, -1);
         }
      }

      dialog = dialogHolder.dialog;
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            // 0.7 dims whatever lies behind the dialog to 70 percent.
            window.setDimAmount(0.7F);
         }
      }

      dialog = dialogHolder.dialog;
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(245, 0, 66, 128)));
         }
      }

      TextView titleView = (TextView)view.findViewById(ViewIds.message_title);
      TextView contentView = (TextView)view.findViewById(ViewIds.message_content);
      String title = this.title;
      // A null or empty title hides the title view. 8 is View.GONE, so the view also takes no
      // layout space.
      if(title != null && title.length() != 0) {
         titleView.setText(title);
      } else {
         titleView.setVisibility(8);
      }

      Spanned spanned;
      // Devices at API 24 or later parse through HtmlHelper, and older ones use the
      // single-argument Html.fromHtml; either way, tags in the message become styled text.
      if(Build.VERSION.SDK_INT >= 24) {
         spanned = HtmlHelper.fromHtml(message);
         Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
      } else {
         spanned = Html.fromHtml(message);
         Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
      }

      contentView.setText(spanned);
      Button leftButton = (Button)view.findViewById(ViewIds.message_left);
      // Each button gets a ButtonClickListener wrapping its caller's listener, with the codes 2
      // and 3 passed through as given.
      leftButton.setOnClickListener(new ButtonClickListener(leftButton, leftCallback, 2));
      Button rightButton = (Button)view.findViewById(ViewIds.message_right);
      rightButton.setOnClickListener(new ButtonClickListener(rightButton, rightCallback, 3));
      // Only a live activity context shows the dialog. With a non-activity context or a finishing
      // activity, the dialog is built but never shown, so no window is attached to an activity
      // that is closing.
      if(context instanceof Activity && !((Activity)context).isFinishing()) {
         dialog = dialogHolder.dialog;
         if(dialog != null) {
            dialog.show();
         }
      }
   }
}
