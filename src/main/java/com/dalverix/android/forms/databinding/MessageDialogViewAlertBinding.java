/*
 * Binds the message_dialog_view_alert layout, whose root is a LinearLayout, to typed fields for
 * its message area, close icon, content text and title. inflate creates the tree and passes it to
 * bind. bind checks the children in field order and returns the holder only when all four are
 * found; otherwise it throws with the missing resource name.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final ImageView messageClose;

  @NonNull
  public final TextView messageContent;

  /**
   * Points at the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout messageDialogView;

  @NonNull
  public final TextView messageTitle;

  private MessageDialogViewAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageArea, @NonNull ImageView messageClose,
      @NonNull TextView messageContent, @NonNull LinearLayout messageDialogView,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageArea = messageArea;
    this.messageClose = messageClose;
    this.messageContent = messageContent;
    this.messageDialogView = messageDialogView;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the root itself, not parent.
    View root = inflater.inflate(R.layout.message_dialog_view_alert, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewAlertBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here, skipping the return; the code after the block runs only on
    // that path.
    missingId: {
      id = R.id.message_area;
      LinearLayout messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(id);
      if (messageClose == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      // There is no lookup for the root; a root that is not a LinearLayout fails this cast.
      LinearLayout messageDialogView = (LinearLayout) rootView;

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      return new MessageDialogViewAlertBinding((LinearLayout) rootView, messageArea, messageClose,
          messageContent, messageDialogView, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
