/*
 * Watches the arrival times of frames passed as Bitmap objects (format -1) and logs an ML Kit
 * warning when they come as a steady stream. Each instance keeps a sliding window of the last five
 * elapsedRealtime stamps and the time of its last warning; all instances log through one static
 * GmsLogger.
 */
package ixravio;

import android.os.SystemClock;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

// 偵測以 Bitmap 物件傳入的串流影格並提出警告
public final class BitmapFrameChecker {

    public static final GmsLogger logger;

    // 判斷時間差異
    public final LinkedList timestamps;
    /**
     * -1 means no warning has been logged yet, so the first full window can warn at once.
     */
    public long lastWarningTime;

    public BitmapFrameChecker() {
        this.timestamps = new LinkedList();
        this.lastWarningTime = -1L;
    }

    public final void checkFrame(FrameInfo frame) {
        // 非 Bitmap 影格則略過
        if (frame.format != -1) {
            return;
        }
        // 記錄目前時間
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LinkedList timestamps = this.timestamps;
        var timestamp = elapsedRealtime;
        timestamps.add(timestamp);
        // 大於五格刪除
        if (this.timestamps.size() > 5) {
            this.timestamps.removeFirst();
        }
        // 五秒內收到五格時，每五秒最多警告一次
        if (this.timestamps.size() == 5) {
            Object first = this.timestamps.peekFirst();
            // Example: Bitmap frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 < 5000 and warn
            // at 4000. A sixth frame at 4500 drops 0 and spans 3500, but only 500 ms have passed
            // since the warning, so nothing is logged.
            if (elapsedRealtime - ((Long) Preconditions.checkNotNull((Long) first)).longValue() < 5000L) {
                var lastWarning = this.lastWarningTime;
                if (lastWarning == -1L || elapsedRealtime - lastWarning >= TimeUnit.SECONDS.toMillis(5L)) {
                    this.lastWarningTime = elapsedRealtime;
                    logger.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                }
            }
        }
    }

    static {
        GmsLogger gmsLogger = new GmsLogger("StreamingFormatChecker", "");
        logger = gmsLogger;
    }
}
