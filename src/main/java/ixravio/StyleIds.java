package ixravio;

import com.dalverix.android.forms.R;

/** Style ids that the code reads as StyleIds.name: the linked R values. */
public abstract class StyleIds {
  public static int DateDialogStyle = R.style.DateDialogStyle;

  public static int Dialog_Fullscreen = R.style.Dialog_Fullscreen;

  public static int ProgressDialog = R.style.ProgressDialog;

  public static int Widget_MaterialComponents_CompoundButton_RadioButton = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
}
