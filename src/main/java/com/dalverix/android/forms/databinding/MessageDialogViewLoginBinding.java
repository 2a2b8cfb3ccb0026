/*
 * Binds the views of the message_dialog_view_login layout to typed fields: a RelativeLayout root,
 * a ConstraintLayout, a LinearLayout, two Buttons and five TextViews. Callers get an instance only
 * through inflate or bind, since the constructor is private. inflate builds the tree from the
 * layout and hands the root to bind; bind resolves nine children by id in a fixed order, treats
 * the root itself as messageDialogView, and either returns a binding with every field set or
 * throws naming the first id it could not find. The fields are resolved once and never re-queried.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final RelativeLayout messageDialogView;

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

  /**
   * Parameters arrive in the same order as bind passes them; several neighbours share a type
   * (TextView, Button), so a swapped argument would still compile and bind the wrong view.
   */
  private MessageDialogViewLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull LinearLayout messageArea,
      @NonNull TextView messageContent, @NonNull RelativeLayout messageDialogView,
      @NonNull Button messageLeft, @NonNull Button messageRight, @NonNull TextView messageTitle,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps parent's layout params while
    // leaving attachment to the caller; attachToParent true with a null parent fails on
    // parent.addView.
    View root = inflater.inflate(R.layout.message_dialog_view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id that failed; ids later in the sequence are never checked. If textView2 and textView4 are
    // both absent, textView2 is reported.
    missingId: {
      id = R.id.constraintLayout9;
      // The typed result of findViewById is cast on assignment, so a view of the wrong type under
      // this id throws ClassCastException here instead of being reported as absent.
      ConstraintLayout constraintLayout9 = rootView.findViewById(R.id.constraintLayout9);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.message_area;
      LinearLayout messageArea = rootView.findViewById(R.id.message_area);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      // messageDialogView is the root itself, not a child; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout messageDialogView = (RelativeLayout) rootView;

      id = R.id.message_left;
      Button messageLeft = rootView.findViewById(R.id.message_left);
      if (messageLeft == null) {
        break missingId;
      }

      id = R.id.message_right;
      Button messageRight = rootView.findViewById(R.id.message_right);
      if (messageRight == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(R.id.message_title);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new MessageDialogViewLoginBinding((RelativeLayout) rootView, constraintLayout9,
          messageArea, messageContent, messageDialogView, messageLeft, messageRight, messageTitle,
          textView2, textView3, textView4);
    }
    // The resource name, in package:id/name form, makes the error readable instead of showing the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
