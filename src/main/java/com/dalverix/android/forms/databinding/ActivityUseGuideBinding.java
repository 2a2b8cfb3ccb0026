/*
 * Binds the guide screen's RelativeLayout root to a BannerViewPager and a start TextView. inflate
 * builds R.layout.activity_use_guide and hands it to bind. bind resolves banner and then tvStart,
 * and builds the binding only when both exist. Otherwise it throws, naming the missing id. Setting
 * up the banner's pages is left to the code that uses the binding.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityUseGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView tvStart;

  /**
   * Private; bind calls it only after both views are found.
   */
  private ActivityUseGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager banner, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvStart = tvStart;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind casts to RelativeLayout.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_use_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // banner is checked first, so when both views are missing the message names banner.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityUseGuideBinding((RelativeLayout) rootView, banner, tvStart);
    }
    // For example, if banner is found but tvStart is not, id holds R.id.tvStart, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
