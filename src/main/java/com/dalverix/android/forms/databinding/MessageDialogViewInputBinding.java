/*
 * Provides typed fields for the message_dialog_view_input layout: a LinearLayout root with a
 * message area, content and title text, left and right Buttons and three more TextViews. inflate
 * builds the tree and hands its root to bind. bind checks the eight children by ID in a fixed
 * order and takes the root itself as messageDialogView. It then either returns the holder or
 * throws naming the first absent ID.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Only the private constructor creates instances and only bind calls it, so every field refers
 * into one checked tree.
 */
public final class MessageDialogViewInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final TextView messageContent;

  /**
   * The root view again, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout messageDialogView;

  @NonNull
  public final Button messageLeft;

  @NonNull
  public final Button messageRight;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private MessageDialogViewInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageArea, @NonNull TextView messageContent,
      @NonNull LinearLayout messageDialogView, @NonNull Button messageLeft,
      @NonNull Button messageRight, @NonNull TextView messageTitle, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.messageArea = messageArea;
    this.messageContent = messageContent;
    this.messageDialogView = messageDialogView;
    this.messageLeft = messageLeft;
    this.messageRight = messageRight;
    this.messageTitle = messageTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attachToParent is true; adding happens in the next
    // step, so the return value is always the root.
    View root = inflater.inflate(R.layout.message_dialog_view_input, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewInputBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup failure jumps past the return to the code after this block.
    missingId: {
      id = R.id.message_area;
      LinearLayout messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      // Casting the root needs no lookup; it throws ClassCastException if the layout's root is not
      // a LinearLayout.
      LinearLayout messageDialogView = (LinearLayout) rootView;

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

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      return new MessageDialogViewInputBinding((LinearLayout) rootView, messageArea, messageContent,
          messageDialogView, messageLeft, messageRight, messageTitle, textView2, textView3,
          textView4);
    }
    // getResourceName expands the int ID to package:type/name; a missing textView4, for instance,
    // gives a message ending in id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
