/*
 * Binds a web-view payment screen layout, R.layout.activity_query_payment_web, to typed fields in
 * the same way: inflate builds the tree and passes its root to bind, which finds four required
 * views by ID and creates the holder only if all are present. The root must be a ConstraintLayout,
 * and constraintLayout, queryBack, queryTitle and webView are non-null once an instance exists.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryPaymentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final TextView queryTitle;

  @NonNull
  public final WebView webView;

  private ActivityQueryPaymentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView queryBack,
      @NonNull TextView queryTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.queryBack = queryBack;
    this.queryTitle = queryTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryPaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches here, so the returned view
    // is the layout root; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_query_payment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPaymentWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // A failed lookup breaks here with id naming the missing view, for example R.id.webView if
    // only the WebView is absent, and falls through to the exception below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.query_back;
      ImageView queryBack = rootView.findViewById(R.id.query_back);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_title;
      TextView queryTitle = rootView.findViewById(R.id.query_title);
      if (queryTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every view was found.
      return new ActivityQueryPaymentWebBinding((ConstraintLayout) rootView, constraintLayout,
          queryBack, queryTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
