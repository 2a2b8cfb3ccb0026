/*
 * Binds the item_declaration_contact layout's twenty views to final fields so callers can read and
 * set them directly. These are a plain view, a checkbox, a second ConstraintLayout, seven text
 * inputs with seven title labels, two more text views and a spacer. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up every ID and throws NullPointerException
 * naming the first absent one; otherwise it calls the private constructor with the root cast to
 * ConstraintLayout. No partial binding is returned, so every field is non-null.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemDeclarationContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind only checks that something exists at check_declaration_same,
   * whatever its class; unlike declarationSame it offers no checkbox methods.
   */
  @NonNull
  public final View checkDeclarationSame;

  /**
   * Found by ID under the root; the cast in bind fails with ClassCastException if the view at
   * constraintLayout4 has another type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView declarationApplicantSame;

  @NonNull
  public final CheckBox declarationSame;

  /**
   * The seven EditText references are fixed at bind time, so text read through them always comes
   * from the widgets bind found, even if the layout changes later.
   */
  @NonNull
  public final EditText edDeclarationAddress;

  @NonNull
  public final EditText edDeclarationContactAddress;

  @NonNull
  public final EditText edDeclarationContactEmail;

  @NonNull
  public final EditText edDeclarationContactFax;

  @NonNull
  public final EditText edDeclarationContactIdNumber;

  @NonNull
  public final EditText edDeclarationContactName;

  @NonNull
  public final EditText edDeclarationContactPhone;

  @NonNull
  public final Space space;

  /**
   * textView6 is bound and required like every other field, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView titleDeclarationAddress;

  @NonNull
  public final TextView titleDeclarationContactAddress;

  @NonNull
  public final TextView titleDeclarationContactEmail;

  @NonNull
  public final TextView titleDeclarationContactFax;

  @NonNull
  public final TextView titleDeclarationContactIdNumber;

  @NonNull
  public final TextView titleDeclarationContactName;

  @NonNull
  public final TextView titleDeclarationContactPhone;

  /**
   * Private, so bind is the only source of instances. Sixteen parameters share the EditText or
   * TextView type, so swapping two in the call from bind would still compile but attach the wrong
   * widget to a field; keep the order aligned with the field list.
   */
  private ItemDeclarationContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkDeclarationSame, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView declarationApplicantSame, @NonNull CheckBox declarationSame,
      @NonNull EditText edDeclarationAddress, @NonNull EditText edDeclarationContactAddress,
      @NonNull EditText edDeclarationContactEmail, @NonNull EditText edDeclarationContactFax,
      @NonNull EditText edDeclarationContactIdNumber, @NonNull EditText edDeclarationContactName,
      @NonNull EditText edDeclarationContactPhone, @NonNull Space space, @NonNull TextView textView6,
      @NonNull TextView titleDeclarationAddress, @NonNull TextView titleDeclarationContactAddress,
      @NonNull TextView titleDeclarationContactEmail, @NonNull TextView titleDeclarationContactFax,
      @NonNull TextView titleDeclarationContactIdNumber,
      @NonNull TextView titleDeclarationContactName,
      @NonNull TextView titleDeclarationContactPhone) {
    this.rootView = rootView;
    this.checkDeclarationSame = checkDeclarationSame;
    this.constraintLayout4 = constraintLayout4;
    this.declarationApplicantSame = declarationApplicantSame;
    this.declarationSame = declarationSame;
    this.edDeclarationAddress = edDeclarationAddress;
    this.edDeclarationContactAddress = edDeclarationContactAddress;
    this.edDeclarationContactEmail = edDeclarationContactEmail;
    this.edDeclarationContactFax = edDeclarationContactFax;
    this.edDeclarationContactIdNumber = edDeclarationContactIdNumber;
    this.edDeclarationContactName = edDeclarationContactName;
    this.edDeclarationContactPhone = edDeclarationContactPhone;
    this.space = space;
    this.textView6 = textView6;
    this.titleDeclarationAddress = titleDeclarationAddress;
    this.titleDeclarationContactAddress = titleDeclarationContactAddress;
    this.titleDeclarationContactEmail = titleDeclarationContactEmail;
    this.titleDeclarationContactFax = titleDeclarationContactFax;
    this.titleDeclarationContactIdNumber = titleDeclarationContactIdNumber;
    this.titleDeclarationContactName = titleDeclarationContactName;
    this.titleDeclarationContactPhone = titleDeclarationContactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeclarationContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving the root no container layout params and leaving it
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclarationContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root, not the parent, as the view bound below; the parent,
    // if non-null, still supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_declaration_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeclarationContactBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The twenty lookups run in alphabetical order of ID name, so when several views are missing
    // the one reported is the alphabetically first, e.g. ed_declaration_contact_fax before space.
    missingId: {
      id = R.id.check_declaration_same;
      View checkDeclarationSame = rootView.findViewById(id);
      if (checkDeclarationSame == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.declaration_applicant_same;
      TextView declarationApplicantSame = rootView.findViewById(id);
      if (declarationApplicantSame == null) {
        break missingId;
      }

      id = R.id.declaration_same;
      CheckBox declarationSame = rootView.findViewById(id);
      if (declarationSame == null) {
        break missingId;
      }

      id = R.id.ed_declaration_address;
      EditText edDeclarationAddress = rootView.findViewById(id);
      if (edDeclarationAddress == null) {
        break missingId;
      }

      id = R.id.ed_declaration_contact_address;
      EditText edDeclarationContactAddress = rootView.findViewById(id);
      if (edDeclarationContactAddress == null) {
        break missingId;
      }

      id = R.id.ed_declaration_contact_email;
      EditText edDeclarationContactEmail = rootView.findViewById(id);
      if (edDeclarationContactEmail == null) {
        break missingId;
      }

      id = R.id.ed_declaration_contact_fax;
      EditText edDeclarationContactFax = rootView.findViewById(id);
      if (edDeclarationContactFax == null) {
        break missingId;
      }

      // Example: if only ed_declaration_contact_idNumber is missing, the first eight lookups pass
      // and id is set here. The break then skips the other eleven lookups and the constructor.
      id = R.id.ed_declaration_contact_idNumber;
      EditText edDeclarationContactIdNumber = rootView.findViewById(id);
      if (edDeclarationContactIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_declaration_contact_name;
      EditText edDeclarationContactName = rootView.findViewById(id);
      if (edDeclarationContactName == null) {
        break missingId;
      }

      id = R.id.ed_declaration_contact_phone;
      EditText edDeclarationContactPhone = rootView.findViewById(id);
      if (edDeclarationContactPhone == null) {
        break missingId;
      }

      // space is a Space spacer, yet it is still required, so a layout without it fails here like
      // any other.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title_declaration_address;
      TextView titleDeclarationAddress = rootView.findViewById(id);
      if (titleDeclarationAddress == null) {
        break missingId;
      }

      id = R.id.title_declaration_contact_address;
      TextView titleDeclarationContactAddress = rootView.findViewById(id);
      if (titleDeclarationContactAddress == null) {
        break missingId;
      }

      id = R.id.title_declaration_contact_email;
      TextView titleDeclarationContactEmail = rootView.findViewById(id);
      if (titleDeclarationContactEmail == null) {
        break missingId;
      }

      id = R.id.title_declaration_contact_fax;
      TextView titleDeclarationContactFax = rootView.findViewById(id);
      if (titleDeclarationContactFax == null) {
        break missingId;
      }

      id = R.id.title_declaration_contact_idNumber;
      TextView titleDeclarationContactIdNumber = rootView.findViewById(id);
      if (titleDeclarationContactIdNumber == null) {
        break missingId;
      }

      id = R.id.title_declaration_contact_name;
      TextView titleDeclarationContactName = rootView.findViewById(id);
      if (titleDeclarationContactName == null) {
        break missingId;
      }

      id = R.id.title_declaration_contact_phone;
      TextView titleDeclarationContactPhone = rootView.findViewById(id);
      if (titleDeclarationContactPhone == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ItemDeclarationContactBinding((ConstraintLayout) rootView, checkDeclarationSame,
          constraintLayout4, declarationApplicantSame, declarationSame, edDeclarationAddress,
          edDeclarationContactAddress, edDeclarationContactEmail, edDeclarationContactFax,
          edDeclarationContactIdNumber, edDeclarationContactName, edDeclarationContactPhone, space,
          textView6, titleDeclarationAddress, titleDeclarationContactAddress,
          titleDeclarationContactEmail, titleDeclarationContactFax, titleDeclarationContactIdNumber,
          titleDeclarationContactName, titleDeclarationContactPhone);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into package:type/entry text
    // for the message. The String may reuse the label's name because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
