/*
 * Creates files in the app's private files folder and writes bitmaps into them, throwing
 * IOException when either step fails.
 */
package com.dalverix.android.forms.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Image files the older screens write (the signature) in the app's own files folder. */
public class ImageStorage {

    public static File createFile(Context context, String name) throws IOException {
        File file = new File(context.getFilesDir(), name);
        // An existing file is kept as it is; only a failed creation throws.
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("can't create " + file);
        }
        return file;
    }

    public static File writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws IOException {
        // The stream is closed even when compress fails.
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 affects lossy formats such as JPEG; PNG ignores it.
            if (!bitmap.compress(format, 90, out)) {
                throw new IOException("can't write " + file);
            }
        }
        return file;
    }
}
