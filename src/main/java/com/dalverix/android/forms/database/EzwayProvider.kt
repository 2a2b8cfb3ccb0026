/*
 * A content provider that exposes one SQLCipher table, AdsRecord, through a single URI path.
 * onCreate builds the shared helper and loads the native library. Each operation then opens the
 * database: writable for insert, update and delete, readable for query. It checks the URI, runs
 * the call on AdsRecord and notifies observers of that URI. If the database cannot be opened,
 * clearing the app's user data is requested and the call returns null or 0.
 */
package com.dalverix.android.forms.database

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.dalverix.android.forms.BuildConfig
import ixravio.AdsRecordDbHelper
import net.zetetic.database.sqlcipher.SQLiteDatabase

class EzwayProvider : ContentProvider() {

    /**
     * Assigned only when onCreate has a context; every operation checks isInitialized first and
     * does nothing otherwise.
     */
    lateinit var mHelper: AdsRecordDbHelper

    companion object {
        /**
         * Only the exact path AdsRecord under BuildConfig.EZWAY_AUTHORITY matches, with code 1. Any other path
         * gets NO_MATCH.
         */
        val uriMatcher: UriMatcher by lazy {
            UriMatcher(UriMatcher.NO_MATCH).apply {
                addURI(BuildConfig.EZWAY_AUTHORITY, "AdsRecord", 1)
            }
        }

        /**
         * Runs only after the database has opened, so an unopened database returns 0 or null even
         * for an unknown URI.
         */
        fun validateUri(uri: Uri) {
            when (uriMatcher.match(uri)) {
                1 -> return
                else -> throw IllegalArgumentException("Error: $uri")
            }
        }
    }

    /**
     * Returns null if the helper is missing, the context is null, or writableDatabase throws.
     */
    fun openDatabase(): SQLiteDatabase? {
        if (!::mHelper.isInitialized) {
            return null
        }
        return context?.let { context ->
            try {
                mHelper.writableDatabase
            } catch (e: Exception) {
                // A database that cannot be opened is reset by wiping the app's data
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                null
            }
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        var affected = 0
        openDatabase()?.let {
            validateUri(uri)

            affected = it.delete("AdsRecord", selection, selectionArgs)

            // Observers are notified even when no rows were deleted.
            context?.contentResolver?.notifyChange(uri, null)
        }
        return affected
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        openDatabase()?.let {
            validateUri(uri)
            val id = it.insert("AdsRecord", null, values)
            // A failed insert returns -1, so only positive ids notify and return a row URI, e.g.
            // id 7 gives the URI with /7 appended.
            if (id > 0) {
                context?.contentResolver?.notifyChange(uri, null)
                return Uri.withAppendedPath(uri, id.toString())
            }
        }
        return null
    }

    override fun onCreate(): Boolean {
        context?.let { context ->
            mHelper = AdsRecordDbHelper(context, "ezway", null, 1)
            // The helper is constructed before the library loads, and no database is opened here.
            System.loadLibrary("sqlcipher")
        }?.let {
            return true
        }
        return false
    }

    override fun query(uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?): Cursor? {

        // Mirrors openDatabase but asks for a readable database.
        val db = if (::mHelper.isInitialized) {
            context?.let { context ->
                try {
                    mHelper.readableDatabase
                } catch (e: Exception) {
                    // A database that cannot be opened is reset by wiping the app's data
                    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                    null
                }
            }
        } else {
            null
        }

        return db?.let {
            validateUri(uri)
            val cursor = it.query("AdsRecord", projection, selection, selectionArgs, null, null, sortOrder)
            context?.let {
                // Links the cursor to the same URI that delete, insert and update notify, so
                // observers of it see later changes.
                cursor.setNotificationUri(it.contentResolver, uri)
            }
            cursor
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        var affected = 0
        openDatabase()?.let {
            validateUri(uri)
            affected = it.update("AdsRecord", values, selection, selectionArgs)
            context?.contentResolver?.notifyChange(uri, null)
        }
        return affected
    }
}
