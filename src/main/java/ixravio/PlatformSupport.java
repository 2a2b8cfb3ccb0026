/*
 * Chooses a RandomSource once at class load: ThreadLocalRandomProvider when sdkVersion is known
 * and below 34, otherwise, including when it is null, ThreadLocalRandomSource.
 */
package ixravio;

public abstract class PlatformSupport {
    public static final SerializableWrapper helper = new SerializableWrapper();
    public static final RandomSource delegate;

    static {
        Integer version = BuildInfo.sdkVersion;
        delegate = (version != null && version.intValue() < 34) ?
                new ThreadLocalRandomProvider() :
                new ThreadLocalRandomSource();
    }
}
