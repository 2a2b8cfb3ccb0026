/*
 * Bitmap helpers in a stateless companion object: compressImage and compressImage2 decode an image
 * file and end in resizeBitmap, which scales it to 600 px wide, bitmapToFile saves a bitmap as
 * JPEG, addMark and makeMark return a new bitmap with grey text over the image, and convert
 * decodes a base64 string. Nothing is shared between calls, so they can be made in any order.
 */
package com.dalverix.android.forms.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ImageUtil {
    companion object {
        fun compressImage(imagePath: String): Bitmap {
            //在內存中壓縮圖片 實現最高品質 最低上傳大小
            //儲存壓縮後小於200kb的圖
            //把圖片從圖庫中載入進記憶體
            val baos = ByteArrayOutputStream()//創建空的數據緩存對象
            var options = 100//假設不壓縮 0-100，100是沒有壓縮的意思
            val bitmap = BitmapFactory.decodeFile(imagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)//壓縮品質
            // Quality drops by 10 per pass while the JPEG is over 200 KB and quality is above 0;
            // integer division by 1024 means 200.9 KB already stops the loop.
            while ((baos.toByteArray().size / 1024) > 200 && options > 0) {//循環當圖片大於200kb
                // compress appends to the stream, so without the reset each pass would measure all
                // attempts together.
                baos.reset()//清空baos
                options -= 10
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)//這裡壓縮options
            }
            return resizeBitmap(bitmap, 600)
        }

        fun compressImage2(imagePath: String): Bitmap {
            // This pass reads only the dimensions, without allocating pixels.
            val options = BitmapFactory.Options().apply {
                this.inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(imagePath, options)

            var size = 1
            var longer = options.outWidth.coerceAtLeast(options.outHeight)
            // The divisor grows by one until the longer side fits in 2048: 5000 gives 2500 at size
            // 2, then 833 at size 3, so inSampleSize is 3.
            while (longer > 2048) {
                longer /= (++size)
            }
            options.inSampleSize = size
            options.inJustDecodeBounds = false

            val bitmap = BitmapFactory.decodeFile(imagePath, options)
            return resizeBitmap(bitmap, 600)
        }

        private fun resizeBitmap(bitmap: Bitmap, width: Int): Bitmap {
            val w: Int = bitmap.width
            val h: Int = bitmap.height
            val newWidth = width
            // Height keeps the aspect ratio: 1200x800 gives 800/1200*600 = 400, so both scales are
            // 0.5; images narrower than 600 are scaled up.
            val newHeight = (h.toFloat() / w.toFloat() * width.toFloat()).toInt()
            val scaleWidht = newWidth.toFloat() / w
            val scaleHeight = newHeight.toFloat() / h
            val matrix = Matrix()
            matrix.postScale(scaleWidht, scaleHeight)
            return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
        }

        fun bitmapToFile(context: Context, bitmap: Bitmap, fileName: String): File {
            // The file goes into the app's private files directory as fileName.jpg, replacing any
            // earlier one; the catch branch logs and still returns this path.
            val myDir = File(context.filesDir.absolutePath, fileName + ".jpg")
            return try {
                FileOutputStream(myDir).use { fileOutPutStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutPutStream)
                    fileOutPutStream.flush()
                }
                myDir
            } catch (e: Exception) {
                LogUtil.showLogDebug(e.toString())
                myDir
            }
        }

        fun addMark(bitmap: Bitmap, mark: String): Bitmap {
            // The text baseline starts at the left edge a quarter of the way down, e.g. y = 200
            // for an 800-pixel-high image.
            val location = Point(0, bitmap.height / 4)
            val markBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
            val canvas = Canvas(markBitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, null)//把原圖繪在新的畫布上
            val paint = Paint()
            paint.color = Color.GRAY
            paint.alpha = 150
            paint.textSize = 40f
            paint.isAntiAlias = true
            paint.isUnderlineText = false
            canvas.drawText(mark, location.x.toFloat(), location.y.toFloat(), paint)
            return markBitmap
        }

        fun makeMark(
            bitmap: Bitmap,
            mark: String
        ): Bitmap {


            val point = Point(0, bitmap.height / 2)


            // Canvas needs a mutable bitmap, so drawing goes to a mutable ARGB_8888 copy and the
            // source stays unchanged.
            val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)//新建碼圖  copy bitmap

            val canvas = Canvas(newBitmap)//創建畫布
            // The text goes on a separate full-size layer with its baseline at half height, and
            // that layer is then drawn over the copy.
            val textBitmap = Bitmap.createBitmap(newBitmap.width, newBitmap.height, bitmap.config)
            val textCanvas = Canvas(textBitmap)

            val paint = Paint()
            paint.color = Color.GRAY //浮水印文字顏色
            paint.alpha = 200
            paint.textSize = 40f
            paint.isAntiAlias = true
            paint.isUnderlineText = false
            textCanvas.drawText(mark, point.x.toFloat(), point.y.toFloat(), paint)


            //文字旋轉
            val matrix = Matrix()

            val center_x = (newBitmap.width / 2).toFloat()
            val center_y = (newBitmap.height / 2).toFloat()

            // Translate, rotate, translate back turns the layer about the image centre; at 0
            // degrees it lands unchanged.
            matrix.postTranslate(-center_x, -center_y)//往左上方移動坐标
            matrix.postRotate(0f)
            matrix.postTranslate(center_x, center_y)
            canvas.drawBitmap(textBitmap, matrix, null)
            return newBitmap
        }

        private fun waterMark(
            image: Bitmap,
            markString: String,
            location: Point,
            color: Int,
            size: Float,
            alpha: Int
        ): Bitmap {
            val newBitmap = Bitmap.createBitmap(image.width, image.height, image.config)
            val canvas = Canvas(newBitmap)
            val paint = Paint()
            paint.color = color
            paint.alpha = alpha
            paint.textSize = size
            paint.isAntiAlias = true
            paint.isUnderlineText = false
            canvas.drawText(markString, location.x.toFloat(), location.y.toFloat(), paint)
            return newBitmap
        }

        @Throws(IllegalArgumentException::class)
        fun convert(base64Str: String): Bitmap? {
            // Text up to the first comma, such as a data URI header, is dropped; with no comma
            // indexOf gives -1, so the whole string is decoded.
            val decodedBytes = Base64.decode(
                base64Str.substring(base64Str.indexOf(",") + 1),
                Base64.DEFAULT
            )
            // A null result means the bytes are not a decodable image; bad base64 instead throws
            // IllegalArgumentException from decode.
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
    }
}
