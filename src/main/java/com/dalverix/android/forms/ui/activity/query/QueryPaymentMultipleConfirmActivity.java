/*
 * Confirms a payment covering several payment numbers before handing them on to
 * QueryPaymentSelectActivity. Values come from lazy PaymentExtrasProvider instances, each
 * evaluated once on first use. onCreate inflates the layout, checks fourteen child views in order,
 * keeps eight in a RegistryViewBinding, fills the header, count and number-list texts and attaches
 * three QueryPaymentMultipleClickListener instances. onPaymentConfirmed reads the header text and
 * the passbook's textBroker text back from the views and sends them with the payment numbers and
 * transaction ids, so it relies on onCreate having completed.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.databinding.LayoutPassbookBinding;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

import ixravio.AnimR;
import ixravio.PaymentExtrasProvider;
import ixravio.QueryPaymentMultipleClickListener;
import ixravio.RegistryViewBinding;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Of the two overridden hooks, only onPaymentConfirmed does any work.
 */
public final class QueryPaymentMultipleConfirmActivity extends QueryPaymentParentActivity {
   public static final int DEFAULT_ID = 0;
   /**
    * Set in onCreate after all fourteen lookups succeed; onPaymentConfirmed also reads it, so it
    * must not run before that.
    */
   public RegistryViewBinding binding;
   public boolean isConfirmed;

   {
      // Lazy value that is created but not kept
      LazyKt.lazy(new PaymentExtrasProvider(this, 0));
   }

   /**
    * Kotlin lazy computes the value on the first getValue and caches it, so the three reads in
    * onCreate and the one in onPaymentConfirmed share one String[] instance.
    */
   public final Lazy<Object> paymentNos = LazyKt.lazy(new PaymentExtrasProvider(this, 1));
   /**
    * Read only when confirming, where it is cast to String[] and sent as transactionIds.
    */
   public final Lazy<Object> transactionIds = LazyKt.lazy(new PaymentExtrasProvider(this, 4));
   /**
    * Cast to Number in onCreate, so the provider must produce a numeric value or the cast throws.
    */
   public final Lazy<Object> hawbCount = LazyKt.lazy(new PaymentExtrasProvider(this, 3));
   public final Lazy<Object> tipText = LazyKt.lazy(new PaymentExtrasProvider(this, 2));

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Inflated without a parent; setContentView installs it only after every lookup below
      // passes.
      View rootView = this.getLayoutInflater().inflate(ResourceIdConstants.activity_query_payment_multiple_confirm, null, false);
      // Every required child view is checked in turn; viewId holds the first one that is missing
      int viewId = ViewIds2.btn_hawb_amount;
      ImageView hawbAmountButton = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (hawbAmountButton != null) {
         viewId = ViewIds2.btn_pay;
         ImageView payButton = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
         if (payButton != null) {
            viewId = ViewIds2.confirm_hawb_amount;
            TextView hawbAmountText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (hawbAmountText != null) {
               viewId = ViewIds2.confirm_hawb_name;
               TextView hawbNameText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
               if (hawbNameText != null) {
                  viewId = ViewIds2.constraintLayout;
                  if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                     viewId = ViewIds2.constraintLayout3;
                     if ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                        viewId = ViewIds2.layout_passbook;
                        // Kept as a plain View; it is bound as a LayoutPassbookBinding whenever
                        // its text is needed.
                        View passbookView = ViewBindings.findChildViewById(rootView, viewId);
                        if (passbookView != null) {
                           // The included layout_passbook; onPaymentConfirmed later reads its
                           // textBroker text.
                           LayoutPassbookBinding.bind(passbookView);
                           // The bind call just above checks the passbook's own required children,
                           // so a broken include fails here in onCreate rather than later at
                           // confirmation; its returned binding is not kept.
                           viewId = ViewIds2.layout_pay;
                           if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                              viewId = ViewIds2.payment_amount_value;
                              TextView amountValueText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                              if (amountValueText != null) {
                                 viewId = ViewIds2.query_back;
                                 ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                 if (backButton != null) {
                                    viewId = ViewIds2.query_payment_note;
                                    if ((BaselineDrawableTextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                       viewId = ViewIds2.query_payment_title;
                                       if ((TextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                          viewId = ViewIds2.scrollView;
                                          ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, viewId);
                                          if (scrollView != null) {
                                             viewId = ViewIds2.teaching_tips;
                                             if ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                // The root must be a ConstraintLayout, else this
                                                // cast throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                // The casts below expect firstView, secondView and
                                                // seventhView to be ImageViews, thirdView,
                                                // fourthView and sixthView TextViews, and fifthView
                                                // the layout_passbook root, matching the views passed here
                                                // in order.
                                                this.binding = new RegistryViewBinding(root, hawbAmountButton, payButton, hawbAmountText,
                                                        hawbNameText, passbookView, amountValueText, backButton, scrollView, 3);
                                                // The content view is set before any text or
                                                // listener is applied.
                                                this.setContentView(root);

                                                RegistryViewBinding currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   VerifyUtilsKt.throwUninitialized("binding");
                                                   throw null;
                                                }

                                                // hawbCount fills the payment_nt format, e.g. a
                                                // count of 3 inserts "3"; the result goes to
                                                // sixthView, the payment amount value text, which
                                                // onPaymentConfirmed later sends as totalAmount.
                                                String headerText = this.getString(StringIds2.payment_nt, String.valueOf(((Number) this.hawbCount.getValue()).intValue()));
                                                ((TextView) currentBinding.sixthView).setText(headerText);

                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   VerifyUtilsKt.throwUninitialized("binding");
                                                   throw null;
                                                }

                                                // thirdView, the hawb amount text, shows how many
                                                // payment numbers there are, e.g. "2" for two
                                                // entries.
                                                String countText = String.valueOf(((String[]) this.paymentNos.getValue()).length);
                                                ((TextView) currentBinding.thirdView).setText(countText);

                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   VerifyUtilsKt.throwUninitialized("binding");
                                                   throw null;
                                                }

                                                // Payment numbers, one per line
                                                String[] paymentNumbers = (String[]) this.paymentNos.getValue();
                                                StringBuilder builder = new StringBuilder();
                                                builder.append((CharSequence) "");
                                                // index counts the items seen so far and is
                                                // incremented first, so a newline goes before every
                                                // item except the first: the numbers A, B and C give
                                                // A, newline, B, newline, C, and an empty array
                                                // gives an empty string.
                                                int index = 0;

                                                for (String item : paymentNumbers) {
                                                   ++index;
                                                   if (index > 1) {
                                                      builder.append((CharSequence) "\n");
                                                   }

                                                   builder.append(item);
                                                }

                                                // The empty strings appended at the start and end
                                                // leave the text unchanged.
                                                builder.append((CharSequence) "");
                                                String joined = builder.toString();
                                                // The toString result is checked for null before the
                                                // joined list is shown in fourthView, the hawb name
                                                // text.
                                                VerifyUtilsKt.checkNotNullExpressionValue(joined, "toString(...)");
                                                ((TextView) currentBinding.fourthView).setText(joined);

                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   VerifyUtilsKt.throwUninitialized("binding");
                                                   throw null;
                                                }

                                                // seventhView is the back button; it gets listener
                                                // 0.
                                                QueryPaymentMultipleClickListener listener = new QueryPaymentMultipleClickListener(this, 0);
                                                ((ImageView) currentBinding.seventhView).setOnClickListener(listener);

                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   VerifyUtilsKt.throwUninitialized("binding");
                                                   throw null;
                                                }

                                                // firstView, the hawb amount button, gets listener
                                                // 1.
                                                listener = new QueryPaymentMultipleClickListener(this, 1);
                                                ((ImageView) currentBinding.firstView).setOnClickListener(listener);

                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   VerifyUtilsKt.throwUninitialized("binding");
                                                   throw null;
                                                }

                                                // secondView, the pay button, gets listener 2.
                                                listener = new QueryPaymentMultipleClickListener(this, 2);
                                                ((ImageView) currentBinding.secondView).setOnClickListener(listener);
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
               }
            }
         }
      }

      // Names the first missing view, e.g. scrollView if every earlier lookup succeeded but that
      // one returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
   }

