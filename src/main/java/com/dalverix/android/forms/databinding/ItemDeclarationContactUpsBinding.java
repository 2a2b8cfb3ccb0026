/*
 * Binds the views of the item_declaration_contact_ups layout to typed, non-null fields, so callers
 * reach its check box, text inputs and labels without doing their own lookups. Callers either use
 * an inflate overload, which inflates the layout and hands its root to bind, or call bind on a
 * root they already hold. bind looks up every required id under that root and then either builds
 * the holder or throws, naming the first id it could not find. An instance holds only these view
 * references, and all of them are fixed once construction finishes.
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

/**
 * Immutable holder: every field is final and set once by the private constructor, and only bind
 * calls that constructor, so a caller never sees a partly filled binding.
 */
public final class ItemDeclarationContactUpsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it stays private and is handed out through getRoot, while
   * each child view below is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as a plain View, so the layout may put any widget type under this id; only View
   * methods are available through this field without a cast.
   */
  @NonNull
  public final View checkDeclarationSame;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView declarationApplicantSame;

  @NonNull
  public final CheckBox declarationSame;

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
   * Private, so bind is the only way to get an instance, and bind has already checked that no
   * argument is null; the constructor does no checks of its own and only stores the references.
   */
  private ItemDeclarationContactUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkDeclarationSame, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView declarationApplicantSame, @NonNull CheckBox declarationSame,
      @NonNull EditText edDeclarationAddress, @NonNull EditText edDeclarationContactAddress,
      @NonNull EditText edDeclarationContactEmail, @NonNull EditText edDeclarationContactFax,
      @NonNull EditText edDeclarationContactIdNumber, @NonNull EditText edDeclarationContactName,
      @NonNull EditText edDeclarationContactPhone, @NonNull Space space,
      @NonNull TextView textView6, @NonNull TextView titleDeclarationAddress,
      @NonNull TextView titleDeclarationContactAddress,
      @NonNull TextView titleDeclarationContactEmail,
      @NonNull TextView titleDeclarationContactFax,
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

  /**
   * Overload with no parent: the root is inflated detached, so layout_ attributes on the layout's
   * root element have no parent to resolve against, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemDeclarationContactUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclarationContactUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. A non-null parent still supplies
    // layout params for the root. Attaching inside LayoutInflater would make it return the parent
    // rather than the layout's root, and bind would then search under the parent.
    View root = inflater.inflate(R.layout.item_declaration_contact_ups, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called in this
    // branch; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first one findViewById cannot find.
   * For example, if both declaration_same and space were absent, only declaration_same would be
   * reported, because its check comes first and the remaining lookups never run.
   */
  @NonNull
  public static ItemDeclarationContactUpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block has two exits: the return of a fully built binding at its end, or a break
    // from any failed lookup. The code after the block therefore runs only on failure, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.check_declaration_same;
      // findViewById matches rootView itself or any nested descendant, not only direct children.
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

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every child lookup has succeeded.
      return new ItemDeclarationContactUpsBinding((ConstraintLayout) rootView, checkDeclarationSame,
          constraintLayout4, declarationApplicantSame, declarationSame, edDeclarationAddress,
          edDeclarationContactAddress, edDeclarationContactEmail, edDeclarationContactFax,
          edDeclarationContactIdNumber, edDeclarationContactName, edDeclarationContactPhone, space,
          textView6, titleDeclarationAddress, titleDeclarationContactAddress,
          titleDeclarationContactEmail, titleDeclarationContactFax, titleDeclarationContactIdNumber,
          titleDeclarationContactName, titleDeclarationContactPhone);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/declaration_same when that check failed; if the id has no resource name, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is raised as NullPointerException rather than returned as null, so
    // callers of bind and inflate never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
