/*
 * Coroutine body that writes a bitmap as a JPEG at quality 100 into the app's private images
 * directory and returns the file's absolute path. invoke builds a new copy through create with the
 * given continuation and runs invokeSuspend on it. invokeSuspend first rethrows any failure
 * carried in its incoming result.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveBitmapJob extends SuspendLambdaBase implements Function2 {
    public final Context context;
    public final String fileName;
    public final Bitmap bitmap;

    public SaveBitmapJob(Context context, Bitmap bitmap, String fileName, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapJob(context, bitmap, fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitSingleton.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutineSingletons = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        File cacheDir = context.getDir("images", 0);
        // A fileName of "scan" gives scan.jpeg in that directory; FileOutputStream overwrites any
        // existing file with that name.
        File file = new File(cacheDir, StringHelper.concat(new StringBuilder(), fileName, ".jpeg"));
        // Exceptions while writing are rethrown; the target path is returned only on success.
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // Quality 100 is the top of the 0–100 scale; a false return from compress becomes
                // an IOException, so a failed encode never returns a path.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("Could not write image " + file.getAbsolutePath());
                }
            } catch (Throwable th) {
                BitmapUtils.closeWithSuppressed(stream, th);
                throw th;
            }
            BitmapUtils.closeWithSuppressed(stream, null);
        } catch (Exception e) {
            // Checked exceptions are wrapped in RuntimeException because invokeSuspend declares
            // none.
            throw new RuntimeException(e);
        }
        return file.getAbsolutePath();
    }
}
