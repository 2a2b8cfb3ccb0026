/*
 * Looks up the views of the layout_receipt_person layout and holds them in final fields. The root
 * is a RadioGroup holding three RadioButton options, two EditTexts and two TextViews. inflate
 * inflates the layout and hands the root to bind, which finds each child by id and fails fast,
 * naming the missing id, when one is absent.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutReceiptPersonBinding implements ViewBinding {
  /**
   * rootView and layoutPerson refer to the same RadioGroup, because bind uses the root view for
   * both.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final EditText edPaymentCert;

  @NonNull
  public final EditText edPaymentCode;

  @NonNull
  public final RadioGroup layoutPerson;

  @NonNull
  public final TextView linePerson1;

  @NonNull
  public final TextView linePerson2;

  @NonNull
  public final RadioButton textPaymentCert;

  @NonNull
  public final RadioButton textPaymentCode;

  @NonNull
  public final RadioButton textPaymentPerson;

  private LayoutReceiptPersonBinding(@NonNull RadioGroup rootView,
      @NonNull EditText edPaymentCert, @NonNull EditText edPaymentCode,
      @NonNull RadioGroup layoutPerson, @NonNull TextView linePerson1, @NonNull TextView linePerson2,
      @NonNull RadioButton textPaymentCert, @NonNull RadioButton textPaymentCode,
      @NonNull RadioButton textPaymentPerson) {
    this.rootView = rootView;
    this.edPaymentCert = edPaymentCert;
    this.edPaymentCode = edPaymentCode;
    this.layoutPerson = layoutPerson;
    this.linePerson1 = linePerson1;
    this.linePerson2 = linePerson2;
    this.textPaymentCert = textPaymentCert;
    this.textPaymentCode = textPaymentCode;
    this.textPaymentPerson = textPaymentPerson;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view here, so bind always runs on the layout's own root rather
   * than on the parent. When attachToParent is true, parent must be non-null because addView is
   * then called on it.
   */
  @NonNull
  public static LayoutReceiptPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_receipt_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ed_payment_cert;
      EditText edPaymentCert = rootView.findViewById(id);
      if (edPaymentCert == null) {
        break missingId;
      }

      id = R.id.ed_payment_code;
      EditText edPaymentCode = rootView.findViewById(id);
      if (edPaymentCode == null) {
        break missingId;
      }

      // The root itself is the RadioGroup. A root of any other type fails here with a
      // ClassCastException.
      RadioGroup layoutPerson = (RadioGroup) rootView;

      id = R.id.line_person1;
      TextView linePerson1 = rootView.findViewById(id);
      if (linePerson1 == null) {
        break missingId;
      }

      id = R.id.line_person2;
      TextView linePerson2 = rootView.findViewById(id);
      if (linePerson2 == null) {
        break missingId;
      }

      id = R.id.text_payment_cert;
      RadioButton textPaymentCert = rootView.findViewById(id);
      if (textPaymentCert == null) {
        break missingId;
      }

      id = R.id.text_payment_code;
      RadioButton textPaymentCode = rootView.findViewById(id);
      if (textPaymentCode == null) {
        break missingId;
      }

      id = R.id.text_payment_person;
      RadioButton textPaymentPerson = rootView.findViewById(id);
      if (textPaymentPerson == null) {
        break missingId;
      }

      return new LayoutReceiptPersonBinding((RadioGroup) rootView, edPaymentCert, edPaymentCode,
          layoutPerson, linePerson1, linePerson2, textPaymentCert, textPaymentCode,
          textPaymentPerson);
    }
    // This line is reached only through a break, so id holds the first id that was not found, for
    // example R.id.text_payment_code when that button is absent. getResourceName turns that id
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
