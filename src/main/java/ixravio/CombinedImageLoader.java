/*
 * Request factory that asks both a stream loader and a file-descriptor loader for a task and
 * combines whatever they return.
 */
package ixravio;

public final class CombinedImageLoader implements RequestFactory {
    public final RequestFactory fileDescriptorLoader;
    public final RequestFactory streamLoader;

    public CombinedImageLoader(RequestFactory streamLoader, RequestFactory fileDescriptorLoader) {
        // Either loader may be null, but not both; create skips a null loader.
        if (streamLoader == null && fileDescriptorLoader == null) {
            throw new NullPointerException("At least one of streamLoader and fileDescriptorLoader must be non null");
        }
        this.streamLoader = streamLoader;
        this.fileDescriptorLoader = fileDescriptorLoader;
    }

    @Override
    public final DownloadTask create(int width, int height, Object model) {
        RequestFactory requestFactory = this.streamLoader;
        DownloadTask streamTask = requestFactory != null ? requestFactory.create(width, height, model) : null;
        RequestFactory requestFactory2 = this.fileDescriptorLoader;
        DownloadTask fileDescriptorTask = requestFactory2 != null ? requestFactory2.create(width, height, model) : null;
        // Null is returned only when neither loader produced a task. Otherwise both results, one
        // of which may be null, go into a GaloisPoly built with the constant 29.
        if (streamTask == null && fileDescriptorTask == null) {
            return null;
        }
        return new GaloisPoly(29, streamTask, fileDescriptorTask);
    }
}
