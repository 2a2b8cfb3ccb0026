package ixravio;

/** The authenticator service's environments, in the order of ServiceFactory's address switch. */
public enum ServerEnvironment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION
}
