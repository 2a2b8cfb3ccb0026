/*
 * Opens the image picker's preview screen and, once the superclass has set it up, tints the status
 * bar with the ip_color_primary_dark resource through a SystemBarTintManager.
 */
package com.dalverix.android.forms.ui.activity;

import android.os.Bundle;

import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import ixravio.AppResourceIds;

public final class ImagePreviewChildActivity extends ImagePreviewActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager statusBarTint = new SystemBarTintManager(this);
        // Stored in the inherited tintManager field, replacing whatever the superclass put there.
        tintManager = statusBarTint;

        statusBarTint.setStatusBarTintEnabled(true);

        tintManager.setTintResource(AppResourceIds.ip_color_primary_dark);
    }
}
