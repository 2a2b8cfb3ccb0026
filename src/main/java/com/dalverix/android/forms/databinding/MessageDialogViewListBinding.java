/*
 * Binds the views of the message_dialog_view_list layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * throws if one is absent, so only a complete set of views reaches the private constructor. The
 * root is a RelativeLayout and serves both as getRoot() and as messageDialogView.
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

public final class MessageDialogViewListBinding implements ViewBinding {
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
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private MessageDialogViewListBinding(@NonNull RelativeLayout rootView,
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
  public static MessageDialogViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the view is added below only on
    // request, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_dialog_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent
    // view; if message_close and message_space are both absent, the error names message_close.
    missingId: {
      id = R.id.message_area;
      // findViewById is generic, so a view with this id but of another type fails with
      // ClassCastException on this assignment rather than returning null.
      LinearLayout messageArea = rootView.findViewById(R.id.message_area);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(R.id.message_close);
      if (messageClose == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a root of another type fails here with
      // ClassCastException; this and rootView are the same object.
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

      return new MessageDialogViewListBinding((RelativeLayout) rootView, messageArea, messageClose,
          messageDialogView, messageList, messageSpace);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
