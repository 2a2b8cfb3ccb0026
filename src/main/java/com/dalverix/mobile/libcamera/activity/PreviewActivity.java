package com.dalverix.mobile.libcamera.activity;

import android.os.Bundle;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.OpenCVLoader;

public final class PreviewActivity extends PreviewParentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundled native libraries are tried first. Only if they fail is the async loader
        // used, and any non-success status closes the preview.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync("3.0.0", this, new BaseLoaderCallback(this) {
                @Override
                public void onManagerConnected(int status) {
                    if (status != 0) {
                        PreviewActivity.this.finish();
                    }

                }
            });
        }

    }
}
