/*
 * Binds the message_dialog_view_secret layout to final public fields: a RelativeLayout root
 * holding an EditText, an ImageView, two Buttons, two ConstraintLayouts, a LinearLayout and four
 * TextViews. inflate creates the view tree from that layout and then calls bind, while bind alone
 * can wrap a tree made elsewhere; both paths end in the same checks. bind looks up eleven ids in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null field.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewSecretBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final EditText editSecret;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ConstraintLayout layoutSecret;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final TextView messageContent;

  /**
   * Refers to the root itself, so this field and getRoot return one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout messageDialogView;

  @NonNull
  public final Button messageLeft;

  @NonNull
  public final Button messageRight;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private so that only bind, after all lookups succeed, can build an instance; the arguments
   * follow the field order.
   */
  private MessageDialogViewSecretBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull EditText editSecret,
      @NonNull ImageView ivPassword, @NonNull ConstraintLayout layoutSecret,
      @NonNull LinearLayout messageArea, @NonNull TextView messageContent,
      @NonNull RelativeLayout messageDialogView, @NonNull Button messageLeft,
      @NonNull Button messageRight, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.editSecret = editSecret;
    this.ivPassword = ivPassword;
    this.layoutSecret = layoutSecret;
    this.messageArea = messageArea;
    this.messageContent = messageContent;
    this.messageDialogView = messageDialogView;
    this.messageLeft = messageLeft;
    this.messageRight = messageRight;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false means inflate returns the layout root itself. parent, when given, only shapes
    // its layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.message_dialog_view_secret, parent, false);
    // attachToParent true is valid only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewSecretBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is left with break as soon as a lookup returns null. id is set just before
    // each lookup, so it identifies the missing view when control lands below the block.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.editSecret;
      EditText editSecret = rootView.findViewById(id);
      if (editSecret == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.layout_secret;
      ConstraintLayout layoutSecret = rootView.findViewById(id);
      if (layoutSecret == null) {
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

      // Taken by casting the root rather than by id, so it is never null-checked. A root that is
      // not a RelativeLayout throws ClassCastException here, before any later lookup.
      RelativeLayout messageDialogView = (RelativeLayout) rootView;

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

      // The lookups keep the constructor's parameter order, so a layout missing both textView2 and
      // textView4 reports textView2.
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

      return new MessageDialogViewSecretBinding((RelativeLayout) rootView, constraintLayout8,
          editSecret, ivPassword, layoutSecret, messageArea, messageContent, messageDialogView,
          messageLeft, messageRight, textView2, textView3, textView4);
    }
    // Converts the numeric id into its resource name, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
