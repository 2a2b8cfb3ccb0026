/*
 * Binds the launch screen, whose ConstraintLayout root holds one required WebView. bind casts the
 * root first, then looks up only web_view and throws if it is absent. With a single lookup, it
 * needs no labeled block to track which id failed.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout activityLaunch;

  @NonNull
  public final WebView webView;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLaunch, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityLaunch = activityLaunch;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
    // the WebView lookup.
    ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

    int id = R.id.web_view;
    WebView webView = (WebView) rootView.findViewById(id);
    // If web_view is missing, the exception names that entry in package:type/entry form.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The first two arguments are the same object: the cast root and rootConstraintLayout.
    return new ActivityLaunchBinding((ConstraintLayout) rootView, rootConstraintLayout, webView);
  }
}
