/*
 * Background task for a SubsamplingScaleImageView that prepares either a bitmap load (taskType 0)
 * or a tile decoder (any other value) from a URI. The view, context and decoder factory are held
 * weakly, so a pending task does not keep them reachable, and doInBackground returns early if any
 * of them is gone. Failures from the background step are logged and stored in exception for
 * onPostExecute, which runs on the UI thread afterwards.
 */
package ixravio;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.lang.ref.WeakReference;

public final class ImageLoadTask extends AsyncTask {
    /**
     * Written by doInBackground on the worker thread and read in onPostExecute; it stays null when
     * the task returns early because a reference was cleared.
     */
    public Exception exception;
    public final int taskType;
    public final WeakReference viewRef;
    public final WeakReference contextRef;
    public final WeakReference decoderFactoryRef;
    public final Uri uri;

    public ImageLoadTask(SubsamplingScaleImageView subsamplingScaleImageView, Context context, ImageDecoderFactory decoderFactory, Uri uri, int i) {
        this.taskType = i;
        // Both branches store the same four values; taskType alone decides which path
        // doInBackground and onPostExecute take.
        switch (i) {
            case 1:
                this.viewRef = new WeakReference<>(subsamplingScaleImageView);
                this.contextRef = new WeakReference<>(context);
                this.decoderFactoryRef = new WeakReference<>(decoderFactory);
                this.uri = uri;
                return;
            default:
                this.viewRef = new WeakReference<>(subsamplingScaleImageView);
                this.contextRef = new WeakReference<>(context);
                this.decoderFactoryRef = new WeakReference<>(decoderFactory);
                this.uri = uri;
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.taskType) {
            case 0: {
                Exception error;
                try {
                    try {
                        // Calling toString first makes a null uri fail inside the try as a
                        // NullPointerException, which is caught and recorded.
                        this.uri.toString();
                        Context context = (Context) this.contextRef.get();
                        ImageDecoderFactory decoderFactory = (ImageDecoderFactory) this.decoderFactoryRef.get();
                        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) this.viewRef.get();
                        if (context == null || decoderFactory == null || subsamplingScaleImageView == null) {
                            return null;
                        }
                        subsamplingScaleImageView.f("BitmapLoadTask.doInBackground", new Object[0]);
                        // newInstance builds a decoder from the factory's class by reflection;
                        // instantiation errors are Exceptions and end up in the catch below.
                        DecoderChecks.requireDecoder(((ReflectiveDecoderFactory) decoderFactory).decoderClass.newInstance());
                        // Loading never completes here; the resulting failure is recorded below
                        throw null;
                    } catch (Exception e) {
                        error = e;
                    }
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is an Error, not an Exception, so it needs this outer
                    // handler; it is wrapped in a RuntimeException so that exception can hold it.
                    Log.e("SubsamplingScaleImageView", "Failed to load bitmap - OutOfMemoryError", e);
                    this.exception = new RuntimeException(e);
                    return null;
                }
                Log.e("SubsamplingScaleImageView", "Failed to load bitmap", error);
                this.exception = error;
                return null;
            }
            default: {
                // Unlike the load path, only Exceptions are caught here, so an OutOfMemoryError
                // propagates out of the task.
                try {
                    this.uri.toString();
                    Context context2 = (Context) this.contextRef.get();
                    ImageDecoderFactory decoderFactory2 = (ImageDecoderFactory) this.decoderFactoryRef.get();
                    SubsamplingScaleImageView subsamplingScaleImageView3 = (SubsamplingScaleImageView) this.viewRef.get();
                    // Positive form of the load path's check: if any reference is cleared, the try
                    // falls through to return null.
                    if (context2 != null && decoderFactory2 != null && subsamplingScaleImageView3 != null) {
                        subsamplingScaleImageView3.f("TilesInitTask.doInBackground", new Object[0]);
                        DecoderChecks.requireDecoder(((ReflectiveDecoderFactory) decoderFactory2).decoderClass.newInstance());
                        // Initialisation never completes here; the resulting failure is recorded below
                        throw null;
                    }
                } catch (Exception e2) {
                    Log.e("SubsamplingScaleImageView", "Failed to initialise bitmap decoder", e2);
                    this.exception = e2;
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.taskType) {
            case 0: {
                if ((SubsamplingScaleImageView) this.viewRef.get() != null && this.exception != null) {
                    // a failed load is not reported to the view
                }
                return;
            }
            default: {
                if ((SubsamplingScaleImageView) this.viewRef.get() != null && this.exception != null) {
                    // a failed initialisation is not reported to the view
                }
                return;
            }
        }
    }
}
