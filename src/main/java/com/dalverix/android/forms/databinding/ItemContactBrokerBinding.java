/*
 * Gives typed references to the views of the item_contact_broker layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by ID and throws on the first one absent; otherwise it hands them all to the private
 * constructor. getRoot returns that same root, which bind requires to be a ConstraintLayout.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemContactBrokerBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView broker;

  @NonNull
  public final ConstraintLayout brokerBg;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView next;

  @NonNull
  public final Space space;

  private ItemContactBrokerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView broker,
      @NonNull ConstraintLayout brokerBg, @NonNull View divider, @NonNull ImageView next,
      @NonNull Space space) {
    this.rootView = rootView;
    this.broker = broker;
    this.brokerBg = brokerBg;
    this.divider = divider;
    this.next = next;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the inflated root rather than the
    // parent, which bind needs; a non-null parent still supplies the root's layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_contact_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBrokerBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.broker;
      TextView broker = rootView.findViewById(id);
      if (broker == null) {
        break missingId;
      }

      id = R.id.broker_bg;
      ConstraintLayout brokerBg = rootView.findViewById(id);
      if (brokerBg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemContactBrokerBinding((ConstraintLayout) rootView, broker, brokerBg, divider,
          next, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
