/*
 * Holds sixteen static int values, all set once by the static initializer when the class is first
 * initialized, for other code to read by field name.
 */
package ixravio;

/**
 * Abstract and without methods or constructors of its own, the class only groups these static
 * fields.
 */
public abstract class LibraryResourceIds {
   /**
    * None of the fields are final, so they are not compile-time constants: readers see whatever
    * value is current at run time, and any code can reassign them.
    */
   public static int app_version;
   public static int define_zxingandroidembedded;
   public static int library_zxingandroidembedded_author;
   public static int library_zxingandroidembedded_authorWebsite;
   public static int library_zxingandroidembedded_isOpenSource;
   public static int library_zxingandroidembedded_libraryDescription;
   public static int library_zxingandroidembedded_libraryName;
   public static int library_zxingandroidembedded_libraryVersion;
   public static int library_zxingandroidembedded_libraryWebsite;
   public static int library_zxingandroidembedded_licenseId;
   public static int library_zxingandroidembedded_repositoryLink;
   public static int status_bar_notification_info_overflow;
   public static int zxing_app_name;
   public static int zxing_button_ok;
   public static int zxing_msg_camera_framework_bug;
   public static int zxing_msg_default_status;

   static {
      // Values rise in declaration order, and neighbours often differ by one, as in the nine
      // library_zxingandroidembedded_ entries 2131821129 to 2131821137 and the four zxing_ entries
      // 2131822006 to 2131822009.
      app_version = 2131820687;
      define_zxingandroidembedded = 2131820962;
      library_zxingandroidembedded_author = 2131821129;
      library_zxingandroidembedded_authorWebsite = 2131821130;
      library_zxingandroidembedded_isOpenSource = 2131821131;
      library_zxingandroidembedded_libraryDescription = 2131821132;
      library_zxingandroidembedded_libraryName = 2131821133;
      library_zxingandroidembedded_libraryVersion = 2131821134;
      library_zxingandroidembedded_libraryWebsite = 2131821135;
      library_zxingandroidembedded_licenseId = 2131821136;
      library_zxingandroidembedded_repositoryLink = 2131821137;
      status_bar_notification_info_overflow = 2131821891;
      zxing_app_name = 2131822006;
      zxing_button_ok = 2131822007;
      zxing_msg_camera_framework_bug = 2131822008;
      zxing_msg_default_status = 2131822009;
   }

}
