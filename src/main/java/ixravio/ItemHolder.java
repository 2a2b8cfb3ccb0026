/*
 * Adds nothing to UriLoaderWrapper; both constructor arguments pass straight to its constructor.
 */
package ixravio;

public final class ItemHolder extends UriLoaderWrapper {
    public ItemHolder(RequestFactory cacheProvider, int argCount) {
        super(cacheProvider, argCount);
    }
}
