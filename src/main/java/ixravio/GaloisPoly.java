package ixravio;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalverix.android.forms.network.dataModule.ResponseAds;
import com.dalverix.android.forms.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * An ad page of the home banner (MainActivity): the banner item layout showing the ad's picture
 * (its file), and a tap on it hands the ad to callback.
 */
public final class GaloisPoly implements PageBinder {
    public final MainActivity activity;
    public final Function1<ResponseAds, ?> callback;

    public GaloisPoly(MainActivity activity, Function1<ResponseAds, ?> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_banner;
    }

    @Override
    public void bind(View view, Object data) {
        ResponseAds ad = (ResponseAds) data;
        ImageView image = view.findViewById(ViewIds2.banner_image);
        Glide.with(activity).load(ad.getFile()).placeholder(DrawableIds.img_ad_def).into(image);
        image.setOnClickListener(v -> callback.invoke(ad));
    }
}
