/*
 * Shows the outcome of a payment from three intent extras and consumes back key events. onCreate
 * inflates activity_payment_finish, checks ten child views in order, keeps six of them in a
 * BindingHolder and sets the content view. The boolean paymentResult extra picks the success or
 * cancel icon and text, and paymentOrderId and paymentMessageResult fill two text views, with a
 * missing string shown as empty. The next button gets a NavigationClickListener tagged 13, and
 * setupBottomNavigation runs last, after the binding and content view exist.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

import ixravio.BindingHolder;
import ixravio.DrawableIds2;
import ixravio.NavigationClickListener;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;

public final class QueryPaymentFinishActivity extends BaseActivity {
   /**
    * Filled in onCreate with the root plus nextButton, resultImage, finishText, messageText,
    * stateText and noteText, which are read back as btnNext, imageResult, paymentFinish,
    * queryPaymentMsg, queryPaymentState and textNote.
    */
   public BindingHolder binding;

   // The back key is swallowed on this screen
   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // Both KEYCODE_BACK down and up events are reported as handled and never
      // reach the default dispatch. Every other key goes through unchanged.
      VerifyUtilsKt.checkNotNullParameter(event, "event");
      boolean consumed;
      // Only the key code is compared, so a back event stops here whatever its action or repeat
      // count.
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
         consumed = true;
      } else {
         consumed = super.dispatchKeyEvent(event);
      }

      return consumed;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Inflated without a parent so that the root is installed with setContentView only once all
      // checks pass.
      View rootView = getLayoutInflater().inflate(ResourceIdConstants.activity_payment_finish, null, false);
      // Every required child view is checked in turn; viewId holds the first one that is missing
      int viewId = ViewIds2.btn_next;
      // The button is kept for the binding; views that are only checked, such as constraintLayout
      // and nav_view, are not stored.
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
      if (nextButton != null) {
         viewId = ViewIds2.constraintLayout;
         if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
            viewId = ViewIds2.constraintLayout3;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
               viewId = ViewIds2.image_result;
               ImageView resultImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
               if (resultImage != null) {
                  viewId = ViewIds2.nav_view;
                  if ((BottomNavigationView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                     viewId = ViewIds2.payment_finish;
                     TextView finishText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                     if (finishText != null) {
                        viewId = ViewIds2.query_payment_msg;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (messageText != null) {
                           viewId = ViewIds2.query_payment_state;
                           TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                           if (stateText != null) {
                              viewId = ViewIds2.text_note;
                              BaselineDrawableTextView noteText = (BaselineDrawableTextView) ViewBindings.findChildViewById(rootView, viewId);
                              if (noteText != null) {
                                 viewId = ViewIds2.textView30;
                                 if ((TextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                    // The layout's top element must be a ConstraintLayout or this
                                    // cast throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    this.binding = new BindingHolder(root, nextButton, resultImage, finishText, messageText, stateText, noteText);
                                    this.setContentView(root);

                                    BindingHolder currentBinding;
                                    // A missing paymentResult extra counts as false, so the screen
                                    // falls to the cancel state, e.g. an intent carrying only
                                    // paymentOrderId shows the notice icon and cancel text.
                                    if (this.getIntent().getBooleanExtra("paymentResult", false)) {
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          // If throwUninitialized returns, throw null raises a
                                          // NullPointerException; the same guard precedes each
                                          // binding read below.
                                          VerifyUtilsKt.throwUninitialized("binding");
                                          throw null;
                                       }

                                       // Success path: the ok drawable plus the
                                       // payment_finish_complete string, while textNote keeps the
                                       // visibility the layout gives it.
                                       Drawable okIcon = ContextCompat.getDrawable(this, DrawableIds2.ok);
                                       ((ImageView) currentBinding.imageResult).setImageDrawable(okIcon);

                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          VerifyUtilsKt.throwUninitialized("binding");
                                          throw null;
                                       }

                                       String successText = this.getString(StringIds2.payment_finish_complete);
                                       ((TextView) currentBinding.queryPaymentState).setText(successText);
                                    } else {
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          VerifyUtilsKt.throwUninitialized("binding");
                                          throw null;
                                       }

                                       // Cancel path: the notice_color drawable and the
                                       // payment_finish_cancel text.
                                       Drawable noticeIcon = ContextCompat.getDrawable(this, DrawableIds2.notice_color);
                                       ((ImageView) currentBinding.imageResult).setImageDrawable(noticeIcon);

                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          VerifyUtilsKt.throwUninitialized("binding");
                                          throw null;
                                       }

                                       String cancelText = this.getString(StringIds2.payment_finish_cancel);
                                       ((TextView) currentBinding.queryPaymentState).setText(cancelText);

                                       // Only the cancel path makes textNote visible, so the note
                                       // appears only when paymentResult is false or absent.
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          VerifyUtilsKt.throwUninitialized("binding");
                                          throw null;
                                       }

                                       ((BaselineDrawableTextView) currentBinding.textNote).setVisibility(View.VISIBLE);
                                    }

                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       VerifyUtilsKt.throwUninitialized("binding");
                                       throw null;
                                    }

                                    Intent intent = this.getIntent();
                                    String orderId = intent.getStringExtra("paymentOrderId");
                                    // A null paymentOrderId becomes an empty string, so the view
                                    // is cleared rather than left with the layout's text.
                                    if (orderId == null) {
                                       orderId = "";
                                    }

                                    ((TextView) currentBinding.paymentFinish).setText(orderId);

                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       VerifyUtilsKt.throwUninitialized("binding");
                                       throw null;
                                    }

                                    intent = this.getIntent();
                                    String message = intent.getStringExtra("paymentMessageResult");
                                    // paymentMessageResult gets the same null-to-empty treatment
                                    // before it reaches queryPaymentMsg.
                                    if (message == null) {
                                       message = "";
                                    }

                                    ((TextView) currentBinding.queryPaymentMsg).setText(message);

                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       VerifyUtilsKt.throwUninitialized("binding");
                                       throw null;
                                    }

                                    ((Button) currentBinding.btnNext).setOnClickListener(new NavigationClickListener(this, 13));
                                    // Called after setContentView and every binding update, once
                                    // the whole layout including nav_view is installed.
                                    this.setupBottomNavigation();
                                    // The return skips the NullPointerException below, which is
                                    // reached only after a failed lookup.
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The message carries the resource name of the first missing view, e.g. text_note if that
      // lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
   }
}
