/*
 * Binds the views of the message_dialog_view_menu layout to typed fields, with the same view types
 * and ids as the list variant but inflated from a different layout resource. inflate creates the
 * tree and passes its root to bind; bind finds each required child by id, uses the root
 * RelativeLayout as messageDialogView, and throws on the first id it cannot resolve. An instance
 * therefore always holds a full set of non-null views.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final ImageView messageClose;

  @NonNull
  public final RelativeLayout messageDialogView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final Space messageSpace;

  /**
   * Reached only through bind once every view has been found.
   */
  private MessageDialogViewMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageArea, @NonNull ImageView messageClose,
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
  public static MessageDialogViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the root's layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.message_dialog_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById lets the shared exit below report exactly which lookup
    // failed; checking stops at the first failure.
    missingId: {
      id = R.id.message_area;
      LinearLayout messageArea = rootView.findViewById(R.id.message_area);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(R.id.message_close);
      if (messageClose == null) {
        break missingId;
      }

      // The root stands in for messageDialogView; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout messageDialogView = (RelativeLayout) rootView;

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(R.id.message_list);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_space;
      Space messageSpace = rootView.findViewById(R.id.message_space);
      if (messageSpace == null) {
        break missingId;
      }

      return new MessageDialogViewMenuBinding((RelativeLayout) rootView, messageArea, messageClose,
          messageDialogView, messageList, messageSpace);
    }
    // Converts the failing numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
