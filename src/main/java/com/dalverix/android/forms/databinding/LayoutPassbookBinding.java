/*
 * Binds the layout_passbook layout, whose ConstraintLayout root doubles as paySelectedLayout.
 * inflate builds the tree without attaching, adds it to the parent on request, and calls bind.
 * bind looks up textBroker and textView40 and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class LayoutPassbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of looking this up.
   */
  @NonNull
  public final ConstraintLayout paySelectedLayout;

  @NonNull
  public final TextView textBroker;

  @NonNull
  public final TextView textView40;

  private LayoutPassbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paySelectedLayout, @NonNull TextView textBroker,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.paySelectedLayout = paySelectedLayout;
    this.textBroker = textBroker;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassbookBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast precedes both lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout paySelectedLayout = (ConstraintLayout) rootView;

      id = R.id.textBroker;
      TextView textBroker = rootView.findViewById(id);
      if (textBroker == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      return new LayoutPassbookBinding((ConstraintLayout) rootView, paySelectedLayout, textBroker,
          textView40);
    }
    // Reached only after a break; the message carries the package:type/entry name of whichever of
    // the two ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
