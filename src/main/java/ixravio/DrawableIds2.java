package ixravio;

/**
 * Fixed drawable ids that the code reads as DrawableIds2.name. Each value equals the R value, which
 * src/main/res/values/public.xml pins.
 */
public abstract class DrawableIds2 {
  public static int arrow_down = 2131230817;

  public static int arrow_up = 2131230818;

  public static int btn_down = 2131230855;

  public static int btn_to = 2131230874;

  public static int btn_up = 2131230875;

  public static int check = 2131230881;

  public static int check_active = 2131230882;

  public static int check_active_ups = 2131230883;

  public static int corners_bg = 2131230911;

  public static int corners_bottom_bg = 2131230915;

  public static int corners_btn = 2131230916;

  public static int corners_btn_ups = 2131230919;

  public static int corners_confirm_bottom = 2131230920;

  public static int corners_customs_no = 2131230923;

  public static int corners_customs_yes = 2131230924;

  public static int corners_customs_yet = 2131230925;

  public static int corners_ed = 2131230926;

  public static int corners_ed_compare = 2131230928;

  public static int corners_ed_red = 2131230932;

  public static int corners_ed_ups = 2131230935;

  public static int corners_ed_ups_red = 2131230936;

  public static int corners_setting_verify = 2131230954;

  public static int corners_setting_verify_progress = 2131230955;

  public static int customs_corners_bg = 2131230958;

  public static int customs_corners_bg_white = 2131230960;

  public static int form_icon_eye = 2131230990;

  public static int form_icon_eyeclose = 2131230991;

  public static int header_edit = 2131231001;

  public static int header_edit_en = 2131231002;

  public static int icon_notify_off = 2131231079;

  public static int icon_notify_on = 2131231080;

  public static int icon_pay_credit = 2131231082;

  public static int icon_pay_def = 2131231083;

  public static int icon_pay_street = 2131231084;

  public static int icon_pay_taiwan = 2131231085;

  public static int icon_pay_virtual = 2131231086;

  public static int icon_star = 2131231099;

  public static int input_blue = 2131231134;

  public static int input_ups = 2131231135;

  public static int notice_color = 2131231196;

  public static int ok = 2131231211;

  public static int recyclerview_divider = 2131231218;

  public static int toggle_block = 2131231231;

  public static int toggle_left = 2131231233;

  public static int toggle_list = 2131231234;

  public static int toggle_right = 2131231235;
}
