package ixravio;

/**
 * Flags shared across the register screens. flag: whether the user's verified type is new, as the
 * last answer of ezway/v2/user/user-verifiedType gave it (ActivityCallback 5).
 */
public final class AppFlags {
    public static boolean flag;
    /** The card recognition provider of the register's ID-card screens (MappingFunction 4 sets it). */
    public static ProviderType provider = ProviderType.DALVERIX;

    private AppFlags() {
    }
}
