/*
 * Binds the message_dialog_view_question layout: a LinearLayout root with a title, content text, a
 * message area, two buttons and two images. inflate builds the tree, and bind resolves the seven
 * child ids, returning an instance only when all of them are present. The same root object is kept
 * twice, as rootView and as messageDialogView.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final LinearLayout messageDialogView;

  /**
   * A plain reference; bind attaches no listener and sets no text on either button.
   */
  @NonNull
  public final Button messageLeft;

  @NonNull
  public final Button messageRight;

  @NonNull
  public final TextView messageTitle;

  private MessageDialogViewQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LinearLayout messageArea, @NonNull TextView messageContent,
      @NonNull LinearLayout messageDialogView, @NonNull Button messageLeft,
      @NonNull Button messageRight, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.messageArea = messageArea;
    this.messageContent = messageContent;
    this.messageDialogView = messageDialogView;
    this.messageLeft = messageLeft;
    this.messageRight = messageRight;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the root is created detached and gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return the parent, so false is passed and attaching is
    // done separately.
    View root = inflater.inflate(R.layout.message_dialog_view_question, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run from image_left to message_title in order. A break stops at the first null, and
    // later ids are never checked.
    missingId: {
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
      LinearLayout messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      // Cast rather than searched: this field is the root itself, and a root that is not a
      // LinearLayout throws ClassCastException.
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

      return new MessageDialogViewQuestionBinding((LinearLayout) rootView, imageLeft, imageRight,
          messageArea, messageContent, messageDialogView, messageLeft, messageRight, messageTitle);
    }
    // getResourceName maps id to its full resource name for the message. With image_left and
    // message_right both gone, only image_left is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
