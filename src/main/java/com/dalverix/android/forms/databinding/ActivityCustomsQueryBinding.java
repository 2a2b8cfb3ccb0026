/*
 * Holds typed references to thirty-five views from the activity_customs_query layout, so callers
 * can use them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a tree inflated elsewhere.
 * bind looks up each view by id in a fixed order. It builds the binding through the private
 * constructor only when every lookup succeeds, and otherwise throws, naming the first id it could
 * not find. All fields are final, so a binding keeps the views that were present when bind ran.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityCustomsQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnQueryCancel;

  @NonNull
  public final Button btnQueryDate;

  @NonNull
  public final Button btnQueryExport;

  @NonNull
  public final Button btnQueryHawbno;

  @NonNull
  public final Button btnQueryImport;

  @NonNull
  public final Button btnQueryTimeMonth;

  @NonNull
  public final Button btnQueryTimeToday;

  @NonNull
  public final Button btnQueryTimeWeek;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText edQueryDateEnd;

  @NonNull
  public final EditText edQueryDateStart;

  @NonNull
  public final EditText edQueryHawbNo;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivQueryDateEnd;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutHawbno;

  /**
   * Typed as ConstraintLayout, which is also the type bind looks it up as, so callers get
   * ConstraintLayout methods on it, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView queryTitle;

  @NonNull
  public final TextView textQueryDateTip;

  @NonNull
  public final TextView textView2;

  /**
   * Holds a Space, not a TextView, so there is no text to set on it; it only takes up room in the
   * layout.
   */
  @NonNull
  public final Space textView3;

  /**
   * Also a Space, with the same limits as textView3.
   */
  @NonNull
  public final Space textView4;

  @NonNull
  public final TextView titleAppointType;

  @NonNull
  public final TextView titleFuncType;

  @NonNull
  public final TextView titleQueryDateEnd;

  @NonNull
  public final TextView titleQueryDateStart;

  @NonNull
  public final TextView titleQueryHawbNo;

  @NonNull
  public final TextView titleQueryTimeInterval;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself stores the references without checking them.
   */
  private ActivityCustomsQueryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQuery,
      @NonNull Button btnQueryCancel, @NonNull Button btnQueryDate, @NonNull Button btnQueryExport,
      @NonNull Button btnQueryHawbno, @NonNull Button btnQueryImport,
      @NonNull Button btnQueryTimeMonth, @NonNull Button btnQueryTimeToday,
      @NonNull Button btnQueryTimeWeek, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText edQueryDateEnd,
      @NonNull EditText edQueryDateStart, @NonNull EditText edQueryHawbNo,
      @NonNull Guideline guideline10, @NonNull Guideline guideline4, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView ivQueryDateEnd,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutHawbno,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView queryTitle,
      @NonNull TextView textQueryDateTip, @NonNull TextView textView2, @NonNull Space textView3,
      @NonNull Space textView4, @NonNull TextView titleAppointType,
      @NonNull TextView titleFuncType, @NonNull TextView titleQueryDateEnd,
      @NonNull TextView titleQueryDateStart, @NonNull TextView titleQueryHawbNo,
      @NonNull TextView titleQueryTimeInterval) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnQueryCancel = btnQueryCancel;
    this.btnQueryDate = btnQueryDate;
    this.btnQueryExport = btnQueryExport;
    this.btnQueryHawbno = btnQueryHawbno;
    this.btnQueryImport = btnQueryImport;
    this.btnQueryTimeMonth = btnQueryTimeMonth;
    this.btnQueryTimeToday = btnQueryTimeToday;
    this.btnQueryTimeWeek = btnQueryTimeWeek;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edQueryDateEnd = edQueryDateEnd;
    this.edQueryDateStart = edQueryDateStart;
    this.edQueryHawbNo = edQueryHawbNo;
    this.guideline10 = guideline10;
    this.guideline4 = guideline4;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivQueryDateEnd = ivQueryDateEnd;
    this.layoutDate = layoutDate;
    this.layoutHawbno = layoutHawbno;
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
    this.titleQueryDateEnd = titleQueryDateEnd;
    this.titleQueryDateStart = titleQueryDateStart;
    this.titleQueryHawbNo = titleQueryHawbNo;
    this.titleQueryTimeInterval = titleQueryTimeInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view bind received, already narrowed to ConstraintLayout, so callers
    // need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityCustomsQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it in the window or a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, because LayoutInflater
    // would otherwise return the parent instead of the layout's own root. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_customs_query, parent, false);
    // attachToParent true requires a non-null parent, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as for a tree inflated elsewhere, so a layout that lacks any required
    // id fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, the break leaves it
      // naming the view that failed. For example, if btn_query_date is absent, the two earlier
      // lookups succeed and the exception reports btn_query_date.
      id = R.id.btn_query;
      Button btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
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
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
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

      // Lookups stop at the first null, so when several views are absent only the earliest one in
      // this sequence is reported, and later ids are never checked.
      id = R.id.ed_query_hawb_no;
      EditText edQueryHawbNo = rootView.findViewById(id);
      if (edQueryHawbNo == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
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

      // findViewById casts its result to the declared type. If the element with this id were not a
      // Space, this assignment would throw ClassCastException instead of taking the missing-view
      // path.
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

      id = R.id.title_query_hawb_no;
      TextView titleQueryHawbNo = rootView.findViewById(id);
      if (titleQueryHawbNo == null) {
        break missingId;
      }

      id = R.id.title_query_time_interval;
      TextView titleQueryTimeInterval = rootView.findViewById(id);
      if (titleQueryTimeInterval == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups succeed. The cast of the root throws
      // ClassCastException if the root is not a ConstraintLayout, even when every child was found.
      return new ActivityCustomsQueryBinding((ConstraintLayout) rootView, btnQuery, btnQueryCancel,
          btnQueryDate, btnQueryExport, btnQueryHawbno, btnQueryImport, btnQueryTimeMonth,
          btnQueryTimeToday, btnQueryTimeWeek, constraintLayout, constraintLayout3, edQueryDateEnd,
          edQueryDateStart, edQueryHawbNo, guideline10, guideline4, guideline8, guideline9,
          ivQueryDateEnd, layoutDate, layoutHawbno, linearLayout, linearLayout2, linearLayout3,
          queryTitle, textQueryDateTip, textView2, textView3, textView4, titleAppointType,
          titleFuncType, titleQueryDateEnd, titleQueryDateStart, titleQueryHawbNo,
          titleQueryTimeInterval);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
