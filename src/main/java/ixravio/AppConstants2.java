package ixravio;

/** The application id of the sign-in client. The other constants wait in AppConstants2.2.java. */
public abstract class AppConstants2 {
    public static final String SYSTEM_CODE;

    static {
        SYSTEM_CODE = "PECCS";
    }
}
