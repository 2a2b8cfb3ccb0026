/*
 * Contract for a download with an id that can be started, cancelled and asked for a URL per type.
 */
package ixravio;

import java.net.MalformedURLException;

public interface DownloadTask {
   void cancel();
   Object buildUrl(int type) throws MalformedURLException;
   String getId();
   void start();
}
