package com.dalverix.android.forms;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalverix.android.forms";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pbkis";
  public static final int VERSION_CODE = 171;
  public static final String VERSION_NAME = "3.1.36";
  public static final String EZWAY_AUTHORITY = "com.tadevan.android.forms.provider";
  public static final String TOPIC = "ezwayAndroid";
  public static final String aptryDomain = "https://app.example/";
  public static final String eccsDomain = "https://api.example/APECCS/";
}
