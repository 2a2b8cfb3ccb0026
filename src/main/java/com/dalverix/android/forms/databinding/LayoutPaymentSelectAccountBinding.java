/*
 * Binds the three views of the layout_payment_select_account layout, which is inflated straight
 * into a caller-supplied parent rather than under a root of its own. inflate adds the layout's
 * views to parent and then binds parent itself, so getRoot() returns that parent and bind searches
 * everything beneath it.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutPaymentSelectAccountBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received; after inflate it is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkAccountAgree;

  @NonNull
  public final LinearLayout layoutCheckAccountAgree;

  @NonNull
  public final TextView textAccountAgree;

  private LayoutPaymentSelectAccountBinding(@NonNull View rootView,
      @NonNull CheckBox checkAccountAgree, @NonNull LinearLayout layoutCheckAccountAgree,
      @NonNull TextView textAccountAgree) {
    this.rootView = rootView;
    this.checkAccountAgree = checkAccountAgree;
    this.layoutCheckAccountAgree = layoutCheckAccountAgree;
    this.textAccountAgree = textAccountAgree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, so a null parent fails here with the message
    // "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why its return value is
    // dropped and parent is bound instead.
    inflater.inflate(R.layout.layout_payment_select_account, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPaymentSelectAccountBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // As in the other bindings, id tracks the lookup in progress. Since parent may already hold
    // other children, a view with one of these ids that was already there could be found instead
    // of the newly inflated one.
    missingId: {
      id = R.id.check_account_agree;
      CheckBox checkAccountAgree = rootView.findViewById(R.id.check_account_agree);
      if (checkAccountAgree == null) {
        break missingId;
      }

      id = R.id.layout_check_account_agree;
      LinearLayout layoutCheckAccountAgree = rootView.findViewById(R.id.layout_check_account_agree);
      if (layoutCheckAccountAgree == null) {
        break missingId;
      }

      id = R.id.text_account_agree;
      TextView textAccountAgree = rootView.findViewById(R.id.text_account_agree);
      if (textAccountAgree == null) {
        break missingId;
      }

      return new LayoutPaymentSelectAccountBinding(rootView, checkAccountAgree,
          layoutCheckAccountAgree, textAccountAgree);
    }
    // A missing check_account_agree, for example, gives "Missing required view with ID:
    // com.dalverix.android.forms:id/check_account_agree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
