/*
 * Binds the item_banner layout, whose root is a RelativeLayout, to a holder for its one
 * CornerImageView; inflate builds the tree and bind either returns the holder or throws naming
 * banner_image.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.CornerImageView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView bannerImage;

  /**
   * Only bind creates instances, after it has found bannerImage.
   */
  private ItemBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and it is attached to only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_image;
      // The found view is assigned to CornerImageView, so it must have that type as well as the
      // id.
      CornerImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only if the layout root has that type.
      return new ItemBannerBinding((RelativeLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
