package ixravio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one inflated layout, one final field per view. The views
 * are fixed for the life of the binding, so callers never look them up again.
 */
public final class SettingAccountDataBinding
  implements ViewBinding
{
  /**
   * getRoot returns this view. Under the ViewBinding contract it is the view to attach to a window
   * or return from onCreateView.
   */
  public final ConstraintLayout rootView;
  public final ImageView addressEditIcon;
  public final ImageView logoImage;
  public final View separatorView;
  public final ImageView avatarImage;
  public final LinearLayout addressRow;
  public final LinearLayout emailRow;
  public final LinearLayout englishNameRow;
  public final LinearLayout idNumberRow;
  public final LinearLayout nameRow;
  public final LinearLayout phoneRow;
  public final LinearLayout registerChinaRow;
  public final LinearLayout releaseFlagRow;
  public final EditText addressInput;
  public final EditText birthInput;
  public final EditText emailInput;
  public final EditText englishNameInput;
  public final EditText extraInput;
  public final EditText idNumberInput;
  public final EditText mrzValidDateInput;
  public final EditText nameInput;
  public final EditText phoneInput;
  public final EditText registerChinaInput;
  public final EditText releaseFlagInput;
  public final EditText accountNnhiCardInput;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting
   * visibility on a referenced view alone can be overridden by its group.
   */
  public final Group addressInputGroup;
  public final Group emailInputGroup;
  public final Group englishNameInputGroup;
  public final Group idNumberInputGroup;
  public final Group nameInputGroup;
  public final Group phoneInputGroup;
  public final ImageView editIcon1;
  public final ImageView editIcon2;
  public final ImageView editIcon3;
  public final ImageView editIcon4;
  public final ImageView editIcon5;
  public final ImageView editIcon6;
  public final ImageView editIcon7;
  public final ImageView editIcon8;
  public final ImageView editIcon9;
  public final ImageView editIcon10;
  public final ImageView editIcon11;
  public final ImageView editIcon12;
  public final ImageView editIcon13;
  public final ImageView editIcon14;
  public final ImageView editIcon15;
  public final ImageView editIcon16;
  public final ImageView editIcon17;
  public final ImageView editIcon18;
  public final LinearLayout headerLayout;
  public final LinearLayout rowsLayout;
  public final View separatorLine;
  /**
   * Binding of an included layout; its own views are reached through it, not through fields of
   * this class.
   */
  public final TextCustomBlockBinding includeLoading;
  public final TextView addressValue;
  public final CheckBox agreeCheckBox;
  public final CheckBox decineCheckBox;
  public final TextView englishNameValue;
  public final LinearLayout footerLayout;
  public final TextView footerLabel;
  public final ConstraintLayout contentLayout;
  public final TextView hintLabel1;
  public final TextView hintLabel2;
  public final TextView hintLabel3;
  public final TextView idNumberLabel;
  public final TextView idNumberValue;
  public final TextView nameCustomerLabel;
  public final TextView nameLabel;
  public final TextView nameValue;
  public final TextView phoneValue;
  public final TextView releaseFlagValue;
  public final TextView registerChinaValue;
  public final TextView releaseFlagLabel;
  public final TextView registerChinaLabel;
  public final TextView rightIconLabel;
  public final TextView phoneLabel;
  public final TextView emailValue;
  public final TextView birthValue;
  public final TextView mrzValidDateValue;
  public final TextView accountNnhiCardValue;
  public final LinearLayout bottomLayout;
  
  /**
   * Arguments are assigned strictly by position. Many neighbouring parameters share a type
   * (ImageView, EditText, TextView), so a swapped pair still compiles and binds the wrong view;
   * keep the order in step with every caller. No argument is null-checked, so a null goes straight
   * into its field.
   */
  public SettingAccountDataBinding(ConstraintLayout rootView, ImageView addressEditIcon, ImageView logoImage, View separatorView, ImageView avatarImage, LinearLayout addressRow, LinearLayout emailRow, LinearLayout englishNameRow, LinearLayout idNumberRow, LinearLayout nameRow, LinearLayout phoneRow, LinearLayout registerChinaRow, LinearLayout releaseFlagRow, EditText addressInput, EditText birthInput, EditText emailInput, EditText englishNameInput, EditText extraInput, EditText idNumberInput, EditText mrzValidDateInput, EditText nameInput, EditText phoneInput, EditText registerChinaInput, EditText releaseFlagInput, EditText accountNnhiCardInput, Group addressInputGroup, Group emailInputGroup, Group englishNameInputGroup, Group idNumberInputGroup, Group nameInputGroup, Group phoneInputGroup, ImageView editIcon1, ImageView editIcon2, ImageView editIcon3, ImageView editIcon4, ImageView editIcon5, ImageView editIcon6, ImageView editIcon7, ImageView editIcon8, ImageView editIcon9, ImageView editIcon10, ImageView editIcon11, ImageView editIcon12, ImageView editIcon13, ImageView editIcon14, ImageView editIcon15, ImageView editIcon16, ImageView editIcon17, ImageView editIcon18, LinearLayout headerLayout, LinearLayout rowsLayout, View separatorLine, TextCustomBlockBinding includeLoading, TextView addressValue, CheckBox agreeCheckBox, CheckBox decineCheckBox, TextView englishNameValue, LinearLayout footerLayout, TextView footerLabel, ConstraintLayout contentLayout, TextView hintLabel1, TextView hintLabel2, TextView hintLabel3, TextView idNumberLabel, TextView idNumberValue, TextView nameCustomerLabel, TextView nameLabel, TextView nameValue, TextView phoneValue, TextView releaseFlagValue, TextView registerChinaValue, TextView releaseFlagLabel, TextView registerChinaLabel, TextView rightIconLabel, TextView phoneLabel, TextView emailValue, TextView birthValue, TextView mrzValidDateValue, TextView accountNnhiCardValue, LinearLayout bottomLayout)
  {
    this.rootView = rootView;
    this.addressEditIcon = addressEditIcon;
    this.logoImage = logoImage;
    this.separatorView = separatorView;
    this.avatarImage = avatarImage;
    this.addressRow = addressRow;
    this.emailRow = emailRow;
    this.englishNameRow = englishNameRow;
    this.idNumberRow = idNumberRow;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
    this.registerChinaRow = registerChinaRow;
    this.releaseFlagRow = releaseFlagRow;
    this.addressInput = addressInput;
    this.birthInput = birthInput;
    this.emailInput = emailInput;
    this.englishNameInput = englishNameInput;
    this.extraInput = extraInput;
    this.idNumberInput = idNumberInput;
    this.mrzValidDateInput = mrzValidDateInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.registerChinaInput = registerChinaInput;
    this.releaseFlagInput = releaseFlagInput;
    this.accountNnhiCardInput = accountNnhiCardInput;
    this.addressInputGroup = addressInputGroup;
    this.emailInputGroup = emailInputGroup;
    this.englishNameInputGroup = englishNameInputGroup;
    this.idNumberInputGroup = idNumberInputGroup;
    this.nameInputGroup = nameInputGroup;
    this.phoneInputGroup = phoneInputGroup;
    this.editIcon1 = editIcon1;
    this.editIcon2 = editIcon2;
    this.editIcon3 = editIcon3;
    this.editIcon4 = editIcon4;
    this.editIcon5 = editIcon5;
    this.editIcon6 = editIcon6;
    this.editIcon7 = editIcon7;
    this.editIcon8 = editIcon8;
    this.editIcon9 = editIcon9;
    this.editIcon10 = editIcon10;
    this.editIcon11 = editIcon11;
    this.editIcon12 = editIcon12;
    this.editIcon13 = editIcon13;
    this.editIcon14 = editIcon14;
    this.editIcon15 = editIcon15;
    this.editIcon16 = editIcon16;
    this.editIcon17 = editIcon17;
    this.editIcon18 = editIcon18;
    this.headerLayout = headerLayout;
    this.rowsLayout = rowsLayout;
    this.separatorLine = separatorLine;
    this.includeLoading = includeLoading;
    this.addressValue = addressValue;
    this.agreeCheckBox = agreeCheckBox;
    this.decineCheckBox = decineCheckBox;
    this.englishNameValue = englishNameValue;
    this.footerLayout = footerLayout;
    this.footerLabel = footerLabel;
    this.contentLayout = contentLayout;
    this.hintLabel1 = hintLabel1;
    this.hintLabel2 = hintLabel2;
    this.hintLabel3 = hintLabel3;
    this.idNumberLabel = idNumberLabel;
    this.idNumberValue = idNumberValue;
    this.nameCustomerLabel = nameCustomerLabel;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.phoneValue = phoneValue;
    this.releaseFlagValue = releaseFlagValue;
    this.registerChinaValue = registerChinaValue;
    this.releaseFlagLabel = releaseFlagLabel;
    this.registerChinaLabel = registerChinaLabel;
    this.rightIconLabel = rightIconLabel;
    this.phoneLabel = phoneLabel;
    this.emailValue = emailValue;
    this.birthValue = birthValue;
    this.mrzValidDateValue = mrzValidDateValue;
    this.accountNnhiCardValue = accountNnhiCardValue;
    this.bottomLayout = bottomLayout;
  }
  
  @Override
  public final View getRoot()
  {
    // Returns the root given at construction, never a view looked up afresh.
    return rootView;
  }
}
