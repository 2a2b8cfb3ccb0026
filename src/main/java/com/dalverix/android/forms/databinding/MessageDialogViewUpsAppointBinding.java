/*
 * Exposes the LinearLayout root of the message_dialog_view_ups_appoint layout as final fields,
 * together with its three required children: an inner LinearLayout, an ImageView and a
 * RecyclerView. inflate creates the tree and forwards it to bind. bind checks the three ids in
 * order and either returns a complete binding or throws for the first one missing.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewUpsAppointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final ImageView messageClose;

  /**
   * Holds the root again under its own name; it is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout messageDialogView;

  @NonNull
  public final RecyclerView messageList;

  private MessageDialogViewUpsAppointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageArea, @NonNull ImageView messageClose,
      @NonNull LinearLayout messageDialogView, @NonNull RecyclerView messageList) {
    this.rootView = rootView;
    this.messageArea = messageArea;
    this.messageClose = messageClose;
    this.messageDialogView = messageDialogView;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewUpsAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewUpsAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attaching is left to the addView call.
    // That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_dialog_view_ups_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewUpsAppointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup so the code after the block can name whichever view was
    // absent. If message_close is missing, message_list is never searched.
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

      LinearLayout messageDialogView = (LinearLayout) rootView;

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      return new MessageDialogViewUpsAppointBinding((LinearLayout) rootView, messageArea,
          messageClose, messageDialogView, messageList);
    }
    // Builds the error text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
