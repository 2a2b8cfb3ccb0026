/*
 * Starts text recognition off the UI thread on a private single-thread executor, so detections run
 * one at a time in submission order. Each start builds a DetectConfig with the images and a
 * locale, chosen as Traditional Chinese (Taiwan) when the configured language is "TW" and English
 * otherwise.
 */
package ixravio;

import android.app.Activity;

import com.dalverix.android.forms.Config;
import com.dalverix.mobile.recognition.model.DetectConfig;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TextDetector {
    public final Activity context;
    public DetectConfig detectConfig;
    public final ExecutorService executor;

    public TextDetector(Activity context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public final void startDetection(List images, SyncCallback callback) {
        Locale locale = Intrinsics.areEqual(Config.Companion.getLanguage(), "TW")?new Locale("zh", "TW"):Locale.ENGLISH;
        Intrinsics.checkNotNull(locale);
        // Each call replaces the stored config, which the DispatchRunnable4 reads through this
        // detector.
        this.detectConfig = new DetectConfig(images, locale);
        this.executor.execute(new DispatchRunnable4(0, this, callback));
    }
}
