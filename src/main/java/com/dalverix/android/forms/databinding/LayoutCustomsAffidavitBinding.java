/*
 * Holds direct references to the affidavit form's views, so callers reach them without repeated
 * lookups. bind walks the inflated root, requires every listed id and passes the views it keeps to
 * the constructor in field order; getRoot then returns that root. Any id absent from the layout
 * makes bind throw before a binding exists, so a binding made by bind has every field set.
 */
package com.dalverix.android.forms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.R;

/**
 * The affidavit form (layout_customs_affidavit) inside activity_customs_affidavit: the views that
 * CustomsAffidavitActivity looks up and hands over, in its order.
 */
public final class LayoutCustomsAffidavitBinding implements ViewBinding {
  /**
   * The view the binding was made from; getRoot returns it as the form's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Questions 1, 3, 4 and 5 each have a Start and an End variant of a background, an image and a
   * text view. Question 2 has no such pair, only its text box edCustomsAffidavitQ2.
   */
  public final View bgCustomsQ1End;
  public final View bgCustomsQ1Start;
  public final View bgCustomsQ3End;
  public final View bgCustomsQ3Start;
  public final View bgCustomsQ4End;
  public final View bgCustomsQ4Start;
  public final View bgCustomsQ5End;
  public final View bgCustomsQ5Start;
  public final TextView customsAffidavitDesc;
  public final Group customsAffidavitGroupQ1;
  public final TextView customsAffidavitQ1;
  public final TextView customsAffidavitQ2;
  public final TextView customsAffidavitQ3;
  public final TextView customsAffidavitQ4;
  public final TextView customsAffidavitQ5;
  public final TextView customsAffidavitTitle;
  /**
   * The edit boxes for the count, the input date, the name and the question-2 answer; callers read
   * and set their text directly.
   */
  public final EditText edCustomsAffidavitCount;
  public final EditText edCustomsAffidavitInputDate;
  public final EditText edCustomsAffidavitName;
  public final EditText edCustomsAffidavitQ2;
  public final ImageView imgCustomsQ1End;
  public final ImageView imgCustomsQ1Start;
  public final ImageView imgCustomsQ3End;
  public final ImageView imgCustomsQ3Start;
  public final ImageView imgCustomsQ4End;
  public final ImageView imgCustomsQ4Start;
  public final ImageView imgCustomsQ5End;
  public final ImageView imgCustomsQ5Start;
  public final TextView textCustomsQ1End;
  public final TextView textCustomsQ1Start;
  public final TextView textCustomsQ3End;
  public final TextView textCustomsQ3Start;
  public final TextView textCustomsQ4End;
  public final TextView textCustomsQ4Start;
  public final TextView textCustomsQ5End;
  public final TextView textCustomsQ5Start;
  /**
   * Only stores its arguments and checks none of them, so a binding built here directly, rather
   * than through bind, can hold nulls. The parameter order must match the field list, because bind
   * passes the views by position.
   */
  public LayoutCustomsAffidavitBinding(@NonNull ConstraintLayout rootView,
      View bgCustomsQ1End,
      View bgCustomsQ1Start,
      View bgCustomsQ3End,
      View bgCustomsQ3Start,
      View bgCustomsQ4End,
      View bgCustomsQ4Start,
      View bgCustomsQ5End,
      View bgCustomsQ5Start,
      TextView customsAffidavitDesc,
      Group customsAffidavitGroupQ1,
      TextView customsAffidavitQ1,
      TextView customsAffidavitQ2,
      TextView customsAffidavitQ3,
      TextView customsAffidavitQ4,
      TextView customsAffidavitQ5,
      TextView customsAffidavitTitle,
      EditText edCustomsAffidavitCount,
      EditText edCustomsAffidavitInputDate,
      EditText edCustomsAffidavitName,
      EditText edCustomsAffidavitQ2,
      ImageView imgCustomsQ1End,
      ImageView imgCustomsQ1Start,
      ImageView imgCustomsQ3End,
      ImageView imgCustomsQ3Start,
      ImageView imgCustomsQ4End,
      ImageView imgCustomsQ4Start,
      ImageView imgCustomsQ5End,
      ImageView imgCustomsQ5Start,
      TextView textCustomsQ1End,
      TextView textCustomsQ1Start,
      TextView textCustomsQ3End,
      TextView textCustomsQ3Start,
      TextView textCustomsQ4End,
      TextView textCustomsQ4Start,
      TextView textCustomsQ5End,
      TextView textCustomsQ5Start) {
    this.rootView = rootView;
    this.bgCustomsQ1End = bgCustomsQ1End;
    this.bgCustomsQ1Start = bgCustomsQ1Start;
    this.bgCustomsQ3End = bgCustomsQ3End;
    this.bgCustomsQ3Start = bgCustomsQ3Start;
    this.bgCustomsQ4End = bgCustomsQ4End;
    this.bgCustomsQ4Start = bgCustomsQ4Start;
    this.bgCustomsQ5End = bgCustomsQ5End;
    this.bgCustomsQ5Start = bgCustomsQ5Start;
    this.customsAffidavitDesc = customsAffidavitDesc;
    this.customsAffidavitGroupQ1 = customsAffidavitGroupQ1;
    this.customsAffidavitQ1 = customsAffidavitQ1;
    this.customsAffidavitQ2 = customsAffidavitQ2;
    this.customsAffidavitQ3 = customsAffidavitQ3;
    this.customsAffidavitQ4 = customsAffidavitQ4;
    this.customsAffidavitQ5 = customsAffidavitQ5;
    this.customsAffidavitTitle = customsAffidavitTitle;
    this.edCustomsAffidavitCount = edCustomsAffidavitCount;
    this.edCustomsAffidavitInputDate = edCustomsAffidavitInputDate;
    this.edCustomsAffidavitName = edCustomsAffidavitName;
    this.edCustomsAffidavitQ2 = edCustomsAffidavitQ2;
    this.imgCustomsQ1End = imgCustomsQ1End;
    this.imgCustomsQ1Start = imgCustomsQ1Start;
    this.imgCustomsQ3End = imgCustomsQ3End;
    this.imgCustomsQ3Start = imgCustomsQ3Start;
    this.imgCustomsQ4End = imgCustomsQ4End;
    this.imgCustomsQ4Start = imgCustomsQ4Start;
    this.imgCustomsQ5End = imgCustomsQ5End;
    this.imgCustomsQ5Start = imgCustomsQ5Start;
    this.textCustomsQ1End = textCustomsQ1End;
    this.textCustomsQ1Start = textCustomsQ1Start;
    this.textCustomsQ3End = textCustomsQ3End;
    this.textCustomsQ3Start = textCustomsQ3Start;
    this.textCustomsQ4End = textCustomsQ4End;
    this.textCustomsQ4Start = textCustomsQ4Start;
    this.textCustomsQ5End = textCustomsQ5End;
    this.textCustomsQ5Start = textCustomsQ5Start;
  }

