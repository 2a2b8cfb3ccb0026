/*
 * Binds the activity_customs_multiple_confirm layout: confirm and cancel buttons, paired export
 * and import text views, ImageView fields named for the export and import amounts, and a message
 * panel with its own content text and OK image. Construction has one route: inflate builds and
 * optionally attaches the tree, then bind resolves all 19 child views in a fixed order and passes
 * them, with the root, to the private constructor. If any lookup fails the holder is never built,
 * and the NullPointerException names the first resource that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityCustomsMultipleConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnCustomsCancel;

  /**
   * Declared as an ImageView, not a Button, so bind must find an ImageView at this ID or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnExportHawbNoAmount;

  @NonNull
  public final ImageView btnImportHawbNoAmount;

  @NonNull
  public final ImageView confirmBack;

  @NonNull
  public final TextView confirmExportHawbNo;

  @NonNull
  public final TextView confirmExportHawbNoAmount;

  @NonNull
  public final TextView confirmImportHawbNo;

  @NonNull
  public final TextView confirmImportHawbNoAmount;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final TextView customsConfirmTitle;

  /**
   * messageContent, messageContentContent, messageOk and messageView are all required, so the
   * layout must always include the message panel, whatever its visibility.
   */
  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final TextView messageContentContent;

  @NonNull
  public final ImageView messageOk;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final TextView textView2;

  /**
   * textView3 and textView4 are both Space views, so they hold no text despite their names.
   */
  @NonNull
  public final Space textView3;

  @NonNull
  public final Space textView4;

  /**
   * Takes the root first, then the 19 children in the same order bind uses. Several neighbouring
   * arguments share a type, such as confirmExportHawbNo and confirmExportHawbNoAmount, so swapping
   * two at the call site would still compile.
   */
  private ActivityCustomsMultipleConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnCustomsCancel,
      @NonNull ImageView btnExportHawbNoAmount, @NonNull ImageView btnImportHawbNoAmount,
      @NonNull ImageView confirmBack, @NonNull TextView confirmExportHawbNo,
      @NonNull TextView confirmExportHawbNoAmount, @NonNull TextView confirmImportHawbNo,
      @NonNull TextView confirmImportHawbNoAmount, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout3, @NonNull TextView customsConfirmTitle,
      @NonNull LinearLayout messageContent, @NonNull TextView messageContentContent,
      @NonNull ImageView messageOk, @NonNull ConstraintLayout messageView,
      @NonNull TextView textView2, @NonNull Space textView3, @NonNull Space textView4) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCustomsCancel = btnCustomsCancel;
    this.btnExportHawbNoAmount = btnExportHawbNoAmount;
    this.btnImportHawbNoAmount = btnImportHawbNoAmount;
    this.confirmBack = confirmBack;
    this.confirmExportHawbNo = confirmExportHawbNo;
    this.confirmExportHawbNoAmount = confirmExportHawbNoAmount;
    this.confirmImportHawbNo = confirmImportHawbNo;
    this.confirmImportHawbNoAmount = confirmImportHawbNoAmount;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.customsConfirmTitle = customsConfirmTitle;
    this.messageContent = messageContent;
    this.messageContentContent = messageContentContent;
    this.messageOk = messageOk;
    this.messageView = messageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomsMultipleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsMultipleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customs_multiple_confirm, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater's own flag keeps root pointing at the
      // inflated layout, which bind needs in order to cast it to ConstraintLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsMultipleConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: if every view is present except message_ok, the first 14 lookups succeed, the break
    // leaves id at R.id.message_ok, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_customs_cancel;
      Button btnCustomsCancel = rootView.findViewById(id);
      if (btnCustomsCancel == null) {
        break missingId;
      }

      id = R.id.btn_export_hawb_no_amount;
      ImageView btnExportHawbNoAmount = rootView.findViewById(id);
      if (btnExportHawbNoAmount == null) {
        break missingId;
      }

      id = R.id.btn_import_hawb_no_amount;
      ImageView btnImportHawbNoAmount = rootView.findViewById(id);
      if (btnImportHawbNoAmount == null) {
        break missingId;
      }

      id = R.id.confirm_back;
      ImageView confirmBack = rootView.findViewById(id);
      if (confirmBack == null) {
        break missingId;
      }

      id = R.id.confirm_export_hawb_no;
      TextView confirmExportHawbNo = rootView.findViewById(id);
      if (confirmExportHawbNo == null) {
        break missingId;
      }

      id = R.id.confirm_export_hawb_no_amount;
      TextView confirmExportHawbNoAmount = rootView.findViewById(id);
      if (confirmExportHawbNoAmount == null) {
        break missingId;
      }

      id = R.id.confirm_import_hawb_no;
      TextView confirmImportHawbNo = rootView.findViewById(id);
      if (confirmImportHawbNo == null) {
        break missingId;
      }

      id = R.id.confirm_import_hawb_no_amount;
      TextView confirmImportHawbNoAmount = rootView.findViewById(id);
      if (confirmImportHawbNoAmount == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.customs_confirm_title;
      TextView customsConfirmTitle = rootView.findViewById(id);
      if (customsConfirmTitle == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_content_content;
      TextView messageContentContent = rootView.findViewById(id);
      if (messageContentContent == null) {
        break missingId;
      }

      id = R.id.message_ok;
      ImageView messageOk = rootView.findViewById(id);
      if (messageOk == null) {
        break missingId;
      }

      id = R.id.message_view;
      ConstraintLayout messageView = rootView.findViewById(id);
      if (messageView == null) {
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

      // Reached only after all 19 lookups succeed; the root cast is the one assumption still
      // unchecked, and a root of another type throws ClassCastException.
      return new ActivityCustomsMultipleConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          btnCustomsCancel, btnExportHawbNoAmount, btnImportHawbNoAmount, confirmBack,
          confirmExportHawbNo, confirmExportHawbNoAmount, confirmImportHawbNo,
          confirmImportHawbNoAmount, constraintLayout, constraintLayout3, customsConfirmTitle,
          messageContent, messageContentContent, messageOk, messageView, textView2, textView3,
          textView4);
    }
    // The exception message is the fixed prefix joined by concat to the resource name, so it shows
    // the full package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
