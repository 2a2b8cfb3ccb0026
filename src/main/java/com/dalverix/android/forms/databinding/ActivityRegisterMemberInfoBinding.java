/*
 * Gives typed access to the R.layout.activity_register_member_info layout. Three of its parts are
 * included sub-layouts, each with its own binding class. bind looks up the plain views directly;
 * for each included part it finds the part's root view by the include id and passes that root to
 * the nested class's bind. So the nested bindings are complete before this one is built. inflate
 * builds the tree, can attach it to a parent, and then calls bind.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Fields are final and non-null, and the constructor is private, so a new instance comes only out
 * of bind.
 */
public final class ActivityRegisterMemberInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a nested binding for an included layout instead of a view; that binding's own getRoot
   * gives the view found under R.id.include1.
   */
  @NonNull
  public final LayoutNavigationSetp1Binding include1;

  @NonNull
  public final LayoutNavigationSetp2Binding include2;

  @NonNull
  public final LayoutRegisterInfoBinding layoutInfo;

  @NonNull
  public final ImageView nextToVerify;

  @NonNull
  public final ImageView registerCancel;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final ViewFlipper vf;

  /**
   * Only stores the root, the direct views and the three nested bindings.
   */
  private ActivityRegisterMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LayoutNavigationSetp1Binding include1,
      @NonNull LayoutNavigationSetp2Binding include2, @NonNull LayoutRegisterInfoBinding layoutInfo,
      @NonNull ImageView nextToVerify, @NonNull ImageView registerCancel,
      @NonNull TextView registerTitle, @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.include1 = include1;
    this.include2 = include2;
    this.layoutInfo = layoutInfo;
    this.nextToVerify = nextToVerify;
    this.registerCancel = registerCancel;
    this.registerTitle = registerTitle;
    this.vf = vf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the add happens below, and it needs a non-null parent
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMemberInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of the labelled block with id still holding the id that failed, and
    // the lines after the block turn that id into the exception message.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.include1;
      // The include is looked up as a plain View, because only its root is needed to hand to the
      // nested bind.
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the
      // included layout; that exception leaves this method directly, without passing through the
      // labelled block.
      LayoutNavigationSetp1Binding binding_include1 = LayoutNavigationSetp1Binding.bind(include1);

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      LayoutNavigationSetp2Binding binding_include2 = LayoutNavigationSetp2Binding.bind(include2);

      id = R.id.layout_info;
      View layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }
      LayoutRegisterInfoBinding binding_layoutInfo = LayoutRegisterInfoBinding.bind(layoutInfo);

      id = R.id.next_to_verify;
      ImageView nextToVerify = rootView.findViewById(id);
      if (nextToVerify == null) {
        break missingId;
      }

      id = R.id.register_cancel;
      ImageView registerCancel = rootView.findViewById(id);
      if (registerCancel == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the cast is reached only
      // once the direct lookups and all three nested bindings have succeeded.
      return new ActivityRegisterMemberInfoBinding((ConstraintLayout) rootView, constraintLayout,
          binding_include1, binding_include2, binding_layoutInfo, nextToVerify, registerCancel,
          registerTitle, vf);
    }
    // Reports the include or view id whose lookup failed, using its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
