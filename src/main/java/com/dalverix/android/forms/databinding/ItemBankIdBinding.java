/*
 * Gives typed access to the item_bank_id layout: a ConstraintLayout root, a ConstraintLayout Group
 * and three text views. inflate loads the layout and passes the tree to bind, which finds each
 * view in field order and throws with the first absent id's name. Because a Group controls the
 * visibility of the views it references, it is looked up and held like any other child.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemBankIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupData;

  @NonNull
  public final TextView messageEmpty;

  @NonNull
  public final TextView messageId;

  @NonNull
  public final TextView messageTitle;

  /**
   * Private and called only by bind, so every field is non-null once an instance exists.
   */
  private ItemBankIdBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupData,
      @NonNull TextView messageEmpty, @NonNull TextView messageId, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.groupData = groupData;
    this.messageEmpty = messageEmpty;
    this.messageId = messageId;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankIdBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment to the lines below keeps inflation and the optional addView separate;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bank_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankIdBinding bind(@NonNull View rootView) {
    // Holds each id just before its search, so the exception names whichever view was missing.
    int id;
    missingId: {
      // group_data is checked first, so a layout missing both it and a text view reports
      // group_data.
      id = R.id.group_data;
      Group groupData = rootView.findViewById(id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.message_empty;
      TextView messageEmpty = rootView.findViewById(id);
      if (messageEmpty == null) {
        break missingId;
      }

      id = R.id.message_id;
      TextView messageId = rootView.findViewById(id);
      if (messageId == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only with all four children found; the root must also be a ConstraintLayout for
      // the cast.
      return new ItemBankIdBinding((ConstraintLayout) rootView, groupData, messageEmpty, messageId,
          messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
