package ixravio;

/**
 * Flags shared across the register screens. flag: whether the user's verified type is new, as the
 * last answer of ezway/v2/user/user-verifiedType gave it (ActivityCallback 5).
 */
public final class AppFlags {
    public static boolean flag;

    private AppFlags() {
    }
}
