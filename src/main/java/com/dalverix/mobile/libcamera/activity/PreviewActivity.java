package com.dalverix.mobile.libcamera.activity;

import android.os.Bundle;

import org.opencv.android.OpenCVLoader;

public final class PreviewActivity extends PreviewParentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundled native libraries are the only source: OpenCV 4.9 has no Manager to load them
        // asynchronously (initAsync and BaseLoaderCallback are gone), so without them the preview
        // closes, as a failed Manager load did.
        if (!OpenCVLoader.initDebug()) {
            PreviewActivity.this.finish();
        }
    }
}
