/*
 * Binds the message_dialog_view_delete_account layout: a LinearLayout root with a ConstraintLayout
 * button area, a guideline, an icon, a message area, content and title text, two Buttons each with
 * a label TextView, and a Space. inflate builds the tree and calls bind, which looks up the eleven
 * children by ID in field order and returns an immutable holder. Each lookup's result is cast to
 * its field's type. A view whose class no longer matches throws ClassCastException, while a
 * missing one ends bind with a NullPointerException naming it.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnArea;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imgConfirmYes;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final LinearLayout messageDialogView;

  @NonNull
  public final Button messageLeft;

  @NonNull
  public final TextView messageLeftText;

  @NonNull
  public final Button messageRight;

  @NonNull
  public final TextView messageRightText;

  @NonNull
  public final TextView messageTitle;

  /**
   * Typed as Space, so the view with this ID must be a Space.
   */
  @NonNull
  public final Space textView3;

  private MessageDialogViewDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnArea, @NonNull Guideline guidelineCenter,
      @NonNull ImageView imgConfirmYes, @NonNull LinearLayout messageArea,
      @NonNull TextView messageContent, @NonNull LinearLayout messageDialogView,
      @NonNull Button messageLeft, @NonNull TextView messageLeftText, @NonNull Button messageRight,
      @NonNull TextView messageRightText, @NonNull TextView messageTitle,
      @NonNull Space textView3) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.guidelineCenter = guidelineCenter;
    this.imgConfirmYes = imgConfirmYes;
    this.messageArea = messageArea;
    this.messageContent = messageContent;
    this.messageDialogView = messageDialogView;
    this.messageLeft = messageLeft;
    this.messageLeftText = messageLeftText;
    this.messageRight = messageRight;
    this.messageRightText = messageRightText;
    this.messageTitle = messageTitle;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned tree is detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.message_dialog_view_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewDeleteAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the error path below reads it to name the missing
    // view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with both btnArea and
      // message_title absent only btnArea is reported.
      id = R.id.btnArea;
      ConstraintLayout btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.img_confirm_yes;
      ImageView imgConfirmYes = rootView.findViewById(id);
      if (imgConfirmYes == null) {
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

      // The root is cast rather than found; a non-LinearLayout root throws here after five lookups
      // have already run.
      LinearLayout messageDialogView = (LinearLayout) rootView;

      // Buttons and their label TextViews have separate IDs, and each must exist on its own.
      id = R.id.message_left;
      Button messageLeft = rootView.findViewById(id);
      if (messageLeft == null) {
        break missingId;
      }

      id = R.id.message_left_text;
      TextView messageLeftText = rootView.findViewById(id);
      if (messageLeftText == null) {
        break missingId;
      }

      id = R.id.message_right;
      Button messageRight = rootView.findViewById(id);
      if (messageRight == null) {
        break missingId;
      }

      id = R.id.message_right_text;
      TextView messageRightText = rootView.findViewById(id);
      if (messageRightText == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      Space textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new MessageDialogViewDeleteAccountBinding((LinearLayout) rootView, btnArea,
          guidelineCenter, imgConfirmYes, messageArea, messageContent, messageDialogView,
          messageLeft, messageLeftText, messageRight, messageRightText, messageTitle, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, e.g. ending in id/textView3
    // when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
