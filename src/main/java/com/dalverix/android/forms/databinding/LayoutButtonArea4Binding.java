/*
 * View binding for layout_button_area_4 that holds the root ConstraintLayout and six children as
 * final fields: two buttons, an image, a spacer view and two labels. inflate loads the layout and
 * passes the new view to bind. bind looks each child up by id in a fixed order and builds the
 * holder only when all six are found. If a lookup returns null, bind turns that id into its
 * resource name and throws a NullPointerException naming it, so a layout that loses one of these
 * ids fails at bind time.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutButtonArea4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imageCreate;

  @NonNull
  public final View space;

  @NonNull
  public final TextView textDel;

  @NonNull
  public final TextView textQueryMore;

  private LayoutButtonArea4Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnDel,
      @NonNull Button btnUpdate, @NonNull ImageView imageCreate, @NonNull View space,
      @NonNull TextView textDel, @NonNull TextView textQueryMore) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnUpdate = btnUpdate;
    this.imageCreate = imageCreate;
    this.space = space;
    this.textDel = textDel;
    this.textQueryMore = textQueryMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonArea4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is not attached, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonArea4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters only. The addView below is
    // the sole attach step, and with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_button_area_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonArea4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.image_create;
      ImageView imageCreate = rootView.findViewById(id);
      if (imageCreate == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_del;
      TextView textDel = rootView.findViewById(id);
      if (textDel == null) {
        break missingId;
      }

      id = R.id.text_query_more;
      TextView textQueryMore = rootView.findViewById(id);
      if (textQueryMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutButtonArea4Binding((ConstraintLayout) rootView, btnDel, btnUpdate,
          imageCreate, space, textDel, textQueryMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
