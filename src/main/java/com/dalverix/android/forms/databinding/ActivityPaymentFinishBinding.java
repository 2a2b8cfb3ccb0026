/*
 * Gives typed access to the ten views in layout activity_payment_finish. inflate builds the layout
 * and passes the root to bind. bind checks each ID in order and either throws a
 * NullPointerException naming the first absent view or constructs the holder. All views are
 * exposed as final fields, and getRoot yields the top ConstraintLayout.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;

public final class ActivityPaymentFinishBinding implements ViewBinding {
  /**
   * Top view of the layout. It is the same instance bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Held as a LinearLayout, matching the type used in bind's lookup for this ID. A view of another
   * class there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ImageView imageResult;

  /**
   * Bottom navigation bar under nav_view. Its presence is required for binding to succeed.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView paymentFinish;

  @NonNull
  public final TextView queryPaymentMsg;

  @NonNull
  public final TextView queryPaymentState;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textView30;

  /**
   * Private constructor; bind is its only caller and supplies views already checked against null.
   */
  private ActivityPaymentFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout3, @NonNull ImageView imageResult,
      @NonNull BottomNavigationView navView, @NonNull TextView paymentFinish,
      @NonNull TextView queryPaymentMsg, @NonNull TextView queryPaymentState,
      @NonNull TextView textNote, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageResult = imageResult;
    this.navView = navView;
    this.paymentFinish = paymentFinish;
    this.queryPaymentMsg = queryPaymentMsg;
    this.queryPaymentState = queryPaymentState;
    this.textNote = textNote;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut. The root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind expects. A
    // non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_payment_finish, parent, false);
    // When the flag is true, the root is attached only after inflation is complete.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFinishBinding bind(@NonNull View rootView) {
    // Always set to the ID just before its lookup, so after a break it still names the failing
    // view.
    int id;
    // A labeled block lets any failed lookup jump over the return straight to the exception. Check
    // order matters: if image_result and textNote are both absent, only image_result is reported.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // findViewById's result takes its type from this assignment, so this ID must name a
      // LinearLayout in the layout.
      LinearLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.image_result;
      ImageView imageResult = rootView.findViewById(R.id.image_result);
      if (imageResult == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.payment_finish;
      TextView paymentFinish = rootView.findViewById(R.id.payment_finish);
      if (paymentFinish == null) {
        break missingId;
      }

      id = R.id.query_payment_msg;
      TextView queryPaymentMsg = rootView.findViewById(R.id.query_payment_msg);
      if (queryPaymentMsg == null) {
        break missingId;
      }

      id = R.id.query_payment_state;
      TextView queryPaymentState = rootView.findViewById(R.id.query_payment_state);
      if (queryPaymentState == null) {
        break missingId;
      }

      id = R.id.textNote;
      TextView textNote = rootView.findViewById(R.id.textNote);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(R.id.textView30);
      if (textView30 == null) {
        break missingId;
      }

      // Runs only after all ten lookups found their views. The root itself must be a
      // ConstraintLayout for the cast.
      return new ActivityPaymentFinishBinding((ConstraintLayout) rootView, btnNext,
          constraintLayout, constraintLayout3, imageResult, navView, paymentFinish,
          queryPaymentMsg, queryPaymentState, textNote, textView30);
    }
    // Maps the numeric ID of the first absent view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
