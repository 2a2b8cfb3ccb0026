/*
 * Holds typed references into the message_dialog_view_payment_tax layout: a button area, left and
 * right images, left and right buttons, a CardView message area and a Space, all under a
 * RelativeLayout root. inflate creates the tree, and bind resolves seven ids in a fixed order,
 * returning an instance only when all seven are found. Callers reach the views through the public
 * fields and the whole tree through getRoot.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewPaymentTaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnArea;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final CardView messageArea;

  /**
   * Alias of rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout messageDialogView;

  @NonNull
  public final Button messageLeft;

  @NonNull
  public final Button messageRight;

  @NonNull
  public final Space messageSpace;

  private MessageDialogViewPaymentTaxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnArea, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull CardView messageArea, @NonNull RelativeLayout messageDialogView,
      @NonNull Button messageLeft, @NonNull Button messageRight, @NonNull Space messageSpace) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.messageArea = messageArea;
    this.messageDialogView = messageDialogView;
    this.messageLeft = messageLeft;
    this.messageRight = messageRight;
    this.messageSpace = messageSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewPaymentTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewPaymentTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the parent instead of the layout root would break bind, so attachToRoot stays
    // false even when attachToParent is true.
    View root = inflater.inflate(R.layout.message_dialog_view_payment_tax, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. On this path the parent must be non-null, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewPaymentTaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the failed lookup. Reaching the return means
    // all seven views were found.
    missingId: {
      id = R.id.btn_area;
      RelativeLayout btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.message_area;
      CardView messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      // There is no lookup for messageDialogView; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      RelativeLayout messageDialogView = (RelativeLayout) rootView;

      id = R.id.message_left;
      Button messageLeft = rootView.findViewById(id);
      if (messageLeft == null) {
        break missingId;
      }

      id = R.id.message_right;
      Button messageRight = rootView.findViewById(id);
      if (messageRight == null) {
        break missingId;
      }

      id = R.id.message_space;
      Space messageSpace = rootView.findViewById(id);
      if (messageSpace == null) {
        break missingId;
      }

      return new MessageDialogViewPaymentTaxBinding((RelativeLayout) rootView, btnArea, imageLeft,
          imageRight, messageArea, messageDialogView, messageLeft, messageRight, messageSpace);
    }
    // With message_left missing, btn_area through message_area resolve first; id then stays
    // R.id.message_left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
