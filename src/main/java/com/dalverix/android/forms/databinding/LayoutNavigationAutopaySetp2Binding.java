/*
 * Holds references into the tree of R.layout.layout_navigation_autopay_setp2: its ConstraintLayout
 * root and the TextViews textStep1, textStep2 and textView5. Either inflate overload inflates the
 * layout and passes the result to bind, and bind can also wrap a root obtained elsewhere. bind
 * returns an instance only after all three lookups succeed.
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

public final class LayoutNavigationAutopaySetp2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of rootView set by a cast in bind, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textView5;

  private LayoutNavigationAutopaySetp2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNavigationAutopaySetp2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's parent-dependent layout attributes are dropped and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationAutopaySetp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_navigation_autopay_setp2, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationAutopaySetp2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any ID is checked.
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

      return new LayoutNavigationAutopaySetp2Binding((ConstraintLayout) rootView,
          constraintLayout2, textStep1, textStep2, textView5);
    }
    // Example: if textStep2 is missing, the break leaves id = R.id.textStep2 and the exception
    // names it. textView5 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
