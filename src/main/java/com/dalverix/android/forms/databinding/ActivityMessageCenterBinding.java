/*
 * Binds the views of the activity_message_center layout to typed, public final fields so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. Callers that already hold an inflated tree can call bind directly. bind finds each of
 * the 28 required children by ID in a fixed order and calls the private constructor only after
 * every lookup succeeds, so an instance exists only when all fields are non-null. The root passed
 * to bind must be a ConstraintLayout, and getRoot hands back that same object.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built with for its whole life.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached through getRoot. It stays private while the child views
   * below are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnArea;

  @NonNull
  public final Button btnConfirmNo;

  @NonNull
  public final Button btnConfirmYes;

  @NonNull
  public final ImageView btnMessageMore;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout helper view that only positions other children. It is held here like any
   * other child because bind requires its ID to be present.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgConfirmYes;

  @NonNull
  public final TextView messageAmount;

  @NonNull
  public final ImageView messageBack;

  @NonNull
  public final ImageView messageCheck;

  @NonNull
  public final ImageView messageClose;

  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final TextView messageContentContent;

  /**
   * Declared as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View messageDivider;

  @NonNull
  public final ImageView messageEdit;

  @NonNull
  public final ConstraintLayout messagePersonArea;

  @NonNull
  public final RecyclerView messagePersonList;

  @NonNull
  public final LinearLayout messageSelectArea;

  @NonNull
  public final ConstraintLayout messageSystemArea;

  @NonNull
  public final TextView messageSystemBottom;

  @NonNull
  public final RecyclerView messageSystemList;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final TextView textView2;

  /**
   * Field types follow the class of the view found under the ID, not the ID's name, so this field
   * holds a Space.
   */
  @NonNull
  public final Space textView3;

  @NonNull
  public final ConstraintLayout toggle;

  @NonNull
  public final TextView toggleMessagePerson;

  @NonNull
  public final TextView toggleMessageSystem;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor stores the references as given and does no checks of its own.
   */
  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnArea, @NonNull Button btnConfirmNo,
      @NonNull Button btnConfirmYes, @NonNull ImageView btnMessageMore,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline3,
      @NonNull ImageView imgConfirmYes, @NonNull TextView messageAmount,
      @NonNull ImageView messageBack, @NonNull ImageView messageCheck,
      @NonNull ImageView messageClose, @NonNull LinearLayout messageContent,
      @NonNull TextView messageContentContent, @NonNull View messageDivider,
      @NonNull ImageView messageEdit, @NonNull ConstraintLayout messagePersonArea,
      @NonNull RecyclerView messagePersonList, @NonNull LinearLayout messageSelectArea,
      @NonNull ConstraintLayout messageSystemArea, @NonNull TextView messageSystemBottom,
      @NonNull RecyclerView messageSystemList, @NonNull TextView messageTitle,
      @NonNull ConstraintLayout messageView, @NonNull TextView textView2,
      @NonNull Space textView3, @NonNull ConstraintLayout toggle,
      @NonNull TextView toggleMessagePerson, @NonNull TextView toggleMessageSystem) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnConfirmNo = btnConfirmNo;
    this.btnConfirmYes = btnConfirmYes;
    this.btnMessageMore = btnMessageMore;
    this.constraintLayout = constraintLayout;
    this.guideline3 = guideline3;
    this.imgConfirmYes = imgConfirmYes;
    this.messageAmount = messageAmount;
    this.messageBack = messageBack;
    this.messageCheck = messageCheck;
    this.messageClose = messageClose;
    this.messageContent = messageContent;
    this.messageContentContent = messageContentContent;
    this.messageDivider = messageDivider;
    this.messageEdit = messageEdit;
    this.messagePersonArea = messagePersonArea;
    this.messagePersonList = messagePersonList;
    this.messageSelectArea = messageSelectArea;
    this.messageSystemArea = messageSystemArea;
    this.messageSystemBottom = messageSystemBottom;
    this.messageSystemList = messageSystemList;
    this.messageTitle = messageTitle;
    this.messageView = messageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toggle = toggle;
    this.toggleMessagePerson = toggleMessagePerson;
    this.toggleMessageSystem = toggleMessageSystem;
  }

  /**
   * Implements ViewBinding by returning the exact object bind received, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: delegates with a null parent and no attachment, so the returned
   * root belongs to no view hierarchy.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is then used only to build the root's
    // LayoutParams, and the inflater returns the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree holding these IDs, whether inflated here or elsewhere. findViewById searches
   * rootView itself and all its descendants, and the first ID that is not found stops the search.
   */
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_area;
      // The result of findViewById is cast to the local's declared type. A view that has this ID
      // but a different class therefore throws ClassCastException at this line instead of reaching
      // the null check.
      ConstraintLayout btnArea = rootView.findViewById(R.id.btn_area);
      if (btnArea == null) {
        break missingId;
      }

      // An R.id value is one app-wide int per name, and btn_confirm_no also appears in the confirm
      // screen's binding. Each bind only searches the tree it is given, so the two never clash.
      id = R.id.btn_confirm_no;
      Button btnConfirmNo = rootView.findViewById(R.id.btn_confirm_no);
      if (btnConfirmNo == null) {
        break missingId;
      }

      id = R.id.btn_confirm_yes;
      Button btnConfirmYes = rootView.findViewById(R.id.btn_confirm_yes);
      if (btnConfirmYes == null) {
        break missingId;
      }

      id = R.id.btn_message_more;
      ImageView btnMessageMore = rootView.findViewById(R.id.btn_message_more);
      if (btnMessageMore == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_confirm_yes;
      ImageView imgConfirmYes = rootView.findViewById(R.id.img_confirm_yes);
      if (imgConfirmYes == null) {
        break missingId;
      }

      id = R.id.message_amount;
      TextView messageAmount = rootView.findViewById(R.id.message_amount);
      if (messageAmount == null) {
        break missingId;
      }

      id = R.id.message_back;
      ImageView messageBack = rootView.findViewById(R.id.message_back);
      if (messageBack == null) {
        break missingId;
      }

      id = R.id.message_check;
      ImageView messageCheck = rootView.findViewById(R.id.message_check);
      if (messageCheck == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(R.id.message_close);
      if (messageClose == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_content_content;
      TextView messageContentContent = rootView.findViewById(R.id.message_content_content);
      if (messageContentContent == null) {
        break missingId;
      }

      id = R.id.message_divider;
      View messageDivider = rootView.findViewById(R.id.message_divider);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.message_edit;
      ImageView messageEdit = rootView.findViewById(R.id.message_edit);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.message_person_area;
      ConstraintLayout messagePersonArea = rootView.findViewById(R.id.message_person_area);
      if (messagePersonArea == null) {
        break missingId;
      }

      id = R.id.message_person_list;
      RecyclerView messagePersonList = rootView.findViewById(R.id.message_person_list);
      if (messagePersonList == null) {
        break missingId;
      }

      id = R.id.message_select_area;
      LinearLayout messageSelectArea = rootView.findViewById(R.id.message_select_area);
      if (messageSelectArea == null) {
        break missingId;
      }

      id = R.id.message_system_area;
      ConstraintLayout messageSystemArea = rootView.findViewById(R.id.message_system_area);
      if (messageSystemArea == null) {
        break missingId;
      }

      id = R.id.message_system_bottom;
      TextView messageSystemBottom = rootView.findViewById(R.id.message_system_bottom);
      if (messageSystemBottom == null) {
        break missingId;
      }

      id = R.id.message_system_list;
      RecyclerView messageSystemList = rootView.findViewById(R.id.message_system_list);
      if (messageSystemList == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(R.id.message_title);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_view;
      ConstraintLayout messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      Space textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toggle;
      ConstraintLayout toggle = rootView.findViewById(R.id.toggle);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_message_person;
      TextView toggleMessagePerson = rootView.findViewById(R.id.toggle_message_person);
      if (toggleMessagePerson == null) {
        break missingId;
      }

      id = R.id.toggle_message_system;
      TextView toggleMessageSystem = rootView.findViewById(R.id.toggle_message_system);
      if (toggleMessageSystem == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast here, so a root that is
      // not a ConstraintLayout fails with ClassCastException only after all 28 lookups pass.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, btnArea, btnConfirmNo,
          btnConfirmYes, btnMessageMore, constraintLayout, guideline3, imgConfirmYes, messageAmount,
          messageBack, messageCheck, messageClose, messageContent, messageContentContent,
          messageDivider, messageEdit, messagePersonArea, messagePersonList, messageSelectArea,
          messageSystemArea, messageSystemBottom, messageSystemList, messageTitle, messageView,
          textView2, textView3, toggle, toggleMessagePerson, toggleMessageSystem);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName turns it into a readable name of the form package:type/entry. For example, a
    // missing message_amount gives a name ending in id/message_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException carrying the ID name, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