   /**
    * Nothing happens on this screen when verification passes.
    */
   @Override
   public final void onVerificationPassed() {
   }

   @Override
   public final void onPaymentConfirmed() {
      // Starts QueryPaymentSelectActivity with four extras; the binding reads below need onCreate
      // to have finished.
      Intent intent = new Intent(this, QueryPaymentSelectActivity.class);
      // paymentNo is the same array that onCreate joined into the list text.
      intent.putExtra("paymentNo", (String[]) this.paymentNos.getValue());
      RegistryViewBinding currentBinding = this.binding;
      if (currentBinding == null) {
         VerifyUtilsKt.throwUninitialized("binding");
         throw null;
      }

      // totalAmount is whatever sixthView shows at this moment, the payment_nt header set in
      // onCreate, and it is passed as a CharSequence.
      intent.putExtra("totalAmount", ((TextView) currentBinding.sixthView).getText());
      currentBinding = this.binding;
      if (currentBinding == null) {
         VerifyUtilsKt.throwUninitialized("binding");
         throw null;
      }

      // bind runs again on fifthView and creates a fresh LayoutPassbookBinding on each call;
      // textBroker's current text is sent as tip.
      intent.putExtra("tip", LayoutPassbookBinding.bind((View) currentBinding.fifthView).textBroker.getText());
      intent.putExtra("transactionIds", (String[]) this.transactionIds.getValue());
      this.startActivityWithAnim(intent);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Both pause transitions are set to anim_no after super.onPause.
      this.overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
   }
}
