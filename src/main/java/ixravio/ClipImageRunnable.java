package ixravio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.dalverix.mobile.recognition.activity.ClipImageActivity;
import com.dalverix.mobile.recognition.activity.ConfirmImageActivity;
import com.dalverix.mobile.recognition.view.RoundMaskView;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public final class ClipImageRunnable implements Runnable {
    public final int mode;
    public final ClipImageActivity activity;

    public ClipImageRunnable(ClipImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = null;
        ClipImageActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int state = ClipImageActivity.INITIAL_STATE;
                Intrinsics.checkParameterNotNull(activity, "");

                RoundMaskView view = activity.getCameraMask();
                Bitmap bitmap = (Bitmap) activity.originBitmap.getValue();
                Intrinsics.checkNotNullNamed(bitmap, "originBitmap");
                Bitmap croppedBitmap = view.perspectiveCrop(bitmap);

                if (croppedBitmap == null) {
                    return;
                }
                if (activity.index >= activity.maxCount) {
                    activity.saveBitmap(croppedBitmap);
                    break;
                } else {
                    // Reset the previous results before running the three detectors
                    ResultLog resultLog = activity.resultLog;
                    KmmBaseLoggedError kmmBaseLoggedError = (KmmBaseLoggedError) resultLog.target;
                    kmmBaseLoggedError.firstEntries.clear();
                    kmmBaseLoggedError.secondEntries.clear();
                    kmmBaseLoggedError.thirdEntries.clear();
                    ActivityActionHandler2 detectionCallback = new ActivityActionHandler2(activity, croppedBitmap, 3);

                    Mat source = new Mat();
                    Utils.bitmapToMat(croppedBitmap, source);

                    boolean result = activity.getFirstDetector().detect(source, new MatchCallback(detectionCallback, activity, 0))
                            && activity.getSecondDetector().detect(source, new MatchCallback(detectionCallback, activity, 1))
                            && activity.getThirdDetector().detect(source, new MatchCallback(detectionCallback, activity, 2));

                    source.release();
                    resultLog.appendLog(activity.getFirstDetector().logs, 1);
                    resultLog.appendLog(activity.getSecondDetector().logs, 1);
                    resultLog.appendLog(activity.getThirdDetector().logs, 1);
                    if (result) {
                        detectionCallback.invoke(true, null);
                    }
                    return;
                }
            }

            case 1: {
                int state = ClipImageActivity.INITIAL_STATE;
                Intrinsics.checkParameterNotNull(activity, "");
                Intent activityIntent = activity.getIntent();
                if (activityIntent != null) {
                    activityIntent.setClass(activity, ConfirmImageActivity.class);
                    activityIntent.putExtra("clip_image_mask_width", activity.getCameraMask().getMaskWidth());
                    activityIntent.putExtra("clip_image_mask_height", activity.getCameraMask().getMaskHeight());
                    activityIntent.putExtra("lari.recognition.detectmode", 0);
                    intent = activityIntent;
                }
                activity.launcher.launch(intent);
                break;
            }

            default: {
                Intrinsics.checkParameterNotNull(activity, "");
                Object value = activity.textResult.getValue();
                Intrinsics.checkNotNullNamed(value, "<get-textResult>(...)");
                TextView textView = (TextView) value;
                int[] indices = new int[2];
                indices[0] = 1;
                indices[1] = 3;
                textView.setText(activity.resultLog.buildSpannedText(indices));
                break;
            }
        }
    }
}
