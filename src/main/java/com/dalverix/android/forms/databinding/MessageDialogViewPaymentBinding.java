/*
 * Holds typed references into the message_dialog_view_payment layout: a RelativeLayout root, a
 * close icon, a Space and a ScrollView. inflate builds the tree and hands its root to bind, which
 * resolves each id through findViewById and stops at the first one that is absent.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageClose;

  @NonNull
  public final RelativeLayout messageDialogView;

  @NonNull
  public final Space messageSpace;

  /**
   * Found by id anywhere below the root; findViewById searches depth-first and returns the first
   * view carrying R.id.scroll.
   */
  @NonNull
  public final ScrollView scroll;

  private MessageDialogViewPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageClose, @NonNull RelativeLayout messageDialogView,
      @NonNull Space messageSpace, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.messageClose = messageClose;
    this.messageDialogView = messageDialogView;
    this.messageSpace = messageSpace;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The parent argument only shapes
    // LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.message_dialog_view_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(id);
      if (messageClose == null) {
        break missingId;
      }

      // The root is cast and reused as messageDialogView, so getRoot() and this field point to one
      // view. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout messageDialogView = (RelativeLayout) rootView;

      id = R.id.message_space;
      Space messageSpace = rootView.findViewById(id);
      if (messageSpace == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      return new MessageDialogViewPaymentBinding((RelativeLayout) rootView, messageClose,
          messageDialogView, messageSpace, scroll);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    // An id unknown to the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
