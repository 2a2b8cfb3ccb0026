/*
 * Mutable record of a response's status, URL and length; the no-argument constructor leaves them
 * 0, null and 0.
 */
package ixravio;

import java.net.URL;

public final class ResponseEntry {
    public long length;
    public int status;
    public Object url;

    public ResponseEntry(int status, URL url, long length) {
        this.status = status;
        this.url = url;
        this.length = length;
    }

    public ResponseEntry() {
    }
}
