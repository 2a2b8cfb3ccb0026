/*
 * Gives typed access to the views of the activity_use_info layout, so callers need no lookups of
 * their own. Each inflate overload builds the view tree from that layout and passes it to bind.
 * bind can also be called on a tree that is already inflated. It finds the banner and the four
 * text views one after another and builds a holder only when all of them are present. The root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityUseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView tvCustoms;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityUseInfoBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner,
      @NonNull TextView tvCustoms, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvCustoms = tvCustoms;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater make layout params that suit
    // that parent while the adding is done below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_use_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so a break reports the first view that is missing,
    // in field order.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvCustoms;
      TextView tvCustoms = rootView.findViewById(id);
      if (tvCustoms == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the root is not a
      // LinearLayout.
      return new ActivityUseInfoBinding((LinearLayout) rootView, banner, tvCustoms, tvNext, tvSkip,
          tvStart);
    }
    // For example, if banner and tvCustoms are found but tvNext is not, id still holds
    // R.id.tvNext, so its full resource name is in the message and tvSkip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
