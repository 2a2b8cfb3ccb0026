package ixravio;

/**
 * Hands out the certificate client's loggers, each named by the simple name of its class.
 */
public abstract class LoggerFactory {

    public static Logger2 getLogger(Class<?> owner) {
        String name = owner.getSimpleName();
        return () -> name;
    }
}
