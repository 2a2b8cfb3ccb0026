package com.dalverix.android.forms.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lzy.imagepicker.ui.ImagePreviewActivity;

import ixravio.AppResourceIds;
import ixravio.StatusBarTint;

public final class ImagePreviewChildActivity extends ImagePreviewActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTint statusBarTint = new StatusBarTint(this);
        // Stored in the inherited tintManager so later tint calls use this instance.
        tintManager = statusBarTint;

        // The tint view is made visible only when the status bar is available; the tint resource
        // is set either way.
        if (statusBarTint.statusBarAvailable) {
            statusBarTint.tintView.setVisibility(View.VISIBLE);
        }

        tintManager.setTintResource(AppResourceIds.ip_color_primary_dark);
    }
}
