/*
 * Shows the result of a virtual-account payment: the account, due date and amount passed in the
 * launching intent, plus a next button and the bottom navigation. onCreate checks that all
 * thirteen required child views exist and stops with an exception naming the first one missing. It
 * then builds the binding, fills three text views from intent extras, and wires the button and the
 * navigation bar. dispatchKeyEvent swallows the back key, so back cannot leave this screen.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

import ixravio.LayoutIds;
import ixravio.NavigationClickListener;
import ixravio.TopicQueueBinding;
import ixravio.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class QueryPaymentVirtualFinishActivity extends BaseActivity {

    /**
     * Null until onCreate assigns it; each later read rechecks it and throws an
     * uninitialized-property error if it is still unset.
     */
    public TopicQueueBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(LayoutIds.activity_payment_virtual_finish, null, false);
        // missingId is reassigned before each lookup, so whichever view is absent, control drops
        // to the end of the method carrying its ID; for example, a missing deadline view gives a
        // message with the resource name of query_payment_virtual_deadline.
        int missingId = ViewIds.btn_next;
        // Each lookup is cast to the type the layout has to declare; a view with this ID but
        // another type raises ClassCastException instead of the missing-view error.
        Button button = (Button) ViewBindings.findChildViewById(view, missingId);
        if (button != null) {
            missingId = ViewIds.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIds.constraintLayout3;
                if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = ViewIds.image_result;
                    if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = ViewIds.nav_view;
                        if ((BottomNavigationView) ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = ViewIds.payment_finish;
                            if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = ViewIds.query_payment_virtual_account;
                                TextView accountView = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (accountView != null) {
                                    missingId = ViewIds.query_payment_virtual_amount;
                                    TextView amountView = (TextView) ViewBindings.findChildViewById(view, missingId);
                                    if (amountView != null) {
                                        missingId = ViewIds.query_payment_virtual_bank;
                                        if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = ViewIds.query_payment_virtual_deadline;
                                            TextView deadlineView =
                                                (TextView) ViewBindings.findChildViewById(view, missingId);
                                            if (deadlineView != null) {
                                                missingId = ViewIds.query_payment_virtual_method;
                                                if ((TextView) ViewBindings.findChildViewById(view, missingId)
                                                        != null) {
                                                    missingId = ViewIds.text_note;
                                                    if ((BaselineDrawableTextView) ViewBindings
                                                            .findChildViewById(view, missingId) != null) {
                                                        missingId = ViewIds.textView30;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                missingId) != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            // Only the button and the account, amount and
                                                            // deadline text views are kept in the binding; the
                                                            // other views are checked for presence only.
                                                            binding = new TopicQueueBinding(layout, button,
                                                                accountView, amountView, deadlineView, 2);
                                                            setContentView(layout);

                                                            String virtualAccount =
                                                                getIntent().getStringExtra("paymentVirtualAccount");
                                                            // stringExtra2 starts empty and is replaced only
                                                            // when "paymentVirtualAmount" is present, giving the
                                                            // amount the same empty default as the other two
                                                            // extras.
                                                            String stringExtra2 = "";
                                                            // A missing extra becomes an empty string, so the
                                                            // matching text view shows nothing instead of
                                                            // failing.
                                                            if (virtualAccount == null) {
                                                                virtualAccount = "";
                                                            }
                                                            String dueDate =
                                                                getIntent().getStringExtra("paymentVirtualDueDate");
                                                            if (dueDate == null) {
                                                                dueDate = "";
                                                            }
                                                            String amount =
                                                                getIntent().getStringExtra("paymentVirtualAmount");
                                                            if (amount != null) {
                                                                stringExtra2 = amount;
                                                            }

                                                            // The binding's separator view receives the account
                                                            // number.
                                                            TopicQueueBinding binding9 = binding;
                                                            if (binding9 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) binding9.separator).setText(virtualAccount);

                                                            // The binding's helper view receives the due date.
                                                            TopicQueueBinding binding8 = binding;
                                                            if (binding8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) binding8.helper).setText(dueDate);

                                                            // The binding's queue view receives the amount.
                                                            TopicQueueBinding binding7 = binding;
                                                            if (binding7 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) binding7.queue).setText(stringExtra2);

                                                            // The binding's topicKey field holds the next
                                                            // button, which gets its click listener here.
                                                            TopicQueueBinding binding6 = binding;
                                                            if (binding6 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((Button) binding6.topicKey).setOnClickListener(
                                                                new NavigationClickListener(this, 17));
                                                            // The bottom navigation is set up only after every
                                                            // check has passed and the content view is in place.
                                                            setupBottomNavigation();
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
        // A required child view is missing from the inflated layout
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // getResourceName turns the failing ID into its package-qualified name, so the
        // NullPointerException says which view the layout lacks.
        throw new NullPointerException(message);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Every back key event, press and release alike, returns true without reaching super, so
        // default back handling never runs here; all other keys dispatch normally.
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK
            ? true : super.dispatchKeyEvent(keyEvent);
    }

    public static final int NO_VALUE = 0;

}
