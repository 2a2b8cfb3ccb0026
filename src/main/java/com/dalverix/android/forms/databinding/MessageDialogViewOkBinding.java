/*
 * Wraps the message_dialog_view_ok layout in an object that holds typed references to its root,
 * title, content, close icon and message area. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required id once and either returns a filled instance or
 * throws, so callers use the fields instead of repeated findViewById calls.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final ImageView messageClose;

  @NonNull
  public final TextView messageContent;

  /**
   * Same object as rootView and getRoot(); bind gets it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final LinearLayout messageDialogView;

  @NonNull
  public final TextView messageTitle;

  private MessageDialogViewOkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageArea, @NonNull ImageView messageClose,
      @NonNull TextView messageContent, @NonNull LinearLayout messageDialogView,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageArea = messageArea;
    this.messageClose = messageClose;
    this.messageContent = messageContent;
    this.messageDialogView = messageDialogView;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewOkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root, which bind needs,
    // rather than the parent. A given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.message_dialog_view_ok, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewOkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.message_area;
      LinearLayout messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(id);
      if (messageClose == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a LinearLayout.
      LinearLayout messageDialogView = (LinearLayout) rootView;

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      return new MessageDialogViewOkBinding((LinearLayout) rootView, messageArea, messageClose,
          messageContent, messageDialogView, messageTitle);
    }
    // id holds the first lookup that failed, because the checks run in source order. With
    // message_close and message_title both absent, the message names message_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