  /**
   * Returns the same root every time; nothing is inflated or looked up here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  /**
   * The form's views under rootView (the include constraintLayout3 of activity_customs_affidavit);
   * a missing one throws, naming its id, as generated bindings do.
   */
  @NonNull
  public static LayoutCustomsAffidavitBinding bind(@NonNull View rootView) {
    // Each require looks its id up under rootView and throws at the first one that is missing, so
    // the ids after a failing one are never checked.
    View contentRoot = require(rootView, R.id.bg_customs_q1_end);
    View contentRoot2 = require(rootView, R.id.bg_customs_q1_start);
    View contentRoot3 = require(rootView, R.id.bg_customs_q3_end);
    View contentRoot4 = require(rootView, R.id.bg_customs_q3_start);
    View contentRoot5 = require(rootView, R.id.bg_customs_q4_end);
    View contentRoot6 = require(rootView, R.id.bg_customs_q4_start);
    View contentRoot7 = require(rootView, R.id.bg_customs_q5_end);
    View contentRoot8 = require(rootView, R.id.bg_customs_q5_start);
    TextView descText = require(rootView, R.id.customs_affidavit_desc);
    // A ConstraintLayout Group sets the visibility of all the views it references at once.
    Group groupQ1 = require(rootView, R.id.customs_affidavit_group_q1);
    // The result is dropped: these ids are only checked for presence and get no field. The same
    // holds for the tips, the guidelines, the input-date icon and the field titles below.
    require(rootView, R.id.customs_affidavit_line1);
    require(rootView, R.id.customs_affidavit_line2);
    TextView q1Text = require(rootView, R.id.customs_affidavit_q1);
    TextView q2Text = require(rootView, R.id.customs_affidavit_q2);
    TextView q3Text = require(rootView, R.id.customs_affidavit_q3);
    TextView q4Text = require(rootView, R.id.customs_affidavit_q4);
    TextView q5Text = require(rootView, R.id.customs_affidavit_q5);
    require(rootView, R.id.customs_affidavit_q5_tip);
    require(rootView, R.id.customs_affidavit_tip);
    TextView titleText = require(rootView, R.id.customs_affidavit_title);
    EditText countEdit = require(rootView, R.id.ed_customs_affidavit_count);
    EditText inputDateEdit = require(rootView, R.id.ed_customs_affidavit_input_date);
    EditText nameEdit = require(rootView, R.id.ed_customs_affidavit_name);
    EditText q2Edit = require(rootView, R.id.ed_customs_affidavit_q2);
    // Guidelines draw nothing themselves, yet requiring them still makes bind fail if the layout
    // drops one.
    require(rootView, R.id.guideline_select_end);
    require(rootView, R.id.guideline_select_start);
    ImageView imgQ1End = require(rootView, R.id.img_customs_q1_end);
    ImageView imgQ1Start = require(rootView, R.id.img_customs_q1_start);
    ImageView imgQ3End = require(rootView, R.id.img_customs_q3_end);
    ImageView imgQ3Start = require(rootView, R.id.img_customs_q3_start);
    ImageView imgQ4End = require(rootView, R.id.img_customs_q4_end);
    ImageView imgQ4Start = require(rootView, R.id.img_customs_q4_start);
    ImageView imgQ5End = require(rootView, R.id.img_customs_q5_end);
    ImageView imgQ5Start = require(rootView, R.id.img_customs_q5_start);
    require(rootView, R.id.iv_input_date);
    TextView textQ1End = require(rootView, R.id.text_customs_q1_end);
    TextView textQ1Start = require(rootView, R.id.text_customs_q1_start);
    TextView textQ3End = require(rootView, R.id.text_customs_q3_end);
    TextView textQ3Start = require(rootView, R.id.text_customs_q3_start);
    TextView textQ4End = require(rootView, R.id.text_customs_q4_end);
    TextView textQ4Start = require(rootView, R.id.text_customs_q4_start);
    TextView textQ5End = require(rootView, R.id.text_customs_q5_end);
    TextView textQ5Start = require(rootView, R.id.text_customs_q5_start);
    require(rootView, R.id.title_customs_affidavit_count);
    require(rootView, R.id.title_customs_affidavit_input_date);
    require(rootView, R.id.title_customs_affidavit_name);
    // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException. The 36
    // kept views go in by position, in the constructor's field order.
    return new LayoutCustomsAffidavitBinding((ConstraintLayout) rootView, contentRoot, contentRoot2, contentRoot3, contentRoot4, contentRoot5, contentRoot6, contentRoot7, contentRoot8, descText, groupQ1, q1Text, q2Text, q3Text, q4Text, q5Text, titleText, countEdit, inputDateEdit, nameEdit, q2Edit, imgQ1End, imgQ1Start, imgQ3End, imgQ3Start, imgQ4End, imgQ4Start, imgQ5End, imgQ5Start, textQ1End, textQ1Start, textQ3End, textQ3Start, textQ4End, textQ4Start, textQ5End, textQ5Start);
  }

  /**
   * T is taken from the assignment target, so a view of another class under a listed id fails with
   * ClassCastException at the caller's assignment rather than inside this method.
   */
  private static <T extends View> T require(View parent, int id) {
    // Searches the views below parent, not parent itself.
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      // getResourceName turns the id into its full resource name, so the message names the missing
      // view.
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}
