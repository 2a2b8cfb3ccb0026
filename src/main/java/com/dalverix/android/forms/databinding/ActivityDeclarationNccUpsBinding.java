/*
 * Holds direct references to the views of the activity_declaration_ncc_ups layout, so callers need
 * no repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up each required view by id and builds the object through the private constructor. Once an
 * instance exists, every public field refers to a view inside the tree returned by getRoot, and
 * none of them is null. A layout that lacks any of the seventeen looked-up ids makes bind throw
 * instead of returning.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implements ViewBinding, so code that holds any binding can reach the layout root through getRoot
 * without knowing this class.
 */
public final class ActivityDeclarationNccUpsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind searched, cast to
   * ConstraintLayout.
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

  @NonNull
  public final ImageView declarationCheckIcon;

  @NonNull
  public final RecyclerView declarationItemList;

  @NonNull
  public final ScrollView declarationScrollView;

  @NonNull
  public final Button declarationSend;

  @NonNull
  public final ImageView declarationSignature;

  @NonNull
  public final TextView declarationTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as a Guideline, a ConstraintLayout positioning helper that draws nothing, so it offers
   * only a position for constraints and no text.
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
   * Private, so instances come only from bind after every view has been found; the body only
   * copies references and checks nothing itself.
   */
  private ActivityDeclarationNccUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView declarationAddItem,
      @NonNull ImageView declarationBack, @NonNull ImageView declarationCheckIcon,
      @NonNull RecyclerView declarationItemList, @NonNull ScrollView declarationScrollView,
      @NonNull Button declarationSend, @NonNull ImageView declarationSignature,
      @NonNull TextView declarationTitle, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeLayout, @NonNull Guideline stepText,
      @NonNull TextView textView10, @NonNull TextView textView7,
      @NonNull TextView titleDeclarationUpload) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.declarationAddItem = declarationAddItem;
    this.declarationBack = declarationBack;
    this.declarationCheckIcon = declarationCheckIcon;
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

  /**
   * Returns the root that bind received, which is the view to pass to setContentView or to add to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclarationNccUpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a parent and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationNccUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent, if given, only supplies layout
    // parameters for the root. Attaching is done separately by addView below, and bind then runs
    // on the same root either way.
    View root = inflater.inflate(R.layout.activity_declaration_ncc_ups, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationNccUpsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id names exactly the missing view. findViewById searches the root and all its
    // descendants. Example: if declaration_send is absent, the eight lookups before it succeed, id
    // holds R.id.declaration_send, and the lookups after it are never made.
    missingId: {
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

      id = R.id.declaration_check_icon;
      ImageView declarationCheckIcon = rootView.findViewById(id);
      if (declarationCheckIcon == null) {
        break missingId;
      }

      id = R.id.declaration_item_list;
      RecyclerView declarationItemList = rootView.findViewById(id);
      if (declarationItemList == null) {
        break missingId;
      }

      id = R.id.declaration_scrollView;
      ScrollView declarationScrollView = rootView.findViewById(id);
      if (declarationScrollView == null) {
        break missingId;
      }

      id = R.id.declaration_send;
      Button declarationSend = rootView.findViewById(id);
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

      // This id comes from the com.dalverix.mobile.libcamera R class rather than this module's R,
      // so the view in the layout must carry the id that constant holds.
      id = com.dalverix.mobile.libcamera.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.step_text;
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout, so bind fits only a tree whose top view is
      // one.
      return new ActivityDeclarationNccUpsBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, constraintLayout3, declarationAddItem, declarationBack,
          declarationCheckIcon, declarationItemList, declarationScrollView, declarationSend,
          declarationSignature, declarationTitle, linearLayout2, relativeLayout, stepText,
          textView10, textView7, titleDeclarationUpload);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, rather than later as a null field access somewhere
    // in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
