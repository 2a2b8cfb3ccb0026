/*
 * Binds the coupon list to rows that show the coupon message and a store image loaded with Glide
 * and cropped to a circle. Only the receive icon reacts to taps, and it passes its coupon to
 * CouponListListener. The adapter never changes the list, so the row count is always the coupon
 * list size.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.CouponResult
import com.dalverix.android.forms.ui.CornerImageView

class CouponListAdapter(val context: Context,
                        private val couponList: List<CouponResult>,
                        private val listener: CouponListListener) :
        RecyclerView.Adapter<CouponListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_coupon_linear, parent, false))

    override fun getItemCount(): Int = couponList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = couponList[position]
        holder.content.text = coupon.msg

        // Glide's bitmap is wrapped in a RoundedBitmapDrawable with isCircular set, so the image
        // is drawn as a circle instead of the raw bitmap the target would set by default.
        Glide.with(context).load(coupon.imgUrl).asBitmap().into(object : BitmapImageViewTarget(holder.imgStroe) {
            override fun setResource(resource: Bitmap) {
                val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                roundedBitmapDrawable.isCircular = true

                holder.imgStroe.setImageDrawable(roundedBitmapDrawable)
            }
        })

        // Only the receive icon is clickable, not the whole row, and it hands over the coupon
        // captured at bind time.
        holder.receive.setOnClickListener { listener.onItemClick(coupon) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val content = view.findViewById<TextView>(R.id.message_coupon_content)
        val receive = view.findViewById<ImageView>(R.id.receive)
        val imgStroe = view.findViewById<CornerImageView>(R.id.img_store)
    }

    /**
     * The caller implements this to handle a tap on a coupon's receive icon.
     */
    interface CouponListListener {
        fun onItemClick(coupon: CouponResult)
    }
}
