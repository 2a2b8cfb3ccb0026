/*
 * Payment menu screen that sets up the toolbar, then asks BannerTask for the "B-PAYMENT" banner.
 * On a "Y" response it shows one image in the ad Banner with an optional link. Tapping the order
 * payment entry opens OrderPaymentActivity while this screen stays in the back stack.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.image.BannerImageLoader;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.ErrorLogger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity2 {
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ad)
    Banner ad;

    /**
     * Sends the session key "sti" with the request, or an empty string when none is stored.
     */
    private void loadBanner() {
        String key = getSessionString("sti", "");
        new BannerTask(this,
                new ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expects "status", and on "Y" also "Img", "TYPE" and "URL". Any
                            // missing key jumps to the catch, and the banner is never started.
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");

                            if ("Y".equals(status)) {
                                String imageUrl = jsonObject.getString("Img");
                                final String type = jsonObject.getString("TYPE");
                                final String url = jsonObject.getString("URL");

                                // The image path is appended to ApiConfig.getBaseUrl() to give a
                                // single-entry list, so the banner holds exactly one image and
                                // autoplay is off.
                                String[] mImages = {ApiConfig.getBaseUrl() + imageUrl};
                                ArrayList<String> mBanners = new ArrayList<>(Arrays.asList(mImages));

                                ad.setImages(mBanners)
                                        .setBannerStyle(0)
                                        .isAutoPlay(false)
                                        .setImageLoader(new BannerImageLoader());

                                // Type "N", after trimming, adds no click handler. After trimming,
                                // only "W" or "A" opens the URL; any other type gets a handler that
                                // does nothing.
                                if (!"N".equals(type.trim())) {
                                    ad.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            switch (type.trim()) {
                                                case "W":
                                                case "A":
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                                }
                                // Starts the banner with whatever listener was set; with type "N"
                                // it is shown without a click handler.
                                ad.start();
                            }
                        } catch (JSONException e) {
                            ErrorLogger.logError(e);
                        }
                    }

                    // Errors are ignored, leaving the banner unpopulated.
                    @Override
                    public void onError() {
                    }
                },
                "B-PAYMENT",
                key)
                .executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives an empty Bundle instead of null on a fresh start.
        Bundle bundle = savedInstanceState == null ? new Bundle() : savedInstanceState;

        super.onCreate(bundle);

        setContentView(R.layout.activity_payment);

        ButterKnife.bind(this);

        // Looks the toolbar up again into a local variable that shadows the bound field; both
        // refer to the R.id.toolbar view.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_Payment));
        }

        // Runs after binding because the response handler writes to the ad view.
        loadBanner();
    }

    @OnClick({R.id.llOrderPayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llOrderPayment:
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing OrderPaymentActivity in this task
                // forward and closes any activities above it. This activity is not finished.
                startActivity(new Intent(this, OrderPaymentActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                break;
            default:
                break;
        }
    }
}
