/*
 * Binds the three views of the item_message_system layout to typed fields. The inflate overloads
 * create the tree and route it through bind. bind looks up favorite, then the date, then the
 * title, and builds the binding only when all three exist; otherwise it throws with the missing
 * view's resource name.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView messageSystemDate;

  @NonNull
  public final TextView messageSystemTitle;

  private ItemMessageSystemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favorite,
      @NonNull TextView messageSystemDate, @NonNull TextView messageSystemTitle) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.messageSystemDate = messageSystemDate;
    this.messageSystemTitle = messageSystemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so the returned binding wraps the item root; a null
      // parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, which is what the error after the block
    // reports.
    missingId: {
      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(R.id.favorite);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.message_system_date;
      TextView messageSystemDate = rootView.findViewById(R.id.message_system_date);
      if (messageSystemDate == null) {
        break missingId;
      }

      id = R.id.message_system_title;
      TextView messageSystemTitle = rootView.findViewById(R.id.message_system_title);
      if (messageSystemTitle == null) {
        break missingId;
      }

      return new ItemMessageSystemBinding((ConstraintLayout) rootView, favorite, messageSystemDate,
          messageSystemTitle);
    }
    // getResourceName converts the integer id into its package:type/name text, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
