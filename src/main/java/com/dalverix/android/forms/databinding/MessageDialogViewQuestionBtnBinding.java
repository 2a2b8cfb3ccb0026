/*
 * Binds the message_dialog_view_question_btn layout, a LinearLayout root holding these views: a
 * title and content text, a confirm image, and a ConstraintLayout button area with a center
 * Guideline; left and right buttons, left and right text views, and a Space. bind is the one place
 * the tree is checked: it resolves eleven child ids in order and throws for the first one absent.
 * Both inflate overloads end there, and getRoot returns the tree for display.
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

public final class MessageDialogViewQuestionBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnArea;

  /**
   * A Guideline, looked up and stored like any other view.
   */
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
   * Typed as Space; bind finds it under R.id.textView3.
   */
  @NonNull
  public final Space textView3;

  private MessageDialogViewQuestionBtnBinding(@NonNull LinearLayout rootView,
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
  public static MessageDialogViewQuestionBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewQuestionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root for bind. The parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.message_dialog_view_question_btn, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewQuestionBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break below jumps past the return straight to the exception, carrying the id set just
    // before it.
    missingId: {
      id = R.id.btn_area;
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

      // The root itself, cast to LinearLayout. A different root class throws ClassCastException
      // here, after the first five lookups have passed.
      LinearLayout messageDialogView = (LinearLayout) rootView;

      id = R.id.message_left;
      Button messageLeft = rootView.findViewById(id);
      if (messageLeft == null) {
        break missingId;
      }

      id = R.id.message_left_text;
      // findViewById's generic result is cast to TextView on assignment. A view of another class
      // under message_left_text therefore throws ClassCastException rather than the missing-view
      // error.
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

      return new MessageDialogViewQuestionBtnBinding((LinearLayout) rootView, btnArea,
          guidelineCenter, imgConfirmYes, messageArea, messageContent, messageDialogView,
          messageLeft, messageLeftText, messageRight, messageRightText, messageTitle, textView3);
    }
    // If only textView3 is absent, ten lookups succeed and the message names textView3, the last
    // id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
