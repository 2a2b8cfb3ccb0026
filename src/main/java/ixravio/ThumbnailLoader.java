/*
 * Loads successive frames of an animated BitmapHolder2 as Bitmaps. The constructor builds one
 * request builder for the drawable at the given size, with cacheable off and DelegatingConfig
 * overrides for the encoder and the frame decoder, plus a handler on the main looper. startLoad
 * then requests the current frame with a target time of now plus that frame's duration and
 * delivers it into a FrameRequest built on that handler.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class ThumbnailLoader {
    public FrameRequest request;
    public boolean finished;
    public boolean running;
    public boolean loadPending;
    public final ResultMarker callback;
    public final BitmapHolder2 webPDrawable;
    public final Handler uiHandler;
    public LoadRequestBuilder requestBuilder;

    public ThumbnailLoader(Context context, ResultMarker imageReadyCallback, BitmapHolder2 drawable, int width, int height) {
        ImagePool poolRef = (ImagePool) ImageEngine.get(context).pool;
        IndexedDecoder frameDecoder = new IndexedDecoder(poolRef, 14);
        IndexedModelLoader modelLoader = new IndexedModelLoader(1);
        ComponentFactory encoder = ComponentFactory.encoderInstance;
        RequestHub manager = ManagerLookup.instance.getRequestManager(context);
        // getClass() here has no effect except to throw NullPointerException when no manager is
        // returned.
        manager.getClass();
        IdentityConverter converter = IdentityConverter.instance;
        ImageEngine engine = manager.engine;
        DataProvider dataProvider = engine.findProvider(BitmapHolder2.class, Bitmap.class);
        TranscoderChain chain = new TranscoderChain(modelLoader, converter, dataProvider);
        LifecycleHolder lifecycle = manager.lifecycle;
        Context managerContext = manager.context;
        Class<BitmapHolder2> modelClass = BitmapHolder2.class;
        Class<Bitmap> resourceClass = Bitmap.class;
        RequestRegistry tracker = manager.tracker;
        LoadRequestBuilder builder = new TypedRequestBuilder(managerContext, modelClass, chain, resourceClass, engine, tracker, lifecycle);
        ((RequestHub) manager.options.manager).getClass();
        builder.model = drawable;
        builder.modelSet = true;
        DelegatingConfig config = builder.loadConfig;
        // The overrides apply only when a config exists; DelegatingConfig then answers getRegistry
        // with the encoder and getOutput with the frame decoder.
        if (config != null) {
            config.localCache = encoder;
        }
        if (config != null) {
            config.localPolicy = frameDecoder;
        }
        builder.cacheable = false;
        builder.diskStrategy = 2;
        builder.override(width, height);
        // Both flags start false, so startLoad does nothing until running is set.
        this.running = false;
        this.loadPending = false;
        // MessageCallback kind 4 handles this handler's messages on the main thread, and each
        // FrameRequest is given the same handler.
        Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 4));
        this.callback = imageReadyCallback;
        this.webPDrawable = drawable;
        this.uiHandler = handler;
        this.requestBuilder = builder;
    }

    // Requests the next frame, to be delivered after the current frame's delay.
    public final void startLoad() {
        if (this.running && !this.loadPending) {
            // Set before loading, so further calls do nothing until the flag is cleared.
            this.loadPending = true;
            BitmapHolder2 drawable = this.webPDrawable;
            drawable.prepare();
            long uptimeMillis = SystemClock.uptimeMillis();
            ImageSource state = drawable.source;
            int count = state.count;
            int delay = -1;
            // With frame durations 100 and 40 and index 1, the delay is 40 ms; with no frames or
            // an index out of range it stays -1, one millisecond before now.
            if (count > 0) {
                int index = drawable.index;
                if (index >= 0 && index >= 0 && index < count) {
                    delay = ((FrameInfo) state.frames.get(index)).duration;
                }
            }
            long targetTime = uptimeMillis + delay;
            int frameIndex = drawable.index;
            Handler handler = this.uiHandler;
            FrameRequest frameRequest = new FrameRequest(handler, frameIndex, targetTime);
            this.requestBuilder.withKey(new FrameKey()).into(frameRequest);
        }
    }
}
