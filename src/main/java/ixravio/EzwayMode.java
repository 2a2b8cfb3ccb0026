package ixravio;

/**
 * The server environment the app is built for; ServiceFactory picks the authenticator (TOTP)
 * service's address from it. The released app talks to production.
 */
public final class EzwayMode {
    public static final EzwayMode instance = new EzwayMode();
    public final Object value = ServerEnvironment.PRODUCTION;
}
