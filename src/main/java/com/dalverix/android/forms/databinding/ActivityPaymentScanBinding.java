/*
 * Gives typed access to the four views of layout activity_payment_scan, including a
 * barcode-scanning view. inflate builds the layout and calls bind. bind finds each view by ID and
 * throws a NullPointerException naming the first one missing, or stores them all with the root.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalverix.android.forms.R;

public final class ActivityPaymentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView queryBack;

  /**
   * Barcode scanner view found under query_payment_barcode. The binding only holds it; starting or
   * stopping decoding is done elsewhere.
   */
  @NonNull
  public final DecoratedBarcodeView queryPaymentBarcode;

  @NonNull
  public final TextView queryPaymentTitle;

  /**
   * Only bind constructs instances, after every view has passed its null check.
   */
  private ActivityPaymentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView queryBack,
      @NonNull DecoratedBarcodeView queryPaymentBarcode, @NonNull TextView queryPaymentTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.queryBack = queryBack;
    this.queryPaymentBarcode = queryPaymentBarcode;
    this.queryPaymentTitle = queryPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_payment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentScanBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block before the return, ending at the exception with the ID last
    // assigned.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.query_back;
      ImageView queryBack = rootView.findViewById(R.id.query_back);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_payment_barcode;
      // The target type comes from the assignment, so a different view class under this ID throws
      // ClassCastException instead of the missing-view exception.
      DecoratedBarcodeView queryPaymentBarcode = rootView.findViewById(R.id.query_payment_barcode);
      if (queryPaymentBarcode == null) {
        break missingId;
      }

      id = R.id.query_payment_title;
      TextView queryPaymentTitle = rootView.findViewById(R.id.query_payment_title);
      if (queryPaymentTitle == null) {
        break missingId;
      }

      return new ActivityPaymentScanBinding((ConstraintLayout) rootView, constraintLayout, queryBack,
          queryPaymentBarcode, queryPaymentTitle);
    }
    // Turns the failing numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
