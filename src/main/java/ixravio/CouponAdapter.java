/*
 * RecyclerView adapter that shows one row per CouponResult. It inflates item_coupon_linear, writes
 * the coupon message into the text view, loads the coupon image as a Bitmap into the corner image
 * view, and attaches a click dispatcher to the receive icon. The coupon list and click handler are
 * kept for the adapter's lifetime and read on each bind.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.CouponResult;
import com.dalverix.android.forms.ui.CornerImageView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Backs getItemCount and is indexed by position; the caller's list is stored as passed, not
     * copied, so changes to it need the usual notify calls.
     */
    public final List coupons;
    public final CameraPermissionCallback couponClickHandler;

    public CouponAdapter(Context context, ArrayList arrayList, CameraPermissionCallback couponResultHandler) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
        this.coupons = arrayList;
        this.couponClickHandler = couponResultHandler;
    }

    @Override
    public final int getItemCount() {
        return this.coupons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        VerifyUtilsKt.checkParameterNotNull(couponViewHolder, "holder");
        CouponResult item = (CouponResult) this.coupons.get(position);
        String storeName = item.getMsg();
        couponViewHolder.contentText.setText(storeName);
        // Starts an image request for the coupon's image URL, which is then rebuilt below as a
        // Bitmap request with the same settings.
        ImageRequest imageRequest = ImageLoader.retriever.with(this.context).loadString(item.getImgUrl());
        DecodeSpec sourceSpec = imageRequest.sourceSpec;
        DecodeSpec targetSpec = imageRequest.targetSpec;
        ImageRegistry registry = imageRequest.registry;
        DecodePipeline pipeline;
        // A decode pipeline is built only when the request has a source or target spec; with
        // neither, the Bitmap request gets a null pipeline.
        if (sourceSpec == null && targetSpec == null) {
            pipeline = null;
        } else {
            BitmapTranscoder transcoder = registry.getTranscoder(Bitmap.class, Bitmap.class);
            FrameDecoder decoder = registry.getDecoder(FrameSource.class, Bitmap.class);
            DecodeSpecPair specPair = new DecodeSpecPair(sourceSpec, targetSpec);
            pipeline = new DecodePipeline(specPair, transcoder, decoder);
        }
        BaseImageRequest bitmapRequest = new BitmapImageRequest(imageRequest.context, imageRequest.modelClass, pipeline, Bitmap.class, imageRequest.registry, imageRequest.engine, imageRequest.options);
        // Model, listeners, thumbnail settings and the model-set flag are carried over, so the
        // Bitmap request loads the same URL as the original.
        bitmapRequest.model = imageRequest.model;
        bitmapRequest.requestListeners = imageRequest.requestListeners;
        bitmapRequest.modelSet = imageRequest.modelSet;
        bitmapRequest.thumbnailMultiplier = imageRequest.thumbnailMultiplier;
        bitmapRequest.thumbnailRequest = imageRequest.thumbnailRequest;
        ArrayDeque pool = RequestPools.pool;
        Object owner = imageRequest.registry.owner;
        ((RequestTracker) imageRequest.lifecycle.tracker).getClass();
        CornerImageView storeImage = couponViewHolder.storeImage;
        bitmapRequest.into(new CouponImageTarget(this, couponViewHolder, storeImage));
        // Built with kind 3 and the bound item; a new dispatcher on each bind keeps the listener
        // tied to the row's current coupon after recycling.
        ClickDispatcher clickDispatcher = new ClickDispatcher(3, this, item);
        couponViewHolder.receiveIcon.setOnClickListener(clickDispatcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        View view = ViewUtils.inflaterFor(viewGroup, "parent").inflate(LayoutIds.item_coupon_linear, viewGroup, false);
        VerifyUtilsKt.checkNotNull(view);
        return new CouponViewHolder(view);
    }
}
