/*
 * Binds the views of the message_dialog_view_ok2 layout to typed fields under a LinearLayout root:
 * a LinearLayout area, two Buttons and six TextViews, including a date field. inflate builds the
 * tree and passes the root to bind; bind looks up nine children by id in a fixed order, reuses the
 * root as messageDialogView, and calls the private constructor only when every lookup succeeded,
 * otherwise throwing with the first absent id's name. Unlike the RelativeLayout-rooted bindings
 * here, getRoot() returns a LinearLayout.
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

public final class MessageDialogViewOk2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDate;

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

  /**
   * Only bind constructs instances, after all views were found; with several TextView parameters
   * side by side, argument order must match the field it feeds.
   */
  private MessageDialogViewOk2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageArea, @NonNull TextView messageContent,
      @NonNull TextView messageDate, @NonNull LinearLayout messageDialogView,
      @NonNull Button messageLeft, @NonNull Button messageRight, @NonNull TextView messageTitle,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.messageArea = messageArea;
    this.messageContent = messageContent;
    this.messageDate = messageDate;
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
  public static MessageDialogViewOk2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewOk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_dialog_view_ok2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewOk2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break leaves it on the failing view; later lookups are
    // skipped, so only the first absent id in this order is reported, e.g. message_content before
    // message_title.
    missingId: {
      id = R.id.message_area;
      // findViewById's generic result is cast on assignment; a view of another class under this id
      // throws ClassCastException instead of being treated as absent.
      LinearLayout messageArea = rootView.findViewById(R.id.message_area);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(R.id.message_date);
      if (messageDate == null) {
        break missingId;
      }

      // The root doubles as messageDialogView; a root of any type other than LinearLayout throws
      // ClassCastException here.
      LinearLayout messageDialogView = (LinearLayout) rootView;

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

      // Reached only after all nine lookups returned views.
      return new MessageDialogViewOk2Binding((LinearLayout) rootView, messageArea, messageContent,
          messageDate, messageDialogView, messageLeft, messageRight, messageTitle, textView2,
          textView3, textView4);
    }
    // Resolves the failing id to its package:id/name form so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
