/*
 * Gives typed access to the 35 views of the activity_appointment_info layout: text inputs with
 * their titles, image views, two buttons, a checkbox and container layouts. inflate builds the
 * tree and hands it to bind. bind looks up each view by ID in a fixed order and returns a binding
 * only when every lookup succeeds; otherwise it throws, naming the first missing ID. Callers then
 * read the public final fields and use getRoot for the top of the tree.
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

public final class ActivityAppointmentInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the passed view to ConstraintLayout, so a tree with
   * another top-level class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Only the reference is held here; whoever holds the binding reads or changes the checked state.
   */
  @NonNull
  public final CheckBox appointSaveFile;

  @NonNull
  public final ImageView appointSignature;

  @NonNull
  public final Button btnAppointExport;

  @NonNull
  public final Button btnAppointImport;

  /**
   * Declared as ImageView although its name starts with btn; bind assigns it from
   * R.id.btn_appoint_send, and a view of an incompatible class under that ID makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView btnAppointSend;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The eight EditText fields from here to edAppointPhone are matched in bind to ed_appoint_* IDs,
   * with the mixed case of ed_appoint_hawbNo and ed_appoint_idNo carried into the field names.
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

  /**
   * The ten TextView fields from here to titleAppointType come from title_appoint_* IDs; eight
   * share a suffix with an EditText field above, while PhotoUpload and Type have no matching input
   * field.
   */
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
   * Takes the root and then all 35 views in field order, and only bind calls it after every
   * argument has passed its null check. Many neighbouring parameters share a type, so swapping two
   * arguments would still compile but wire the wrong view to a field.
   */
  private ActivityAppointmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointIdCardBack, @NonNull ImageView appointIdCardFront,
      @NonNull ImageView appointInfoBack, @NonNull TextView appointInfoTitle,
      @NonNull ImageView appointOtherFile, @NonNull LinearLayout appointSample,
      @NonNull CheckBox appointSaveFile, @NonNull ImageView appointSignature,
      @NonNull Button btnAppointExport, @NonNull Button btnAppointImport,
      @NonNull ImageView btnAppointSend, @NonNull ConstraintLayout constraintLayout,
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
    this.btnAppointSend = btnAppointSend;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, which is the top of the inflated tree when the
    // binding came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the root has no
    // layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here so parent only supplies layout parameters; the view is added
    // by hand below when requested.
    View root = inflater.inflate(R.layout.activity_appointment_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null then or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, straight to the throw
    // below, with id still holding the ID that failed; one error path serves all 35 views.
    missingId: {
      id = R.id.appoint_id_card_back;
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

      // Looked up as ImageView, unlike the two btn_appoint IDs above, which are looked up as
      // Button.
      id = R.id.btn_appoint_send;
      ImageView btnAppointSend = rootView.findViewById(id);
      if (btnAppointSend == null) {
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

      // The lookup must match this ID's spelling exactly, including the capital N in hawbNo, which
      // stands out among the lowercase IDs around it.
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

      // Last of the 35 lookups; once it passes, every variable used in the constructor call below
      // is non-null.
      id = R.id.upload_area;
      LinearLayout uploadArea = rootView.findViewById(id);
      if (uploadArea == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; because several adjacent values
      // share EditText or TextView as their type, a misordered argument would not be caught by the
      // compiler.
      return new ActivityAppointmentInfoBinding((ConstraintLayout) rootView, appointIdCardBack,
          appointIdCardFront, appointInfoBack, appointInfoTitle, appointOtherFile, appointSample,
          appointSaveFile, appointSignature, btnAppointExport, btnAppointImport, btnAppointSend,
          constraintLayout, constraintLayout3, edAppointAddress, edAppointBroker, edAppointDate,
          edAppointEmail, edAppointHawbNo, edAppointIdNo, edAppointName, edAppointPhone,
          ivPassword, linearLayout2, tipsArea, titleAppointAddress, titleAppointBroker,
          titleAppointDate, titleAppointEmail, titleAppointHawbNo, titleAppointIdNo,
          titleAppointName, titleAppointPhone, titleAppointPhotoUpload, titleAppointType,
          uploadArea);
    }
    // Example: with only upload_area missing, the 34 earlier lookups pass, id holds
    // R.id.upload_area, and the message ends with a name of the form package:id/upload_area. If
    // several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
