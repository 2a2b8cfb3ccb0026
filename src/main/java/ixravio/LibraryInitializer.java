/*
 * Loading this class calls RegistryLoader.getInstance() once, from its static initializer.
 */
package ixravio;

public final class LibraryInitializer implements Marker5 {

    static {
        RegistryLoader.getInstance();
    }
}
