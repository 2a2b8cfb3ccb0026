/*
 * Shows a tutorial as an image banner that advances every 3000 ms, with one of two six-image sets
 * picked by the device region. Tapping tvStart closes the screen with a slide-out animation.
 */
package com.dalverix.android.forms.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.image.BannerImageLoader;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UseInfoActivity extends BaseActivity2 {

    @BindView(R.id.banner)
    Banner banner;

    @OnClick(R.id.tvStart)
    public void onViewClicked() {
        // overridePendingTransition comes after finish so that the closing animation replaces the
        // default one.
        finish();
        overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_info);
        ButterKnife.bind(this);

        final Integer[] source = {
                R.drawable.totur_a4_1,
                R.drawable.totur_a4_2,
                R.drawable.totur_a5,
                R.drawable.totur_b4,
                R.drawable.totur_b5,
                R.drawable.totur_b6_1
        };

        final Integer[] twSource = {
                R.drawable.tw_totur_a4_1,
                R.drawable.tw_totur_a4_2,
                R.drawable.tw_totur_a5,
                R.drawable.tw_totur_b4,
                R.drawable.tw_totur_b5,
                R.drawable.tw_totur_b6_1
        };


        // Region 0 picks the tw_ drawables and any other region picks the default set; both arrays
        // list the same six screens in the same order.
        List<Integer> list = Arrays.asList(DeviceUtil2.getRegion(this) == 0 ? twSource : source);

        // Arrays.asList returns a fixed-size view over the array, so it is copied into an
        // ArrayList before being handed to the banner.
        ArrayList<Integer> arrayList = new ArrayList<Integer>(list);
        banner.setImages(arrayList)
                .setBannerStyle(1)
                .setDelayTime(3000)
                .setImageLoader(new BannerImageLoader())
                .start();
    }
}
