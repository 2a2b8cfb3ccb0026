/*
 * Passes the request factory and index straight to UriLoaderWrapper.
 */
package ixravio;

public final class IndexedDataSource
extends UriLoaderWrapper {
    public IndexedDataSource(RequestFactory requestFactory, int index) {
        super(requestFactory, index);
    }
}
