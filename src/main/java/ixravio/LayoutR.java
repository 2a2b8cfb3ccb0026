package ixravio;

/**
 * Public static int layout identifiers, one per field. The fields are not final, so any code can
 * reassign them and later readers see the new value.
 */
public abstract class LayoutR {
  public static int notification_action = 2131493230;

  public static int notification_action_tombstone = 2131493231;

  public static int notification_template_custom_big = 2131493232;

  public static int notification_template_icon_group = 2131493233;

  public static int notification_template_part_chronometer = 2131493234;

  public static int notification_template_part_time = 2131493235;

  public static int zxing_barcode_scanner = 2131493269;

  public static int zxing_capture = 2131493270;
}
