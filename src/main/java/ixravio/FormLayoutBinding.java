/*
 * View binding for a form screen that keeps one final reference to each view in the layout and
 * returns its ConstraintLayout root through getRoot. The constructor only stores what it is given,
 * so every view must be found before the constructor is called. After that, code can read and
 * write the twelve numbered inputs, two extra inputs, two checkboxes and the text views through
 * these fields without searching again. The binding has no logic beyond getRoot.
 */
package ixravio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class FormLayoutBinding implements ViewBinding {
  /**
   * The container returned by getRoot to stand for the whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two standalone images; the constructor takes them second and third, right after the root.
   */
  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageTop;

  /**
   * input1 to input12 are declared out of numeric order here (input10 follows input1), but the
   * constructor takes them in order 1 to 12, so match them by name, not by where they sit in this
   * list.
   */
  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input10;

  @NonNull
  public final EditText input11;

  @NonNull
  public final EditText input12;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  @NonNull
  public final EditText input7;

  @NonNull
  public final EditText input8;

  @NonNull
  public final EditText input9;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * one call on group1 shows or hides several views without touching each field.
   */
  @NonNull
  public final Group group1;

  /**
   * Icon fields are scattered among the groups and labels in this list, but the constructor takes
   * icon1 to icon23 as one run after group6.
   */
  @NonNull
  public final ImageView icon2;

  @NonNull
  public final Group group6;

  @NonNull
  public final ImageView icon14;

  @NonNull
  public final ImageView icon6;

  /**
   * extraRow1 and extraRow2, with extraInput1 and extraInput2, are separate from the numbered rows
   * and inputs; the constructor takes the extra rows after icon23 and the extra inputs after
   * titleText.
   */
  @NonNull
  public final LinearLayout extraRow1;

  @NonNull
  public final LinearLayout extraRow2;

  @NonNull
  public final EditText extraInput1;

  @NonNull
  public final EditText extraInput2;

  /**
   * label1 to label26 are the last run of constructor parameters, taken in numeric order.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label19;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label20;

  @NonNull
  public final TextView label21;

  @NonNull
  public final TextView label22;

  @NonNull
  public final TextView label23;

  @NonNull
  public final TextView label24;

  @NonNull
  public final TextView label25;

  @NonNull
  public final TextView label26;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  /**
   * row1 to row12 are LinearLayout containers; the constructor takes them right after imageTop.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row10;

  @NonNull
  public final LinearLayout row11;

  @NonNull
  public final LinearLayout row12;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon13;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView icon15;

  @NonNull
  public final ImageView icon16;

  @NonNull
  public final ImageView icon17;

  @NonNull
  public final ImageView icon18;

  @NonNull
  public final ImageView icon19;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView icon20;

  @NonNull
  public final ImageView icon21;

  @NonNull
  public final ImageView icon22;

  @NonNull
  public final ImageView icon23;

  @NonNull
  public final Group group4;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final Group group5;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  /**
   * The two CheckBoxes come after the extra rows and before titleText in the constructor.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon9;

  public FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBottom,
      @NonNull ImageView imageTop,
      @NonNull LinearLayout row1,
      @NonNull LinearLayout row2,
      @NonNull LinearLayout row3,
      @NonNull LinearLayout row4,
      @NonNull LinearLayout row5,
      @NonNull LinearLayout row6,
      @NonNull LinearLayout row7,
      @NonNull LinearLayout row8,
      @NonNull LinearLayout row9,
      @NonNull LinearLayout row10,
      @NonNull LinearLayout row11,
      @NonNull LinearLayout row12, @NonNull EditText input1, @NonNull EditText input2,
      @NonNull EditText input3, @NonNull EditText input4, @NonNull EditText input5,
      @NonNull EditText input6, @NonNull EditText input7, @NonNull EditText input8,
      @NonNull EditText input9, @NonNull EditText input10, @NonNull EditText input11,
      @NonNull EditText input12, @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
      @NonNull Group group4, @NonNull Group group5, @NonNull Group group6,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView icon6,
      @NonNull ImageView icon7, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull ImageView icon10, @NonNull ImageView icon11, @NonNull ImageView icon12,
      @NonNull ImageView icon13, @NonNull ImageView icon14, @NonNull ImageView icon15,
      @NonNull ImageView icon16, @NonNull ImageView icon17, @NonNull ImageView icon18,
      @NonNull ImageView icon19, @NonNull ImageView icon20, @NonNull ImageView icon21,
      @NonNull ImageView icon22, @NonNull ImageView icon23,
      @NonNull LinearLayout extraRow1, @NonNull LinearLayout extraRow2,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull TextView titleText,
      @NonNull EditText extraInput1, @NonNull EditText extraInput2, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10,
      @NonNull TextView label11, @NonNull TextView label12, @NonNull TextView label13,
      @NonNull TextView label14, @NonNull TextView label15, @NonNull TextView label16,
      @NonNull TextView label17, @NonNull TextView label18, @NonNull TextView label19,
      @NonNull TextView label20, @NonNull TextView label21, @NonNull TextView label22,
      @NonNull TextView label23, @NonNull TextView label24, @NonNull TextView label25,
      @NonNull TextView label26) {
    // Plain assignments with no checks. Every field is final, so a binding cannot be pointed at
    // new views later, and a re-inflated layout needs a new binding.
    this.rootView = rootView;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.row10 = row10;
    this.row11 = row11;
    this.row12 = row12;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon13 = icon13;
    this.icon14 = icon14;
    this.icon15 = icon15;
    this.icon16 = icon16;
    this.icon17 = icon17;
    this.icon18 = icon18;
    this.icon19 = icon19;
    this.icon20 = icon20;
    this.icon21 = icon21;
    this.icon22 = icon22;
    this.icon23 = icon23;
    this.extraRow1 = extraRow1;
    this.extraRow2 = extraRow2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.titleText = titleText;
    this.extraInput1 = extraInput1;
    this.extraInput2 = extraInput2;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    this.label25 = label25;
    this.label26 = label26;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, the same object on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
