/*
 * Gives typed access to the ConstraintLayout root of R.layout.layout_navigation_autopay_setp1 and
 * its three TextViews textStep1, textStep2 and textView5. The inflate methods build the tree and
 * defer to bind. bind finds each TextView by ID and throws NullPointerException naming the first
 * absent ID, so any instance it returns has all three set.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutNavigationAutopaySetp1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textView5;

  private LayoutNavigationAutopaySetp1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textStep1,
      @NonNull TextView textStep2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationAutopaySetp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationAutopaySetp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, because inflating with attach set to true would
    // return parent rather than this layout's root.
    View root = inflater.inflate(R.layout.layout_navigation_autopay_setp1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationAutopaySetp1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every ID exists.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.textStep1;
      TextView textStep1 = rootView.findViewById(id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.textStep2;
      TextView textStep2 = rootView.findViewById(id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new LayoutNavigationAutopaySetp1Binding((ConstraintLayout) rootView,
          constraintLayout2, textStep1, textStep2, textView5);
    }
    // getResourceName turns the int ID left in id back into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
