/*
 * Wraps the message_dialog_view_tax layout in an immutable object with one public field per view;
 * its RelativeLayout root contains a CardView, an ImageView, a RecyclerView and a Space. inflate
 * builds the layout and passes the root to bind. bind resolves four ids in order and either
 * returns a binding whose fields are all non-null or throws, naming the first id not found.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewTaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView messageArea;

  @NonNull
  public final ImageView messageClose;

  /**
   * The root view itself, also returned by getRoot.
   */
  @NonNull
  public final RelativeLayout messageDialogView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final Space messageSpace;

  private MessageDialogViewTaxBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView messageArea, @NonNull ImageView messageClose,
      @NonNull RelativeLayout messageDialogView, @NonNull RecyclerView messageList,
      @NonNull Space messageSpace) {
    this.rootView = rootView;
    this.messageArea = messageArea;
    this.messageClose = messageClose;
    this.messageDialogView = messageDialogView;
    this.messageList = messageList;
    this.messageSpace = messageSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false, the inflater returns the layout root, which bind needs;
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.message_dialog_view_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewTaxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its findViewById, so a break leaves id pointing at the view that
    // came back null.
    missingId: {
      id = R.id.message_area;
      CardView messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(id);
      if (messageClose == null) {
        break missingId;
      }

      // There is no lookup for the root: it is cast, so only a root of another type can fail here,
      // with ClassCastException.
      RelativeLayout messageDialogView = (RelativeLayout) rootView;

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_space;
      Space messageSpace = rootView.findViewById(id);
      if (messageSpace == null) {
        break missingId;
      }

      return new MessageDialogViewTaxBinding((RelativeLayout) rootView, messageArea, messageClose,
          messageDialogView, messageList, messageSpace);
    }
    // Reached only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
