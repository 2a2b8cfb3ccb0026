package ixravio;

/**
 * Fixed colour ids that the code reads as ColorIds.name. Each value equals the R value, which
 * src/main/res/values/public.xml pins.
 */
public abstract class ColorIds {
  public static int background = 2131099677;

  public static int biometric_on_state = 2131099687;

  public static int black = 2131099688;

  public static int customs_process_header_bg = 2131099742;

  public static int limitTime = 2131099816;

  public static int message_toggle_off = 2131100250;

  public static int message_toggle_on = 2131100251;

  public static int payment_text_disable = 2131100311;

  public static int red = 2131100325;

  public static int registerInputBackground = 2131100326;

  public static int register_check_id = 2131100330;

  public static int scan_mask_gray_bg = 2131100334;

  public static int textHint = 2131100352;

  public static int textInput = 2131100353;

  public static int ups_background = 2131100357;

  public static int ups_btnBackground = 2131100358;

  public static int white = 2131100367;
}
