/*
 * Gives typed access to the views in layout activity_more_function_contact_broker. Either inflate
 * overload inflates that layout and delegates to bind. bind resolves twelve child views by ID in a
 * fixed order and stops with a NullPointerException at the first one absent. The resolved views,
 * together with the root, are kept in final public fields for the lifetime of the object.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityMoreFunctionContactBrokerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is held privately and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactExport;

  @NonNull
  public final Button btnContactImport;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView contactBack;

  /**
   * List view for contact_broker_list. The binding only holds it; adapters and layout managers are
   * set elsewhere.
   */
  @NonNull
  public final RecyclerView contactBrokerList;

  @NonNull
  public final TextView contactTitle;

  /**
   * Declared as a plain View, so any view class carrying the foot ID satisfies bind.
   */
  @NonNull
  public final View foot;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView titleContactBroker;

  @NonNull
  public final TextView titleContactType;

  /**
   * Reachable only from bind, after each argument has passed its null check, so the NonNull
   * annotations hold for every field.
   */
  private ActivityMoreFunctionContactBrokerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactExport, @NonNull Button btnContactImport,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView contactBack,
      @NonNull RecyclerView contactBrokerList, @NonNull TextView contactTitle, @NonNull View foot,
      @NonNull LinearLayout linearLayout2, @NonNull TextView titleContactBroker,
      @NonNull TextView titleContactType) {
    this.rootView = rootView;
    this.btnContactExport = btnContactExport;
    this.btnContactImport = btnContactImport;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.contactBack = contactBack;
    this.contactBrokerList = contactBrokerList;
    this.contactTitle = contactTitle;
    this.foot = foot;
    this.linearLayout2 = linearLayout2;
    this.titleContactBroker = titleContactBroker;
    this.titleContactType = titleContactType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFunctionContactBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent and no attaching, and it behaves like calling the
    // three-argument version with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFunctionContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_more_function_contact_broker, parent, false);
    // Adding to parent is done here by hand, so attachment happens only on request and after the
    // layout exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFunctionContactBrokerBinding bind(@NonNull View rootView) {
    // Records the ID currently being searched, so the error path can name it.
    int id;
    // A break anywhere in this block bypasses the constructor call and reaches the throw below.
    // The first failing lookup in source order is the one reported.
    missingId: {
      id = R.id.btnContactExport;
      // findViewById infers its type from the assignment, so a view of another class under this ID
      // throws ClassCastException here rather than breaking out.
      Button btnContactExport = rootView.findViewById(R.id.btnContactExport);
      if (btnContactExport == null) {
        break missingId;
      }

      id = R.id.btnContactImport;
      Button btnContactImport = rootView.findViewById(R.id.btnContactImport);
      if (btnContactImport == null) {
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

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.contact_back;
      ImageView contactBack = rootView.findViewById(R.id.contact_back);
      if (contactBack == null) {
        break missingId;
      }

      id = R.id.contact_broker_list;
      RecyclerView contactBrokerList = rootView.findViewById(R.id.contact_broker_list);
      if (contactBrokerList == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = rootView.findViewById(R.id.contact_title);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.foot;
      // Only presence is checked for foot, since its declared type is View and any view class
      // matches.
      View foot = rootView.findViewById(R.id.foot);
      if (foot == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.title_contact_broker;
      TextView titleContactBroker = rootView.findViewById(R.id.title_contact_broker);
      if (titleContactBroker == null) {
        break missingId;
      }

      id = R.id.title_contact_type;
      TextView titleContactType = rootView.findViewById(R.id.title_contact_type);
      if (titleContactType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView must itself be a
      // ConstraintLayout, or the cast throws.
      return new ActivityMoreFunctionContactBrokerBinding((ConstraintLayout) rootView,
          btnContactExport, btnContactImport, constraintLayout, constraintLayout3, constraintLayout4,
          contactBack, contactBrokerList, contactTitle, foot, linearLayout2, titleContactBroker,
          titleContactType);
    }
    // Converts the stored numeric ID into its resource name, giving a message such as the full
    // name of btnContactImport if that button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
