/*
 * Gives typed access to the views of the activity_appointment_info_ups layout through final
 * fields, so callers reach each view without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up every required view by id in a fixed order. It stops at the
 * first one that is absent and throws an exception naming it; otherwise it hands every view to the
 * private constructor. The object holds only references that are set once, so it stays tied to
 * that single view tree.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Instances exist only through bind, so every public field is non-null for the life of the object.
 * The fields keep pointing at the same views even after the tree is replaced on screen.
 */
public final class ActivityAppointmentInfoUpsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are public final, so callers read them directly. Each one holds the view that bind
   * found under the matching R.id.
   */
  @NonNull
  public final ImageView appointIdCardBack;

  @NonNull
  public final ImageView appointIdCardFront;

  @NonNull
  public final ImageView appointInfoBack;

  @NonNull
  public final TextView appointInfoTitle;

  @NonNull
  public final ImageView appointOtherFile;

  @NonNull
  public final LinearLayout appointSample;

  @NonNull
  public final CheckBox appointSaveFile;

  @NonNull
  public final ImageView appointSignature;

  /**
   * No click handling is attached here, so a caller must set listeners on these buttons after bind
   * returns.
   */
  @NonNull
  public final Button btnAppointExport;

  @NonNull
  public final Button btnAppointImport;

  @NonNull
  public final Button btnAppointSendUps;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The EditText fields give callers direct access to the form input. Their text is never read or
   * checked in this class, so empty or malformed input passes through untouched.
   */
  @NonNull
  public final EditText edAppointAddress;

  @NonNull
  public final EditText edAppointBroker;

  @NonNull
  public final EditText edAppointDate;

  @NonNull
  public final EditText edAppointEmail;

  @NonNull
  public final EditText edAppointHawbNo;

  @NonNull
  public final EditText edAppointIdNo;

  @NonNull
  public final EditText edAppointName;

  @NonNull
  public final EditText edAppointPhone;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout tipsArea;

  @NonNull
  public final TextView titleAppointAddress;

  @NonNull
  public final TextView titleAppointBroker;

  @NonNull
  public final TextView titleAppointDate;

  @NonNull
  public final TextView titleAppointEmail;

  @NonNull
  public final TextView titleAppointHawbNo;

  @NonNull
  public final TextView titleAppointIdNo;

  @NonNull
  public final TextView titleAppointName;

  @NonNull
  public final TextView titleAppointPhone;

  @NonNull
  public final TextView titleAppointPhotoUpload;

  @NonNull
  public final TextView titleAppointType;

  @NonNull
  public final LinearLayout uploadArea;

  /**
   * Only bind calls this, and the argument order must match the order of the assignments. Swapping
   * two arguments of the same type, such as edAppointName and edAppointPhone, would still compile
   * but would store the wrong views in those fields.
   */
  private ActivityAppointmentInfoUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointIdCardBack, @NonNull ImageView appointIdCardFront,
      @NonNull ImageView appointInfoBack, @NonNull TextView appointInfoTitle,
      @NonNull ImageView appointOtherFile, @NonNull LinearLayout appointSample,
      @NonNull CheckBox appointSaveFile, @NonNull ImageView appointSignature,
      @NonNull Button btnAppointExport, @NonNull Button btnAppointImport,
      @NonNull Button btnAppointSendUps, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText edAppointAddress,
      @NonNull EditText edAppointBroker, @NonNull EditText edAppointDate,
      @NonNull EditText edAppointEmail, @NonNull EditText edAppointHawbNo,
      @NonNull EditText edAppointIdNo, @NonNull EditText edAppointName,
      @NonNull EditText edAppointPhone, @NonNull ImageView ivPassword,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout tipsArea,
      @NonNull TextView titleAppointAddress, @NonNull TextView titleAppointBroker,
      @NonNull TextView titleAppointDate, @NonNull TextView titleAppointEmail,
      @NonNull TextView titleAppointHawbNo, @NonNull TextView titleAppointIdNo,
      @NonNull TextView titleAppointName, @NonNull TextView titleAppointPhone,
      @NonNull TextView titleAppointPhotoUpload, @NonNull TextView titleAppointType,
      @NonNull LinearLayout uploadArea) {
    this.rootView = rootView;
    this.appointIdCardBack = appointIdCardBack;
    this.appointIdCardFront = appointIdCardFront;
    this.appointInfoBack = appointInfoBack;
    this.appointInfoTitle = appointInfoTitle;
    this.appointOtherFile = appointOtherFile;
    this.appointSample = appointSample;
    this.appointSaveFile = appointSaveFile;
    this.appointSignature = appointSignature;
    this.btnAppointExport = btnAppointExport;
    this.btnAppointImport = btnAppointImport;
    this.btnAppointSendUps = btnAppointSendUps;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edAppointAddress = edAppointAddress;
    this.edAppointBroker = edAppointBroker;
    this.edAppointDate = edAppointDate;
    this.edAppointEmail = edAppointEmail;
    this.edAppointHawbNo = edAppointHawbNo;
    this.edAppointIdNo = edAppointIdNo;
    this.edAppointName = edAppointName;
    this.edAppointPhone = edAppointPhone;
    this.ivPassword = ivPassword;
    this.linearLayout2 = linearLayout2;
    this.tipsArea = tipsArea;
    this.titleAppointAddress = titleAppointAddress;
    this.titleAppointBroker = titleAppointBroker;
    this.titleAppointDate = titleAppointDate;
    this.titleAppointEmail = titleAppointEmail;
    this.titleAppointHawbNo = titleAppointHawbNo;
    this.titleAppointIdNo = titleAppointIdNo;
    this.titleAppointName = titleAppointName;
    this.titleAppointPhone = titleAppointPhone;
    this.titleAppointPhotoUpload = titleAppointPhotoUpload;
    this.titleAppointType = titleAppointType;
    this.uploadArea = uploadArea;
  }

  /**
   * Returns the outermost view of the layout, the one to pass to setContentView or add to a
   * container. Every view held in the public fields sits somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent. The root gets no layout params from a container and is not
   * attached anywhere, so the caller must place it.
   */
  @NonNull
  public static ActivityAppointmentInfoUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false still lets the inflater build layout params
   * suited to that parent type, without attaching the view.
   */
  @NonNull
  public static ActivityAppointmentInfoUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below. As a result bind
    // always receives the layout's own root, rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_appointment_info_ups, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing, the root has already been
    // added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids. findViewById searches the view
   * itself and its descendants and returns the first match, so duplicate ids resolve to whichever
   * view comes first. The root must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityAppointmentInfoUpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Leaving the labeled block with break skips the return and falls through to the exception.
    // The block therefore completes only by returning a fully populated binding.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported. For example, if both ed_appoint_date and upload_area were absent, the message
      // would name ed_appoint_date.
      id = R.id.appoint_id_card_back;
      // The declared type of the local sets the cast applied to findViewById's generic result. A
      // view with this id but an unrelated class throws ClassCastException here instead of being
      // reported as missing.
      ImageView appointIdCardBack = rootView.findViewById(id);
      if (appointIdCardBack == null) {
        break missingId;
      }

      id = R.id.appoint_id_card_front;
      ImageView appointIdCardFront = rootView.findViewById(id);
      if (appointIdCardFront == null) {
        break missingId;
      }

      id = R.id.appoint_info_back;
      ImageView appointInfoBack = rootView.findViewById(id);
      if (appointInfoBack == null) {
        break missingId;
      }

      id = R.id.appoint_info_title;
      TextView appointInfoTitle = rootView.findViewById(id);
      if (appointInfoTitle == null) {
        break missingId;
      }

      id = R.id.appoint_other_file;
      ImageView appointOtherFile = rootView.findViewById(id);
      if (appointOtherFile == null) {
        break missingId;
      }

      id = R.id.appoint_sample;
      LinearLayout appointSample = rootView.findViewById(id);
      if (appointSample == null) {
        break missingId;
      }

      id = R.id.appoint_save_file;
      CheckBox appointSaveFile = rootView.findViewById(id);
      if (appointSaveFile == null) {
        break missingId;
      }

      id = R.id.appoint_signature;
      ImageView appointSignature = rootView.findViewById(id);
      if (appointSignature == null) {
        break missingId;
      }

      id = R.id.btn_appoint_export;
      Button btnAppointExport = rootView.findViewById(id);
      if (btnAppointExport == null) {
        break missingId;
      }

      id = R.id.btn_appoint_import;
      Button btnAppointImport = rootView.findViewById(id);
      if (btnAppointImport == null) {
        break missingId;
      }

      id = R.id.btn_appoint_send_ups;
      Button btnAppointSendUps = rootView.findViewById(id);
      if (btnAppointSendUps == null) {
        break missingId;
      }

      // The other bindings also look up the constraintLayout id. Ids are shared across layouts,
      // and each bind finds only the match inside its own rootView.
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

      id = R.id.ed_appoint_address;
      EditText edAppointAddress = rootView.findViewById(id);
      if (edAppointAddress == null) {
        break missingId;
      }

      id = R.id.ed_appoint_broker;
      EditText edAppointBroker = rootView.findViewById(id);
      if (edAppointBroker == null) {
        break missingId;
      }

      id = R.id.ed_appoint_date;
      EditText edAppointDate = rootView.findViewById(id);
      if (edAppointDate == null) {
        break missingId;
      }

      id = R.id.ed_appoint_email;
      EditText edAppointEmail = rootView.findViewById(id);
      if (edAppointEmail == null) {
        break missingId;
      }

      id = R.id.ed_appoint_hawbNo;
      EditText edAppointHawbNo = rootView.findViewById(id);
      if (edAppointHawbNo == null) {
        break missingId;
      }

      id = R.id.ed_appoint_idNo;
      EditText edAppointIdNo = rootView.findViewById(id);
      if (edAppointIdNo == null) {
        break missingId;
      }

      id = R.id.ed_appoint_name;
      EditText edAppointName = rootView.findViewById(id);
      if (edAppointName == null) {
        break missingId;
      }

      id = R.id.ed_appoint_phone;
      EditText edAppointPhone = rootView.findViewById(id);
      if (edAppointPhone == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tips_area;
      LinearLayout tipsArea = rootView.findViewById(id);
      if (tipsArea == null) {
        break missingId;
      }

      id = R.id.title_appoint_address;
      TextView titleAppointAddress = rootView.findViewById(id);
      if (titleAppointAddress == null) {
        break missingId;
      }

      id = R.id.title_appoint_broker;
      TextView titleAppointBroker = rootView.findViewById(id);
      if (titleAppointBroker == null) {
        break missingId;
      }

      id = R.id.title_appoint_date;
      TextView titleAppointDate = rootView.findViewById(id);
      if (titleAppointDate == null) {
        break missingId;
      }

      id = R.id.title_appoint_email;
      TextView titleAppointEmail = rootView.findViewById(id);
      if (titleAppointEmail == null) {
        break missingId;
      }

      id = R.id.title_appoint_hawbNo;
      TextView titleAppointHawbNo = rootView.findViewById(id);
      if (titleAppointHawbNo == null) {
        break missingId;
      }

      id = R.id.title_appoint_idNo;
      TextView titleAppointIdNo = rootView.findViewById(id);
      if (titleAppointIdNo == null) {
        break missingId;
      }

      id = R.id.title_appoint_name;
      TextView titleAppointName = rootView.findViewById(id);
      if (titleAppointName == null) {
        break missingId;
      }

      id = R.id.title_appoint_phone;
      TextView titleAppointPhone = rootView.findViewById(id);
      if (titleAppointPhone == null) {
        break missingId;
      }

      id = R.id.title_appoint_photo_upload;
      TextView titleAppointPhotoUpload = rootView.findViewById(id);
      if (titleAppointPhotoUpload == null) {
        break missingId;
      }

      id = R.id.title_appoint_type;
      TextView titleAppointType = rootView.findViewById(id);
      if (titleAppointType == null) {
        break missingId;
      }

      id = R.id.upload_area;
      LinearLayout uploadArea = rootView.findViewById(id);
      if (uploadArea == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument list must follow the constructor's
      // parameter order exactly.
      return new ActivityAppointmentInfoUpsBinding((ConstraintLayout) rootView, appointIdCardBack,
          appointIdCardFront, appointInfoBack, appointInfoTitle, appointOtherFile, appointSample,
          appointSaveFile, appointSignature, btnAppointExport, btnAppointImport, btnAppointSendUps,
          constraintLayout, constraintLayout3, edAppointAddress, edAppointBroker, edAppointDate,
          edAppointEmail, edAppointHawbNo, edAppointIdNo, edAppointName, edAppointPhone,
          ivPassword, linearLayout2, tipsArea, titleAppointAddress, titleAppointBroker,
          titleAppointDate, titleAppointEmail, titleAppointHawbNo, titleAppointIdNo,
          titleAppointName, titleAppointPhone, titleAppointPhotoUpload, titleAppointType,
          uploadArea);
    }
    // id still holds the value from the lookup that failed. getResourceName gives the full
    // "package:type/entry" form, e.g. "com.dalverix.android.forms:id/upload_area".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return contract of bind and of
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
