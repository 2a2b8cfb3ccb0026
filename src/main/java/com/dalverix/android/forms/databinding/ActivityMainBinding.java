/*
 * Binds the views of the activity_main layout into one object, so callers reach each view through
 * a typed final field instead of repeated lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up each view by resource ID, checks that
 * it is present and passes them all to the private constructor. bind can also be called directly
 * on a tree inflated elsewhere. No field changes after construction, and container and the root
 * returned by getRoot are the same view.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view under R.id.banner to BannerViewPager from the imported banner library, so
   * that view must be of that class or a subclass.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageButton btnLogin;

  @NonNull
  public final ImageButton btnQa;

  @NonNull
  public final ImageButton btnRegister;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup among the children.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout mainItemAppointment;

  @NonNull
  public final ImageView mainItemAppointmentImage;

  @NonNull
  public final ConstraintLayout mainItemCustoms;

  @NonNull
  public final ImageView mainItemCustomsImage;

  @NonNull
  public final ConstraintLayout mainItemDeclaration;

  @NonNull
  public final ImageView mainItemDeclarationImage;

  @NonNull
  public final ConstraintLayout mainItemMask;

  @NonNull
  public final ImageView mainItemMaskImage;

  @NonNull
  public final ConstraintLayout mainItemPayment;

  @NonNull
  public final ImageView mainItemPaymentImage;

  @NonNull
  public final ConstraintLayout mainItemQuery;

  @NonNull
  public final ImageView mainItemQueryImage;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final TextView messageAmount;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final Space spaceTop;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view class under that
   * ID.
   */
  @NonNull
  public final View strut;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull ImageButton btnLogin, @NonNull ImageButton btnQa, @NonNull ImageButton btnRegister,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView logo,
      @NonNull ConstraintLayout mainItemAppointment, @NonNull ImageView mainItemAppointmentImage,
      @NonNull ConstraintLayout mainItemCustoms, @NonNull ImageView mainItemCustomsImage,
      @NonNull ConstraintLayout mainItemDeclaration,
      @NonNull ImageView mainItemDeclarationImage, @NonNull ConstraintLayout mainItemMask,
      @NonNull ImageView mainItemMaskImage, @NonNull ConstraintLayout mainItemPayment,
      @NonNull ImageView mainItemPaymentImage, @NonNull ConstraintLayout mainItemQuery,
      @NonNull ImageView mainItemQueryImage, @NonNull Space marginSpacer,
      @NonNull TextView messageAmount, @NonNull BottomNavigationView navView,
      @NonNull ImageView notice, @NonNull RelativeLayout relativeLayout2,
      @NonNull ImageView setting, @NonNull Space spaceTop, @NonNull View strut,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView2, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLogin = btnLogin;
    this.btnQa = btnQa;
    this.btnRegister = btnRegister;
    this.constraintLayout4 = constraintLayout4;
    this.container = container;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.logo = logo;
    this.mainItemAppointment = mainItemAppointment;
    this.mainItemAppointmentImage = mainItemAppointmentImage;
    this.mainItemCustoms = mainItemCustoms;
    this.mainItemCustomsImage = mainItemCustomsImage;
    this.mainItemDeclaration = mainItemDeclaration;
    this.mainItemDeclarationImage = mainItemDeclarationImage;
    this.mainItemMask = mainItemMask;
    this.mainItemMaskImage = mainItemMaskImage;
    this.mainItemPayment = mainItemPayment;
    this.mainItemPaymentImage = mainItemPaymentImage;
    this.mainItemQuery = mainItemQuery;
    this.mainItemQueryImage = mainItemQueryImage;
    this.marginSpacer = marginSpacer;
    this.messageAmount = messageAmount;
    this.navView = navView;
    this.notice = notice;
    this.relativeLayout2 = relativeLayout2;
    this.setting = setting;
    this.spaceTop = spaceTop;
    this.strut = strut;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView3 = textView3;
  }

  /**
   * Returns the narrower ConstraintLayout type rather than View, which the ViewBinding interface
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached;
   * the caller must attach it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build layout params for the root and does
   * not attach it; attachment happens solely through the explicit addView below, so the tree is
   * added at most once. Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root may already sit inside the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_main, or any tree with the same IDs and a
   * ConstraintLayout root. Each lookup calls findViewById on the root, which searches the root and
   * its descendants. A view found under the right ID but of the wrong class throws
   * ClassCastException at its cast, not the NullPointerException below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit: each check sets id first, then
    // break jumps past the return to the error path with id still naming the view that was
    // missing.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageButton btnLogin = (ImageButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_qa;
      ImageButton btnQa = (ImageButton) rootView.findViewById(id);
      if (btnQa == null) {
        break missingId;
      }

      id = R.id.btn_register;
      ImageButton btnRegister = (ImageButton) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // Needs no lookup or null check because the container is the root itself; a root of another
      // type fails at this cast, unless an earlier view was already missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_item_appointment;
      ConstraintLayout mainItemAppointment = (ConstraintLayout) rootView.findViewById(id);
      if (mainItemAppointment == null) {
        break missingId;
      }

      id = R.id.main_item_appointment_image;
      ImageView mainItemAppointmentImage = (ImageView) rootView.findViewById(id);
      if (mainItemAppointmentImage == null) {
        break missingId;
      }

      id = R.id.main_item_customs;
      ConstraintLayout mainItemCustoms = (ConstraintLayout) rootView.findViewById(id);
      if (mainItemCustoms == null) {
        break missingId;
      }

      id = R.id.main_item_customs_image;
      ImageView mainItemCustomsImage = (ImageView) rootView.findViewById(id);
      if (mainItemCustomsImage == null) {
        break missingId;
      }

      id = R.id.main_item_declaration;
      ConstraintLayout mainItemDeclaration = (ConstraintLayout) rootView.findViewById(id);
      if (mainItemDeclaration == null) {
        break missingId;
      }

      id = R.id.main_item_declaration_image;
      ImageView mainItemDeclarationImage = (ImageView) rootView.findViewById(id);
      if (mainItemDeclarationImage == null) {
        break missingId;
      }

      id = R.id.main_item_mask;
      ConstraintLayout mainItemMask = (ConstraintLayout) rootView.findViewById(id);
      if (mainItemMask == null) {
        break missingId;
      }

      id = R.id.main_item_mask_image;
      ImageView mainItemMaskImage = (ImageView) rootView.findViewById(id);
      if (mainItemMaskImage == null) {
        break missingId;
      }

      id = R.id.main_item_payment;
      ConstraintLayout mainItemPayment = (ConstraintLayout) rootView.findViewById(id);
      if (mainItemPayment == null) {
        break missingId;
      }

      id = R.id.main_item_payment_image;
      ImageView mainItemPaymentImage = (ImageView) rootView.findViewById(id);
      if (mainItemPaymentImage == null) {
        break missingId;
      }

      id = R.id.main_item_query;
      ConstraintLayout mainItemQuery = (ConstraintLayout) rootView.findViewById(id);
      if (mainItemQuery == null) {
        break missingId;
      }

      id = R.id.main_item_query_image;
      ImageView mainItemQueryImage = (ImageView) rootView.findViewById(id);
      if (mainItemQueryImage == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = (Space) rootView.findViewById(id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.message_amount;
      TextView messageAmount = (TextView) rootView.findViewById(id);
      if (messageAmount == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notice;
      ImageView notice = (ImageView) rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = (ImageView) rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.strut;
      // Not cast, matching the plain View type of its field.
      View strut = rootView.findViewById(id);
      if (strut == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      // If both textView2 and textView3 are absent, only textView2 is named in the exception,
      // because its check runs first and the break skips the rest; fixing one missing view can
      // then reveal the next.
      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast again because the
      // constructor takes a ConstraintLayout while rootView is still typed View.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, btnLogin, btnQa,
          btnRegister, constraintLayout4, container, guideline5, guideline6, imageView8, imageView9,
          logo, mainItemAppointment, mainItemAppointmentImage, mainItemCustoms,
          mainItemCustomsImage, mainItemDeclaration, mainItemDeclarationImage, mainItemMask,
          mainItemMaskImage, mainItemPayment, mainItemPaymentImage, mainItemQuery,
          mainItemQueryImage, marginSpacer, messageAmount, navView, notice, relativeLayout2, setting,
          spaceTop, strut, textView15, textView18, textView19, textView2, textView20, textView21,
          textView22, textView3);
    }
    // Reached only through a break, so id is always set here. getResourceName gives the
    // package:type/entry form. For example, a missing R.id.btn_login yields "Missing required view
    // with ID: com.dalverix.android.forms:id/btn_login".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate; no binding is returned, so no
    // caller ever sees one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
