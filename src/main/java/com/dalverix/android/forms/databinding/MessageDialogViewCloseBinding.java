/*
 * Collects the views of the message_dialog_view_close layout, which has a RelativeLayout root
 * holding an area, a close icon, content, date and title text, and a Space. Both inflate overloads
 * end in bind, which looks up the six children in field order, takes the root itself as
 * messageDialogView and builds the holder. If any lookup returns null, bind stops and throws with
 * that view's resource name, so the layout must keep all six IDs.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final ImageView messageClose;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final RelativeLayout messageDialogView;

  /**
   * A Space is a View, so it is found and checked like the others; dropping it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Space messageSpace;

  @NonNull
  public final TextView messageTitle;

  private MessageDialogViewCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageArea, @NonNull ImageView messageClose,
      @NonNull TextView messageContent, @NonNull TextView messageDate,
      @NonNull RelativeLayout messageDialogView, @NonNull Space messageSpace,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageArea = messageArea;
    this.messageClose = messageClose;
    this.messageContent = messageContent;
    this.messageDate = messageDate;
    this.messageDialogView = messageDialogView;
    this.messageSpace = messageSpace;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog_view_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewCloseBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so it always holds the ID whose lookup failed when control
    // reaches the error path.
    int id;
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

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root type changes.
      RelativeLayout messageDialogView = (RelativeLayout) rootView;

      id = R.id.message_space;
      Space messageSpace = rootView.findViewById(id);
      if (messageSpace == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      return new MessageDialogViewCloseBinding((RelativeLayout) rootView, messageArea, messageClose,
          messageContent, messageDate, messageDialogView, messageSpace, messageTitle);
    }
    // For example, a missing message_date yields a message ending in id/message_date, with the
    // earlier lookups already done and the later ones skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
