package ixravio;

public abstract class ActivityTypeSwitchMap {
  /** Maps {@link ActivityType} ordinals to the case numbers used by switch statements. */
  public static final int[] ordinalMap;

  static {
    // Case numbers start at 1, so any slot left at 0 matches no case.
    int[] map = new int[ActivityType.values().length];
    try {
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[3] = 4;
    } catch (NoSuchFieldError e) {}
    ordinalMap = map;
  }
}
