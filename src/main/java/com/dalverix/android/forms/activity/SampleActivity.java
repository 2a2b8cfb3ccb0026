/*
 * Shows a zoomable sample image picked from the app's assets. onCreate inflates the layout, then
 * setupViews finds the image view, hides it and sets up the toolbar with an up button and a title
 * text, and loadSampleImage picks the asset and makes the view visible. The asset choice depends
 * on a stored preference value and on DeviceUtil2.getLanguageType.
 */
package com.dalverix.android.forms.activity;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.ErrorLogger;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * 填單範例
 */
public class SampleActivity extends BaseActivity2 {

    /**
     * Found in setupViews, so loadSampleImage must run after it or this is still null.
     */
    private SubsamplingScaleImageView sampleImageView;

    private void setupViews() {
        sampleImageView = (SubsamplingScaleImageView) findViewById(R.id.imageView);
        sampleImageView.setVisibility(View.GONE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayShowTitleEnabled(false);

            TextView tvHeadTitle = findViewById(R.id.tvHeadTitle);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.appoint_sample));
        }
    }

    private void loadSampleImage() {
        // The preference value is used as the name of a top-level asset entry: when such an entry
        // exists the image is read from inside it, otherwise from the asset root. Language type 0
        // picks sample.jpg and type 1 picks sample_e.jpg, and any other type sets no image.
        String brokerBan = getPreference("stbr", "");
        try {
            List<String> files = Arrays.asList(getResources().getAssets().list(""));
            if (files.contains(brokerBan)) {
                if (DeviceUtil2.getLanguageType(this) == 0)
                    sampleImageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.asset(brokerBan + File.separator + "sample.jpg"));
                else if (DeviceUtil2.getLanguageType(this) == 1)
                    sampleImageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.asset(brokerBan + File.separator + "sample_e.jpg"));
            } else {
                if (DeviceUtil2.getLanguageType(this) == 0)
                    sampleImageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.asset("sample.jpg"));
                else if (DeviceUtil2.getLanguageType(this) == 1)
                    sampleImageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.asset("sample_e.jpg"));
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        }

        // Runs even after an IOException or an unmatched language type, so the view can be shown
        // with no image.
        sampleImageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_sample);

        setupViews();
        loadSampleImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
