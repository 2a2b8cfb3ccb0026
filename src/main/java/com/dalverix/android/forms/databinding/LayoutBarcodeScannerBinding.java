/*
 * Binds the layout_barcode_scanner layout, a FrameLayout holding a BarcodeView and a
 * CustomViewFinderView, to two final fields. The inflate overloads build the tree and pass it to
 * bind. bind looks up both ids in order and either constructs the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.camera.CustomViewFinderView;

public final class LayoutBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.zxing_barcode_surface; the lookup succeeds only for a BarcodeView, otherwise
   * the assignment cast throws ClassCastException.
   */
  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final CustomViewFinderView zxingViewfinderView;

  private LayoutBarcodeScannerBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull CustomViewFinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the FrameLayout root itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_barcode_scanner, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarcodeScannerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewFinderView zxingViewfinderView = rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; both children are non-null here.
      return new LayoutBarcodeScannerBinding((FrameLayout) rootView, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
