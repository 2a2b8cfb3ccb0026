package ixravio;

import java.net.URL;

public final class ResponseEntry {
    public long length;
    public int status;
    public Object url;

    public ResponseEntry(int i, URL url, long j) {
        this.status = i;
        this.url = url;
        this.length = j;
    }

    public ResponseEntry() {
    }
}
