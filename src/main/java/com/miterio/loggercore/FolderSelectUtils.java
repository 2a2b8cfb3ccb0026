/*
 * Turns a Uri from a document picker or content provider into a filesystem path string, returning
 * null when no path can be found. getPath branches on the document provider's authority to build a
 * MediaStore or downloads query, or reads the external-storage document id directly. Plain content
 * and file Uris fall through to scheme checks. getDataColumn runs the actual "_data" query shared
 * by these branches.
 */
package com.miterio.loggercore;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class FolderSelectUtils {
    /**
     * It returns null when the cursor is null or empty, or when the content cannot be opened. That
     * failure arrives as FileNotFoundException, which the IOException catch handles.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = new String[]{"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws FileNotFoundException when the content cannot be opened
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in != null) {
                    in.close();
                }
                try {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                } catch (IllegalArgumentException e) {
                    // If the provider has no "_data" column, getColumnIndexOrThrow throws, and the
                    // Uri's own path is used instead.
                    path = uri.getPath();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every exit, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String id;
            if (isDownloadsDocument(uri)) {
                id = DocumentsContract.getDocumentId(uri);
                // The document id must be numeric. A non-numeric id makes Long.valueOf throw
                // NumberFormatException, which nothing here catches.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            } else {
                Uri contentUri;
                if (isMediaDocument(uri)) {
                    id = DocumentsContract.getDocumentId(uri);
                    // A media id such as "image:42" splits into the type "image" and the row id
                    // "42", which becomes the _id selection argument. The id must contain a colon,
                    // or split[1] is out of range.
                    String[] split = id.split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        if (!"audio".equals(type)) {
                            contentUri = null;
                        } else {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                    }

                    if (contentUri == null) {
                        return null;
                    }
                    String selection = "_id=?";
                    String[] selectionArgs = new String[]{split[1]};
                    return getDataColumn(context, contentUri, selection, selectionArgs);
                }
                if (isExternalStorageDocument(uri)) {
                    id = DocumentsContract.getDocumentId(uri);
                    String[] split = id.split(":");
                    String type = split[0];
                    System.out.println(Arrays.toString(split));
                    // For example, "primary:DCIM/Camera" gives the external storage directory plus
                    // "/DCIM/Camera", and a bare "primary" gives the directory itself. Volumes
                    // other than primary fall through to the scheme checks below.
                    if ("primary".equalsIgnoreCase(type)) {
                        return split.length > 1 ? Environment.getExternalStorageDirectory() + File.separator + split[1] : Environment.getExternalStorageDirectory().getAbsolutePath();
                    }
                }
            }
        }
        // This branch also handles document Uris whose authority matched none of the branches
        // above.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * The request code comes back in the activity's onActivityResult, where the caller can tell
     * this result apart from others.
     */
    public static void startActivityForResult(Intent intent, AppCompatActivity activity, int RESULT_OPEN_FOLDER) {
        activity.startActivityForResult(intent, RESULT_OPEN_FOLDER);
    }
}
