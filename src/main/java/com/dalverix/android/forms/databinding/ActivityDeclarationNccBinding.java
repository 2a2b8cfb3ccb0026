/*
 * Collects typed references to the views of the activity_declaration_ncc layout. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up sixteen required
 * children in a fixed order and, if all are present, passes them to the private constructor. If
 * any is absent, it throws a NullPointerException that names the first missing ID. The resulting
 * fields are final and public, so callers read the views directly.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the root through
 * getRoot.
 */
public final class ActivityDeclarationNccBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast bind applies to the root; read it
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView declarationAddItem;

  @NonNull
  public final ImageView declarationBack;

  /**
   * The binding stores only the reference; the adapter and layout manager must be set elsewhere
   * before items appear.
   */
  @NonNull
  public final RecyclerView declarationItemList;

  @NonNull
  public final ScrollView declarationScrollView;

  @NonNull
  public final ImageView declarationSend;

  @NonNull
  public final ImageView declarationSignature;

  @NonNull
  public final TextView declarationTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Its ID comes from com.dalverix.mobile.libcamera.R instead of this module's R; see bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and is not drawn, yet bind
   * still requires it like any other view.
   */
  @NonNull
  public final Guideline stepText;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleDeclarationUpload;

  /**
   * Private, so every instance comes from bind with all sixteen views found.
   */
  private ActivityDeclarationNccBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView declarationAddItem,
      @NonNull ImageView declarationBack, @NonNull RecyclerView declarationItemList,
      @NonNull ScrollView declarationScrollView, @NonNull ImageView declarationSend,
      @NonNull ImageView declarationSignature, @NonNull TextView declarationTitle,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout,
      @NonNull Guideline stepText, @NonNull TextView textView10, @NonNull TextView textView7,
      @NonNull TextView titleDeclarationUpload) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.declarationAddItem = declarationAddItem;
    this.declarationBack = declarationBack;
    this.declarationItemList = declarationItemList;
    this.declarationScrollView = declarationScrollView;
    this.declarationSend = declarationSend;
    this.declarationSignature = declarationSignature;
    this.declarationTitle = declarationTitle;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.stepText = stepText;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.titleDeclarationUpload = titleDeclarationUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclarationNccBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no layout params from a container until it is
    // placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationNccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind must receive; attaching follows explicitly.
    View root = inflater.inflate(R.layout.activity_declaration_ncc, parent, false);
    // True requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationNccBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one exit via break, while full success returns
    // from inside it.
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view not found.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.declaration_add_item;
      TextView declarationAddItem = rootView.findViewById(id);
      if (declarationAddItem == null) {
        break missingId;
      }

      id = R.id.declaration_back;
      ImageView declarationBack = rootView.findViewById(id);
      if (declarationBack == null) {
        break missingId;
      }

      id = R.id.declaration_item_list;
      RecyclerView declarationItemList = rootView.findViewById(id);
      if (declarationItemList == null) {
        break missingId;
      }

      id = R.id.declaration_scroll_view;
      ScrollView declarationScrollView = rootView.findViewById(id);
      if (declarationScrollView == null) {
        break missingId;
      }

      id = R.id.declaration_send;
      ImageView declarationSend = rootView.findViewById(id);
      if (declarationSend == null) {
        break missingId;
      }

      id = R.id.declaration_signature;
      ImageView declarationSignature = rootView.findViewById(id);
      if (declarationSignature == null) {
        break missingId;
      }

      id = R.id.declaration_title;
      TextView declarationTitle = rootView.findViewById(id);
      if (declarationTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The layout must hold a RelativeLayout under this ID from the com.dalverix.mobile.libcamera
      // R class; otherwise the error names that ID.
      id = com.dalverix.mobile.libcamera.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.step_text;
      // Looked up as a Guideline; a view of another type under step_text would fail the
      // assignment's cast.
      Guideline stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title_declaration_upload;
      TextView titleDeclarationUpload = rootView.findViewById(id);
      if (titleDeclarationUpload == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type, even
      // with every child found.
      return new ActivityDeclarationNccBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, constraintLayout3, declarationAddItem, declarationBack,
          declarationItemList, declarationScrollView, declarationSend, declarationSignature,
          declarationTitle, linearLayout2, relativeLayout, stepText, textView10, textView7,
          titleDeclarationUpload);
    }
    // Maps the numeric ID to its package:id/entry name. For example, if title_declaration_upload
    // is absent, the message ends in ":id/title_declaration_upload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
