/*
 * Serves several unrelated roles, picked by constructor and recorded in kind, with source,
 * openedData and locator holding different things in each. Kind 0 opens an asset by path and kind
 * 2 opens a content URI, through the subclass's openAsset or openUri; buildUrl keeps what it
 * opened in openedData, and start closes it. Kind 1 maps primitive classes to factories for
 * getPrimitive, and kind 3 queues callables on a QrCodeDecoder in submitTask.
 */
package ixravio;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class UriDataFetcher implements DownloadTask {
    /**
     * The asset manager for kind 0, the factory map for kind 1, the application context for kind
     * 2, and a counter for kind 3.
     */
    public final Object source;
    /**
     * What buildUrl opened for kinds 0 and 2, the first primitive class for kind 1, and a flag for
     * kind 3.
     */
    public Object openedData;
    /**
     * The asset path, managed class, Uri or QrCodeDecoder, for kinds 0 to 3 in that order.
     */
    public final Object locator;
    public final int kind;

    public UriDataFetcher(Class cls, PrimitiveFactory[] primitiveFactoryArr) {
        this.kind = 1;
        this.locator = cls;
        HashMap map = new HashMap();
        for (PrimitiveFactory primitiveFactory : primitiveFactoryArr) {
            // Two factories for the same primitive class throw IllegalArgumentException naming
            // that class.
            if (map.containsKey(primitiveFactory.primitiveClass)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitiveFactory.primitiveClass.getCanonicalName());
            }
            map.put(primitiveFactory.primitiveClass, primitiveFactory);
        }
        // Example: factories for A and then B leave A here, and an empty array leaves Void.class.
        if (primitiveFactoryArr.length > 0) {
            this.openedData = primitiveFactoryArr[0].primitiveClass;
        } else {
            this.openedData = Void.class;
        }
        this.source = DesugarCollections.unmodifiableMap(map);
    }

    public abstract void closeData(Object obj) throws IOException;

    public abstract Object openAsset(AssetManager assetManager, String str);

    public abstract Object openUri(ContentResolver contentResolver, Uri uri);

    public abstract void validateKey(ProtoMessage message) throws GeneralSecurityException;

    public abstract List validateKeyList(KeyEntrySource keyData) throws ErrorCodeException;

    private void onFinished() {
    }

    private void onCancelled() {
    }

    public UriDataFetcher() {
        this.kind = 3;
        this.source = new AtomicInteger(0);
        this.openedData = new AtomicBoolean(false);
        this.locator = new QrCodeDecoder();
    }

    public Task submitTask(Executor executor, Callable callable, CancellationToken cancellationToken) {
        // checkState throws IllegalStateException unless the counter in source is above zero.
        Preconditions.checkState(((AtomicInteger) this.source).get() > 0);
        // A token that is already cancelled gets a cancelled task at once, and nothing is queued.
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        // The returned task is tied to a new token source; both that source and the caller's token
        // are handed to the executor wrapper and the runnable, which the decoder then queues.
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        CancellableExecutor cancellableExecutor = new CancellableExecutor(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);
        TaskRunnable2 taskRunnable = new TaskRunnable2(this, cancellationToken, cancellationTokenSource, callable, taskCompletionSource);
        ((QrCodeDecoder) this.locator).enqueue(taskRunnable, cancellableExecutor);
        return taskCompletionSource.getTask();
    }

    public abstract String getSourceName();

    public abstract ProtoMessage deserializeKey(ProtoBytes bytes) throws InvalidProtocolException;

    public abstract KeyFormatInfo getKeyFormat();

    public abstract KeyMaterial getKeyParams();

    public Object getPrimitive(ProtoMessage message, Class cls) throws GeneralSecurityException {
        // Looks the class up in the factory map; a class with no factory throws
        // IllegalArgumentException rather than returning null.
        PrimitiveFactory primitiveFactory = (PrimitiveFactory) ((Map) this.source).get(cls);
        if (primitiveFactory != null) {
            return primitiveFactory.createPrimitive(message);
        }
        throw new IllegalArgumentException("Requested primitive class " + cls.getCanonicalName() + " not supported.");
    }

    public UriDataFetcher(AssetManager assetManager, String str) {
        this.kind = 0;
        this.source = assetManager;
        this.locator = str;
    }

    public UriDataFetcher(Context context, Uri uri) {
        this.kind = 2;
        // Stores the application context rather than the one passed in, so the fetcher does not
        // keep a shorter-lived context such as an Activity.
        this.source = context.getApplicationContext();
        this.locator = uri;
    }

    @Override // ixravio.DownloadTask
    public void cancel() {
        int i = this.kind;
    }

    public int getPriority() {
        return 1;
    }

    @Override // ixravio.DownloadTask
    public Object buildUrl(int i) {
        // The argument is ignored. The opened object is saved in openedData so that start can
        // close it later.
        switch (this.kind) {
            case 0:
                Object objOpenAsset = openAsset((AssetManager) this.source, (String) this.locator);
                this.openedData = objOpenAsset;
                return objOpenAsset;
            default:
                Object objOpenUri = openUri(((Context) this.source).getContentResolver(), (Uri) this.locator);
                this.openedData = objOpenUri;
                return objOpenUri;
        }
    }

    @Override // ixravio.DownloadTask
    public String getId() {
        // The id is the asset path for kind 0 and the Uri's string for other kinds.
        switch (this.kind) {
            case 0:
                return (String) this.locator;
            default:
                return ((Uri) this.locator).toString();
        }
    }

    @Override // ixravio.DownloadTask
    public void start() {
        // Closes what buildUrl opened, if anything. openedData is not cleared, so calling start
        // twice closes the same object twice. A failed close is never thrown; it is logged only
        // when verbose logging (level 2) is enabled for the tag.
        switch (this.kind) {
            case 0:
                Object obj = this.openedData;
                if (obj != null) {
                    try {
                        closeData(obj);
                        return;
                    } catch (IOException e) {
                        if (Log.isLoggable("AssetUriFetcher", 2)) {
                            Log.v("AssetUriFetcher", "Failed to close data", e);
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                Object obj2 = this.openedData;
                if (obj2 != null) {
                    try {
                        closeData(obj2);
                        return;
                    } catch (IOException e2) {
                        if (Log.isLoggable("LocalUriFetcher", 2)) {
                            Log.v("LocalUriFetcher", "failed to close data", e2);
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
