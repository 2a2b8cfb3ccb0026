/*
 * Binds the views of the activity_query_payment_account layout to final fields in the same way.
 * Either inflate overload inflates the layout with attachToRoot fixed to false, adds the root to
 * parent only when asked, and passes the root to bind. bind checks seven ids in order and throws
 * NullPointerException naming the first one not found. Otherwise it builds the instance with the
 * root cast to ConstraintLayout.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryPaymentAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final Guideline guideline3;

  public final ImageView queryBack;

  public final TextView queryPaymentTitle;

  /**
   * toggle is a ConstraintLayout container, while togglePaymentNormal and togglePaymentUse are
   * TextViews. The layout views must have exactly these types, or the assignments in bind throw
   * ClassCastException.
   */
  public final ConstraintLayout toggle;

  public final TextView togglePaymentNormal;

  public final TextView togglePaymentUse;

  private ActivityQueryPaymentAccountBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, Guideline guideline3, ImageView queryBack,
      TextView queryPaymentTitle, ConstraintLayout toggle, TextView togglePaymentNormal,
      TextView togglePaymentUse) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline3 = guideline3;
    this.queryBack = queryBack;
    this.queryPaymentTitle = queryPaymentTitle;
    this.toggle = toggle;
    this.togglePaymentNormal = togglePaymentNormal;
    this.togglePaymentUse = togglePaymentUse;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityQueryPaymentAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  public static ActivityQueryPaymentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_query_payment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQueryPaymentAccountBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Each check breaks out with id set to the view just searched, so the message after the block
    // names the first missing id. For example, it ends in ':id/toggle' when only the last three
    // views are absent.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.query_back;
      ImageView queryBack = rootView.findViewById(id);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_payment_title;
      TextView queryPaymentTitle = rootView.findViewById(id);
      if (queryPaymentTitle == null) {
        break missingId;
      }

      id = R.id.toggle;
      ConstraintLayout toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_payment_normal;
      TextView togglePaymentNormal = rootView.findViewById(id);
      if (togglePaymentNormal == null) {
        break missingId;
      }

      id = R.id.toggle_payment_use;
      TextView togglePaymentUse = rootView.findViewById(id);
      if (togglePaymentUse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityQueryPaymentAccountBinding((ConstraintLayout) rootView, constraintLayout,
          guideline3, queryBack, queryPaymentTitle, toggle, togglePaymentNormal, togglePaymentUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
