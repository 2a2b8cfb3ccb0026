/*
 * Binds the views of the activity_query_more layout to public final fields so callers reach each
 * one without their own lookups. Either inflate overload inflates that layout, adds the root to
 * parent only when asked, and passes the root to bind. bind searches for every required id in a
 * fixed order and calls the private constructor only if all are found. Otherwise it throws
 * NullPointerException naming the first missing id. The fields never change after construction,
 * and getRoot hands back the root view.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryMoreBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object bind was given, stored after a
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set only by the private constructor. bind calls that
   * constructor only after all of its lookups returned non-null views, so a constructed binding
   * never holds a null field.
   */
  public final Button btnQuery;

  public final Button btnQueryAll;

  public final Button btnQueryCancel;

  public final Button btnQueryDate;

  public final Button btnQueryExport;

  public final Button btnQueryHawbno;

  public final Button btnQueryImport;

  public final Button btnQueryNonPaid;

  public final Button btnQueryPaid;

  public final Button btnQueryTimeMonth;

  public final Button btnQueryTimeToday;

  public final Button btnQueryTimeWeek;

  public final ConstraintLayout constraintLayout;

  /**
   * Declared as LinearLayout despite its name. bind assigns the lookup result to this type, so the
   * view with id constraintLayout3 in the layout must be a LinearLayout or the assignment throws
   * ClassCastException.
   */
  public final LinearLayout constraintLayout3;

  public final EditText edQueryDateEnd;

  public final EditText edQueryDateStart;

  public final EditText edQueryHawbNo;

  /**
   * A ConstraintLayout Group: changing its visibility applies the same visibility to each view it
   * references, so callers can show or hide a set of views through one field.
   */
  public final Group groupAppointType;

  public final Group groupQueryTimeInterval;

  /**
   * Guidelines are layout anchors that draw nothing. They are held here like any other id, and
   * bind still requires each of them to be present.
   */
  public final Guideline guideline10;

  public final Guideline guideline11;

  public final Guideline guideline12;

  public final Guideline guideline13;

  public final Guideline guideline14;

  public final Guideline guideline4;

  public final Guideline guideline8;

  public final Guideline guideline9;

  public final ImageView ivQueryDateEnd;

  public final ConstraintLayout layoutDate;

  public final ConstraintLayout layoutHawbno;

  public final ConstraintLayout layoutStatus;

  public final ConstraintLayout layoutStatusType;

  public final ConstraintLayout layoutType;

  /**
   * Declared as ConstraintLayout although named like a LinearLayout; the type written here is what
   * the layout view must be.
   */
  public final ConstraintLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final TextView queryTitle;

  public final TextView textQueryDateTip;

  public final TextView textView2;

  /**
   * textView3 and textView4 are typed as Space, so the views with those ids must be Space views,
   * not text views.
   */
  public final Space textView3;

  public final Space textView4;

  public final TextView titleAppointType;

  public final TextView titleFuncType;

  public final TextView titlePaymentStatus;

  public final TextView titleQueryDateEnd;

  public final TextView titleQueryDateStart;

  public final TextView titleQueryHawbNo;

  public final TextView titleQueryTimeInterval;

  /**
   * Stores each looked-up view as given and does no checks of its own; only bind calls it, and
   * bind is where non-null is enforced. The argument order must match the order bind passes them.
   * Several parameters share a type, so a swap would still compile but would bind the wrong view.
   */
  private ActivityQueryMoreBinding(ConstraintLayout rootView, Button btnQuery, Button btnQueryAll,
      Button btnQueryCancel, Button btnQueryDate, Button btnQueryExport, Button btnQueryHawbno,
      Button btnQueryImport, Button btnQueryNonPaid, Button btnQueryPaid, Button btnQueryTimeMonth,
      Button btnQueryTimeToday, Button btnQueryTimeWeek, ConstraintLayout constraintLayout,
      LinearLayout constraintLayout3, EditText edQueryDateEnd, EditText edQueryDateStart,
      EditText edQueryHawbNo, Group groupAppointType, Group groupQueryTimeInterval, Guideline guideline10, Guideline guideline11, Guideline guideline12,
      Guideline guideline13, Guideline guideline14, Guideline guideline4, Guideline guideline8,
      Guideline guideline9, ImageView ivQueryDateEnd, ConstraintLayout layoutDate,
      ConstraintLayout layoutHawbno, ConstraintLayout layoutStatus,
      ConstraintLayout layoutStatusType, ConstraintLayout layoutType, ConstraintLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, TextView queryTitle,
      TextView textQueryDateTip, TextView textView2, Space textView3, Space textView4,
      TextView titleAppointType, TextView titleFuncType, TextView titlePaymentStatus,
      TextView titleQueryDateEnd, TextView titleQueryDateStart, TextView titleQueryHawbNo,
      TextView titleQueryTimeInterval) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnQueryAll = btnQueryAll;
    this.btnQueryCancel = btnQueryCancel;
    this.btnQueryDate = btnQueryDate;
    this.btnQueryExport = btnQueryExport;
    this.btnQueryHawbno = btnQueryHawbno;
    this.btnQueryImport = btnQueryImport;
    this.btnQueryNonPaid = btnQueryNonPaid;
    this.btnQueryPaid = btnQueryPaid;
    this.btnQueryTimeMonth = btnQueryTimeMonth;
    this.btnQueryTimeToday = btnQueryTimeToday;
    this.btnQueryTimeWeek = btnQueryTimeWeek;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edQueryDateEnd = edQueryDateEnd;
    this.edQueryDateStart = edQueryDateStart;
    this.edQueryHawbNo = edQueryHawbNo;
    this.groupAppointType = groupAppointType;
    this.groupQueryTimeInterval = groupQueryTimeInterval;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline4 = guideline4;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivQueryDateEnd = ivQueryDateEnd;
    this.layoutDate = layoutDate;
    this.layoutHawbno = layoutHawbno;
    this.layoutStatus = layoutStatus;
    this.layoutStatusType = layoutStatusType;
    this.layoutType = layoutType;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.queryTitle = queryTitle;
    this.textQueryDateTip = textQueryDateTip;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleAppointType = titleAppointType;
    this.titleFuncType = titleFuncType;
    this.titlePaymentStatus = titlePaymentStatus;
    this.titleQueryDateEnd = titleQueryDateEnd;
    this.titleQueryDateStart = titleQueryDateStart;
    this.titleQueryHawbNo = titleQueryHawbNo;
    this.titleQueryTimeInterval = titleQueryTimeInterval;
  }

  /**
   * Returns the same root on each call: the view under which every bound field was found.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * resolved against any container. Use the three-argument form to supply a parent.
   */
  public static ActivityQueryMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView. With false, parent may be null and only shapes the root's layout params.
   */
  public static ActivityQueryMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view afterwards means inflate returns the layout's own
    // root rather than the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_query_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView with findViewById, which also matches rootView
   * itself, in the fixed order below. It builds the binding only when each lookup returns
   * non-null, else it throws NullPointerException naming the first absent id. Ids later in the
   * order are not searched once a miss occurs.
   */
  public static ActivityQueryMoreBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // The labelled block lets each failed check jump straight to the error code after it, with id
    // still holding the id that failed. Only a complete run reaches the return inside.
    missingId: {
      // id is reassigned before each lookup so that at any break it names the view just searched,
      // not an earlier one.
      id = R.id.btn_query;
      Button btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_query_all;
      Button btnQueryAll = rootView.findViewById(id);
      if (btnQueryAll == null) {
        break missingId;
      }

      id = R.id.btn_query_cancel;
      Button btnQueryCancel = rootView.findViewById(id);
      if (btnQueryCancel == null) {
        break missingId;
      }

      id = R.id.btn_query_date;
      Button btnQueryDate = rootView.findViewById(id);
      if (btnQueryDate == null) {
        break missingId;
      }

      id = R.id.btn_query_export;
      Button btnQueryExport = rootView.findViewById(id);
      if (btnQueryExport == null) {
        break missingId;
      }

      id = R.id.btn_query_hawbno;
      Button btnQueryHawbno = rootView.findViewById(id);
      if (btnQueryHawbno == null) {
        break missingId;
      }

      id = R.id.btn_query_import;
      Button btnQueryImport = rootView.findViewById(id);
      if (btnQueryImport == null) {
        break missingId;
      }

      id = R.id.btn_query_non_paid;
      Button btnQueryNonPaid = rootView.findViewById(id);
      if (btnQueryNonPaid == null) {
        break missingId;
      }

      id = R.id.btn_query_paid;
      Button btnQueryPaid = rootView.findViewById(id);
      if (btnQueryPaid == null) {
        break missingId;
      }

      id = R.id.btn_query_time_month;
      Button btnQueryTimeMonth = rootView.findViewById(id);
      if (btnQueryTimeMonth == null) {
        break missingId;
      }

      id = R.id.btn_query_time_today;
      Button btnQueryTimeToday = rootView.findViewById(id);
      if (btnQueryTimeToday == null) {
        break missingId;
      }

      id = R.id.btn_query_time_week;
      Button btnQueryTimeWeek = rootView.findViewById(id);
      if (btnQueryTimeWeek == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // The generic findViewById result is cast to the declared local type on assignment. A view
      // of another class with this id therefore throws ClassCastException here instead of counting
      // as missing.
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ed_query_date_end;
      EditText edQueryDateEnd = rootView.findViewById(id);
      if (edQueryDateEnd == null) {
        break missingId;
      }

      id = R.id.ed_query_date_start;
      EditText edQueryDateStart = rootView.findViewById(id);
      if (edQueryDateStart == null) {
        break missingId;
      }

      // Ids are matched exactly, so ed_query_hawbNo keeps its mixed case while layout_hawbno at a
      // later step is all lower case. Renaming either one in the layout means changing its step
      // here.
      id = R.id.ed_query_hawbNo;
      EditText edQueryHawbNo = rootView.findViewById(id);
      if (edQueryHawbNo == null) {
        break missingId;
      }

      id = R.id.group_appoint_type;
      Group groupAppointType = rootView.findViewById(id);
      if (groupAppointType == null) {
        break missingId;
      }

      id = R.id.group_query_time_interval;
      Group groupQueryTimeInterval = rootView.findViewById(id);
      if (groupQueryTimeInterval == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_query_date_end;
      ImageView ivQueryDateEnd = rootView.findViewById(id);
      if (ivQueryDateEnd == null) {
        break missingId;
      }

      id = R.id.layout_date;
      ConstraintLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_hawbno;
      ConstraintLayout layoutHawbno = rootView.findViewById(id);
      if (layoutHawbno == null) {
        break missingId;
      }

      id = R.id.layout_status;
      ConstraintLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_status_type;
      ConstraintLayout layoutStatusType = rootView.findViewById(id);
      if (layoutStatusType == null) {
        break missingId;
      }

      id = R.id.layout_type;
      ConstraintLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.query_title;
      TextView queryTitle = rootView.findViewById(id);
      if (queryTitle == null) {
        break missingId;
      }

      id = R.id.text_query_date_tip;
      TextView textQueryDateTip = rootView.findViewById(id);
      if (textQueryDateTip == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      Space textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      Space textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_appoint_type;
      TextView titleAppointType = rootView.findViewById(id);
      if (titleAppointType == null) {
        break missingId;
      }

      id = R.id.title_func_type;
      TextView titleFuncType = rootView.findViewById(id);
      if (titleFuncType == null) {
        break missingId;
      }

      id = R.id.title_payment_status;
      TextView titlePaymentStatus = rootView.findViewById(id);
      if (titlePaymentStatus == null) {
        break missingId;
      }

      id = R.id.title_query_date_end;
      TextView titleQueryDateEnd = rootView.findViewById(id);
      if (titleQueryDateEnd == null) {
        break missingId;
      }

      id = R.id.title_query_date_start;
      TextView titleQueryDateStart = rootView.findViewById(id);
      if (titleQueryDateStart == null) {
        break missingId;
      }

      id = R.id.title_query_hawbNo;
      TextView titleQueryHawbNo = rootView.findViewById(id);
      if (titleQueryHawbNo == null) {
        break missingId;
      }

      id = R.id.title_query_time_interval;
      TextView titleQueryTimeInterval = rootView.findViewById(id);
      if (titleQueryTimeInterval == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView is the last
      // check and throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityQueryMoreBinding((ConstraintLayout) rootView, btnQuery, btnQueryAll,
          btnQueryCancel, btnQueryDate, btnQueryExport, btnQueryHawbno, btnQueryImport,
          btnQueryNonPaid, btnQueryPaid, btnQueryTimeMonth, btnQueryTimeToday, btnQueryTimeWeek,
          constraintLayout, constraintLayout3, edQueryDateEnd, edQueryDateStart, edQueryHawbNo,
          groupAppointType, groupQueryTimeInterval,
          guideline10, guideline11, guideline12, guideline13, guideline14, guideline4, guideline8,
          guideline9, ivQueryDateEnd, layoutDate, layoutHawbno, layoutStatus, layoutStatusType,
          layoutType, linearLayout, linearLayout2, linearLayout3, queryTitle, textQueryDateTip,
          textView2, textView3, textView4, titleAppointType, titleFuncType, titlePaymentStatus,
          titleQueryDateEnd, titleQueryDateStart, titleQueryHawbNo, titleQueryTimeInterval);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows the id as written in the layout. Example: if btn_query is found but
    // btn_query_all is not, id still holds R.id.btn_query_all and the message ends with
    // ':id/btn_query_all'.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here although no null is dereferenced; callers that catch a
    // missing-view failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
