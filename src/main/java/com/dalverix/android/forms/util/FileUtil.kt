/*
 * Saves bitmaps as JPEGs in the app's private images folder and reads them back by the same base
 * name, and creates files in a cache subfolder. saveImage and readImage both add .jpeg, so callers
 * pass the bare name to both.
 */
package com.dalverix.android.forms.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

//儲存圖片工具
class FileUtil {
    companion object {
        /**
         * Writes at JPEG quality 100; FileOutputStream truncates any earlier file of the same
         * name, so saving twice keeps only the latest image.
         */
        fun saveImage(context: Context, imageBitmap: Bitmap, fileName: String): String {
            val cw = ContextWrapper(context)
            // getDir creates this folder if needed; readImage resolves the same one.
            val directory: File = cw.getDir("images", Context.MODE_PRIVATE)
            val file = File(directory,"$fileName.jpeg")
            try {
                FileOutputStream(file).use { fos ->
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                }
            } catch (e: Exception) {
                LogUtil.showLogDebug(e.toString())
                throw e
            }
            // The path is returned only when writing succeeded; a failure is logged and rethrown.
            return file.path
        }
        fun readImage(context: Context, fileName: String): Bitmap? {
            val cw = ContextWrapper(context)
            val directory: File = cw.getDir("images", Context.MODE_PRIVATE)

            // Stays null if opening or decoding fails.
            var bitmap: Bitmap? = null
            try {
                val file = File(directory,"$fileName.jpeg")
                bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                LogUtil.showLogDebug(e.toString())
            }
            return bitmap
        }

        /**
         * An existing folder and file are kept as they are, since mkdir and createNewFile just
         * return false then, so the returned file may already hold data.
         */
        fun saveFile(context: Context, fileName: String): File {
            val directory = File(context.cacheDir,"userTemp")
            directory.mkdir()
            val file = File(directory,fileName)
            file.createNewFile()
            return file
        }
    }
}
