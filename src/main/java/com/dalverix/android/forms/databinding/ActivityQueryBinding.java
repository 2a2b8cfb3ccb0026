/*
 * Holds typed references to the views of the activity_query layout. The inflate overloads inflate
 * that layout and pass its root to bind, which can also be called directly on a root that is
 * already inflated. bind looks up seven child views by ID in a fixed order and builds the binding
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView6;

  /**
   * Declared as a LinearLayout, so the view under this ID must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final TextView queryGoods;

  /**
   * A ConstraintLayout container held alongside the queryGoods text.
   */
  @NonNull
  public final ConstraintLayout queryGoodsArea;

  @NonNull
  public final TextView queryTitle;

  private ActivityQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout13, @NonNull ImageView queryBack,
      @NonNull TextView queryGoods, @NonNull ConstraintLayout queryGoodsArea,
      @NonNull TextView queryTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView6 = imageView6;
    this.linearLayout13 = linearLayout13;
    this.queryBack = queryBack;
    this.queryGoods = queryGoods;
    this.queryGoodsArea = queryGoodsArea;
    this.queryTitle = queryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here, so LayoutInflater returns the layout root rather than the parent;
    // the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_query, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching; a null result breaks out past the return,
    // so the exception below names the first missing view. For example, if imageView6 is absent,
    // the block exits at the second check and the lookups for linearLayout13 and the later views
    // never run.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.query_back;
      ImageView queryBack = rootView.findViewById(id);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_goods;
      TextView queryGoods = rootView.findViewById(id);
      if (queryGoods == null) {
        break missingId;
      }

      id = R.id.query_goods_area;
      ConstraintLayout queryGoodsArea = rootView.findViewById(id);
      if (queryGoodsArea == null) {
        break missingId;
      }

      id = R.id.query_title;
      TextView queryTitle = rootView.findViewById(id);
      if (queryTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityQueryBinding((ConstraintLayout) rootView, constraintLayout, imageView6,
          linearLayout13, queryBack, queryGoods, queryGoodsArea, queryTitle);
    }
    // getResourceName gives the full package:type/entry name of the recorded ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
