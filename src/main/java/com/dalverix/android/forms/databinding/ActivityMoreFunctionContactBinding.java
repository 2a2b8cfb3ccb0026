/*
 * Gives typed access to the views in layout activity_more_function_contact. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up twelve views by ID under that root and
 * throws a NullPointerException naming the first one it cannot find. On success it stores every
 * view and the root in final fields, so callers use them without further lookups. getRoot returns
 * the outermost ConstraintLayout.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;

public final class ActivityMoreFunctionContactBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is the same object bind received, cast to ConstraintLayout,
   * and it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appointTips;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final ConstraintLayout moreAppoint;

  @NonNull
  public final TextView moreContactTips;

  @NonNull
  public final TextView moreContactUs;

  @NonNull
  public final ConstraintLayout moreSystem;

  /**
   * Bottom navigation bar found under nav_view. bind refuses to build the object without it, so
   * the field is never null once constructed.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ConstraintLayout systemTips;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null. The constructor only stores them.
   */
  private ActivityMoreFunctionContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointTips, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout linearLayout13,
      @NonNull ConstraintLayout moreAppoint, @NonNull TextView moreContactTips,
      @NonNull TextView moreContactUs, @NonNull ConstraintLayout moreSystem,
      @NonNull BottomNavigationView navView, @NonNull ConstraintLayout systemTips,
      @NonNull TextView textView10, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.appointTips = appointTips;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.linearLayout13 = linearLayout13;
    this.moreAppoint = moreAppoint;
    this.moreContactTips = moreContactTips;
    this.moreContactUs = moreContactUs;
    this.moreSystem = moreSystem;
    this.navView = navView;
    this.systemTips = systemTips;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  /**
   * Returns the view bind was given rather than a fresh lookup, so repeated calls yield the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFunctionContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFunctionContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root instead of parent, which bind
    // needs. The parent, when given, still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_more_function_contact, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, and only when the caller asks for it.
      parent.addView(root);
    }
    // All lookups and null checks happen in bind, so both inflate paths fail the same way on a
    // layout that lacks a view.
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFunctionContactBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID about to be searched, so after a break it names the
    // view that was absent.
    int id;
    // Labeled block: any break skips the return below and falls through to the exception, so
    // lookup order decides which missing view is reported. For example, if more_contact_us and
    // nav_view are both absent, the break at more_contact_us fires first and only that name
    // appears.
    missingId: {
      id = R.id.appoint_tips;
      ConstraintLayout appointTips = rootView.findViewById(R.id.appoint_tips);
      if (appointTips == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(R.id.linearLayout13);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.moreAppoint;
      ConstraintLayout moreAppoint = rootView.findViewById(R.id.moreAppoint);
      if (moreAppoint == null) {
        break missingId;
      }

      id = R.id.more_contact_tips;
      TextView moreContactTips = rootView.findViewById(R.id.more_contact_tips);
      if (moreContactTips == null) {
        break missingId;
      }

      id = R.id.more_contact_us;
      TextView moreContactUs = rootView.findViewById(R.id.more_contact_us);
      if (moreContactUs == null) {
        break missingId;
      }

      id = R.id.more_system;
      ConstraintLayout moreSystem = rootView.findViewById(R.id.more_system);
      if (moreSystem == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.system_tips;
      ConstraintLayout systemTips = rootView.findViewById(R.id.system_tips);
      if (systemTips == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityMoreFunctionContactBinding((ConstraintLayout) rootView, appointTips,
          constraintLayout, constraintLayout3, linearLayout13, moreAppoint, moreContactTips,
          moreContactUs, moreSystem, navView, systemTips, textView10, textView9);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
