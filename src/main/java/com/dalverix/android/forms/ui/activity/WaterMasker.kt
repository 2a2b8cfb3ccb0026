/*
 * Glide bitmap transformation that returns the bitmap produced by ImageUtil.addMark, which is
 * given the water_mark string resource and the loaded image.
 */
package com.dalverix.android.forms.ui.activity

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.dalverix.android.forms.R
import com.dalverix.android.forms.util.ImageUtil

class WaterMasker(val context: Context): BitmapTransformation(context) {
    override fun transform(pool: BitmapPool, source: Bitmap?, destWidth: Int, destHeight: Int): Bitmap? {
        // A null source yields a blank, fully transparent ARGB_8888 bitmap of the requested size
        // instead of a marked image.
        return if(source != null) ImageUtil.addMark(source, context.getString(R.string.water_mark))
        else Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888)
    }

    /**
     * Glide uses this fixed id to key cached transformed results, so two WaterMasker instances
     * share cache entries.
     */
    override fun getId(): String {
        return "water_mark"
    }
}
