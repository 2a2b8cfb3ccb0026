/*
 * Manages image load requests for one lifecycle. It builds ImageRequest objects for string or
 * resource-id models, and it pauses, resumes or clears tracked requests as the lifecycle calls
 * onStart, onStop and onDestroy. The constructor registers the manager and a network monitor with
 * the lifecycle, posting its own registration to the main thread when built on another thread.
 * Each request shares the tracker, listener and glide instance stored here. The tracker's loggers
 * set holds the tracked requests, and its context list holds the ones paused by onStop.
 */
package ixravio;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class GlideRequestManager implements LifecycleListener {
    public final Context context;
    public final ResultCallback7 lifecycleListener;
    public final CallbackDispatcher2 pendingRequestListener;
    public final CameraLoggerFactory targetTracker;
    public final RegistryViewBinding glide;
    public GlideRequestManager(Context context, ResultCallback7 lifecycle) {
        CameraLoggerFactory tracker = new CameraLoggerFactory(1);
        // Keeping the application context means the manager does not hold on to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.lifecycleListener = lifecycle;
        this.targetTracker = tracker;
        // glide is looked up from the passed context, not from the application context stored
        // above.
        glide = RegistryViewBinding.getInstance(context);
        this.pendingRequestListener = new CallbackDispatcher2(this, 21);
        CameraLoggerFactory requestTracker = this.targetTracker;
        // The connectivity listener shares the tracker that the requests use.
        MultiHandler connectivityListener = new MultiHandler(requestTracker, 24);
        LifecycleListener monitor;
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission a NoOpListener is
        // registered instead, so the lifecycle still gets a listener.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
            monitor = new NetworkStateMonitor(context, connectivityListener);
        } else {
            monitor = (LifecycleListener)(new NoOpListener());
        }


        char[] hexDigits = AndroidUtils.HEX_DIGITS;
        // Registering with the lifecycle has to happen on the main thread
        if ((Looper.myLooper() == Looper.getMainLooper())!= true) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The posted task registers this manager later, so its lifecycle callbacks can only
            // start after the post runs; the monitor below is registered at once in both cases.
            DispatchTask addSelfTask = new DispatchTask(16, this, lifecycle);
            mainHandler.post(addSelfTask);
        } else {
            lifecycle.onResult(this);
        }

        lifecycle.onResult(monitor);
    }
    /**
     * The loader is chosen from String.class first, then the model and the initialized flag are
     * set on the request that comes back.
     */
    public final ImageRequest loadString(String model) {
        Class clazz = String.class;
        ImageRequest request = this.buildLoadRequest(clazz);
        request.model = model;
        request.initialized = true;
        return request;
    }

    /**
     * Resource ids also carry a signature keyed by package name and built from the app's
     * versionCode, so a new install version yields a different signature.
     */
    public final ImageRequest loadResourceId(Integer model) {
        Class clazz = Integer.class;
        ImageRequest request = this.buildLoadRequest(clazz);
        ConcurrentHashMap cache = PackageCache.cache;
        Context context = this.context;
        String packageName = context.getPackageName();
        cache = PackageCache.cache;
        DigestWriter signature = (DigestWriter) cache.get(packageName);
        if (signature == null) {
            PackageInfo packageInfo;
            try {
                // Flag 0 asks for no optional package data.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }


            String version;
            if (packageInfo != null) {
                version = String.valueOf(packageInfo.versionCode);
            } else {
                // If the package lookup fails, a random UUID takes the place of the version, so
                // this signature matches no earlier one.
                version = UUID.randomUUID().toString();
            }

            signature = new CacheSignature(version);
            // putIfAbsent settles a race between threads: if another thread stored a signature for
            // this package first, that one is kept and this one is dropped, so every request for
            // the package shares a single signature.
            DigestWriter existing = (DigestWriter) cache.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }

        request.signature = signature;
        request.model = model;
        request.initialized = true;
        return request;
    }

    public final ImageRequest buildLoadRequest(Class model) {
        RequestFactory fileDescriptorLoader = null;
        Context context = this.context;
        RequestFactory streamLoader;
		// A null model is accepted: both loaders stay null and the request can only show its
		// placeholder.
		if (model == null) {
			if (Log.isLoggable("Glide", 3)) {
				Log.d("Glide", "Unable to load null model, setting placeholder only");
			}
			streamLoader = null;
		} else {
			// Each registry lookup returns its own loader, one for InputStream data and one for
			// ParcelFileDescriptor data.
			streamLoader = ((ByteBufferKey) RegistryViewBinding.getInstance(context).root).buildLoader(model, InputStream.class);
		}
        if (model == null) {
			if (Log.isLoggable("Glide", 3)) {
				Log.d("Glide", "Unable to load null model, setting placeholder only");
			}
        } else {
			fileDescriptorLoader = ((ByteBufferKey) RegistryViewBinding.getInstance(context).root).buildLoader(model, ParcelFileDescriptor.class);
        }
        // A non-null model is rejected only when neither loader exists; for example, a String
        // model with only a stream loader still passes.
        if (model != null && streamLoader == null && fileDescriptorLoader == null) {
            throw new IllegalArgumentException(StringJoinUtils.surround(model, "Unknown type ",
                    ". You must provide a Model of a type for which there is a registered ModelLoader, if you are using a custom model, you must first call Glide#register with a ModelLoaderFactory for your custom model class"));
        } else {
            CallbackDispatcher2 requestListener = this.pendingRequestListener;
			ImageRequest request = new ImageRequest(model, streamLoader, fileDescriptorLoader, this.context, this.glide, this.targetTracker, this.lifecycleListener, requestListener);
            ((GlideRequestManager) requestListener.target).getClass();
            return request;
        }
    }

    @Override
    public final void onDestroy() {
        CameraLoggerFactory tracker = this.targetTracker;
        Iterator iterator = AndroidUtils.copyToList((Set) tracker.loggers).iterator();

        while (iterator.hasNext()) {
            SizeReadyCallback request = (SizeReadyCallback) iterator.next();
            request.clear();
        }

        ((ArrayList) tracker.context).clear();
    }

    @Override
    public final void onStart() {
        AndroidUtils.assertMainThread();
        CameraLoggerFactory tracker = this.targetTracker;
        // cameraReady is false while started and true while stopped; onStart sets it before any
        // request is restarted.
        tracker.cameraReady = false;
        Iterator iterator = AndroidUtils.copyToList((Set) tracker.loggers).iterator();

        while (iterator.hasNext()) {
            SizeReadyCallback request = (SizeReadyCallback) iterator.next();
            // Only requests that are not cleared, not complete and not running are begun again, so
            // a finished load is never restarted; the paused list is then emptied.
            if (!request.isCleared() && !request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }

        ((ArrayList) tracker.context).clear();
    }

    @Override
    public final void onStop() {
        AndroidUtils.assertMainThread();
        CameraLoggerFactory tracker = this.targetTracker;
        tracker.cameraReady = true;
        Iterator iterator = AndroidUtils.copyToList((Set) tracker.loggers).iterator();

        while (iterator.hasNext()) {
            SizeReadyCallback request = (SizeReadyCallback) iterator.next();
            // Only running requests are stopped. Each one is cleared, gets status 8 and is added
            // to the paused list, which onStart and onDestroy later empty.
            if (request.isRunning()) {
                request.clear();
                request.status = 8;
                ((ArrayList) tracker.context).add(request);
            }
        }
    }

}
