/*
 * Gives typed, non-null access to the views of the message_dialog_view_question_sms layout: an
 * EditText, two ImageViews, two Buttons, a title TextView and an inner LinearLayout, all under a
 * LinearLayout root. Callers either use inflate, which builds the layout and hands its root to
 * bind, or call bind on a tree that is already inflated. bind is the only path to the private
 * constructor, so a binding exists only when every required view was found.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewQuestionSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout messageArea;

  /**
   * Same object as the root; bind gets it by casting the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout messageDialogView;

  @NonNull
  public final Button messageLeft;

  @NonNull
  public final Button messageRight;

  @NonNull
  public final TextView messageTitle;

  private MessageDialogViewQuestionSmsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInput, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LinearLayout messageArea, @NonNull LinearLayout messageDialogView,
      @NonNull Button messageLeft, @NonNull Button messageRight, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.messageArea = messageArea;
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
  public static MessageDialogViewQuestionSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewQuestionSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout params, and
    // the call returns the layout root rather than parent. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.message_dialog_view_question_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewQuestionSmsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break id names the first missing view in
    // this order. If both ed_input and message_title are absent, only ed_input is reported.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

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

      // Not looked up or null-checked; a root that is not a LinearLayout fails here with
      // ClassCastException.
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

      return new MessageDialogViewQuestionSmsBinding((LinearLayout) rootView, edInput, imageLeft,
          imageRight, messageArea, messageDialogView, messageLeft, messageRight, messageTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
