/*
 * Scores image sharpness and checks that score against two configured thresholds. computeBlurScore
 * compares the mean squared Laplacian of the grayscale frame with that of a bilateral-filtered
 * copy. When the raw frame has far more edge energy than the smoothed one, it divides the score by
 * scale. isBelowUpperLimit and isBelowLowerLimit each compare a score with config's block or warn
 * threshold, append a line to logMessage and return true when the score is below that threshold.
 */
package ixravio;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public final class FirstGaugeState extends ClarityChecker {

    public final float ratioThreshold;
    /**
     * Divisor applied to the score when ratioThreshold is exceeded; the constructor sets it to 20,
     * and unlike ratioThreshold it is not final.
     */
    public float scale;

    /**
     *
     * @param src   來源影像
     * @return  銳利度
     */
    @Override
    public final double computeBlurScore(Mat src) {
        // src is expected to be four-channel BGRA; it is read but never released here, so the
        // caller keeps ownership of it.
        Mat bgr = new Mat();
        Imgproc.cvtColor(src, bgr, Imgproc.COLOR_BGRA2BGR);
        double blur;

        Mat gray = new Mat();
        Imgproc.cvtColor(bgr, gray, Imgproc.COLOR_BGR2GRAY);

        Mat bil = new Mat();
        // Diameter 20 with color and space sigmas of 100: the smoothed copy keeps strong edges but
        // loses fine texture.
        Imgproc.bilateralFilter(bgr, bil, 20, 100, 100);
        Imgproc.cvtColor(bil, bil, Imgproc.COLOR_BGR2GRAY);

        Mat laplacianGray = new Mat();
        Mat bilLaplacian = new Mat();
        // Taken together, the three flags are true for OpenCV 4.5.3 and later, which take the
        // first branch; older releases take the second.
        int usePostOpenCVRelease = (Core.VERSION_MAJOR > 4) ? 1 : 0;
        int usePreOpenCVRelease = (Core.VERSION_MAJOR == 4 && Core.VERSION_MINOR > 5) ? 1 : 0;
        int usePreOpenCVReleaseStable = (Core.VERSION_MAJOR == 4 && Core.VERSION_MINOR == 5 && Core.VERSION_REVISION >= 3) ? 1 : 0;
        if (usePostOpenCVRelease != 0 || usePreOpenCVRelease != 0 || usePreOpenCVReleaseStable != 0) {

            int ddepth = CvType.CV_64F;
            Imgproc.Laplacian(gray, laplacianGray, ddepth);
            Imgproc.Laplacian(bil, bilLaplacian, ddepth);
        } else {

            // The local scale below exists only inside this block, so the scale used after the
            // branch is still the field.
            int ddepth = CvType.CV_32F;
            int ksize = 3;
            int scale = 1;
            int delta = 0;
            Imgproc.Laplacian(gray, laplacianGray, ddepth, ksize, scale, delta);
            Imgproc.Laplacian(bil, bilLaplacian, ddepth, ksize, scale, delta);
        }

        // Squared in place, so each mean below is the mean squared Laplacian response over the
        // image.
        Core.multiply(laplacianGray, laplacianGray, laplacianGray);
        Core.multiply(bilLaplacian, bilLaplacian, bilLaplacian);


        Scalar mean = Core.mean(laplacianGray);
        Scalar meanBil = Core.mean(bilLaplacian);
        double variance = mean.val[0];
        double varianceBil = meanBil.val[0];

        // Keeps the ratio finite when the filtered image has no edge response at all.
        double epsilon = 1e-5;
        double ratio = variance / (varianceBil + epsilon);

        // Example: variance 500 and varianceBil 40 give a ratio of 12.5, above 10, so the score
        // becomes 500 / 20 = 25; with varianceBil 100 the ratio is 5 and 500 is returned.
        if (ratio > this.ratioThreshold) {

            blur = variance / scale;
        } else {

            blur = variance;
        }

        // Frees the native buffers of every Mat this method created; without these calls each call
        // would leave native memory behind.
        bilLaplacian.release();
        laplacianGray.release();
        bil.release();
        gray.release();
        bgr.release();

        return blur;
    }

    @Override
    public final boolean isBelowUpperLimit(double var) {

        VerifyUtilsKt.checkNotNull(config);
        // True when the score is strictly below config.blockThreshold, so a score equal to it
        // passes; config must already be set or checkNotNull fails.
        boolean isOutOfRange = var < config.blockThreshold;

        if (isOutOfRange) {
            logMessage.append("clarity: ");
            SpannableString spanString = new SpannableString(String.format(Locale.getDefault(), "%.2f", var));
            // Only the number is colored, red here; the label and threshold text stay plain.
            spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            logMessage.append(spanString);
            VerifyUtilsKt.checkNotNull(config);
            logMessage.append(" >= " + config.blockThreshold);
        } else {
            VerifyUtilsKt.checkNotNull(config);
            logMessage.append(
                    String.format(Locale.getDefault(), "clarity: %.2f >= " + config.blockThreshold, var));
        }

        return isOutOfRange;
    }

    @Override
    public final boolean isBelowLowerLimit(double var) {

        VerifyUtilsKt.checkNotNull(config);
        // Same shape as isBelowUpperLimit, but compared against warnThreshold and colored yellow.
        boolean isOutOfRange = var < config.warnThreshold;

        if (isOutOfRange) {
            logMessage.append("clarity: ");
            SpannableString spanString = new SpannableString(String.format(Locale.getDefault(), "%.2f", var));
            spanString.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            logMessage.append(spanString);
            VerifyUtilsKt.checkNotNull(config);
            logMessage.append(" >= " + config.warnThreshold);
        } else {
            VerifyUtilsKt.checkNotNull(config);
            logMessage.append(
                    String.format(Locale.getDefault(), "clarity: %.2f >= " + config.warnThreshold, var));
        }

        return isOutOfRange;
    }


    // constructor ///////////////////////////////////////////////////

    public FirstGaugeState() {
        this.ratioThreshold = 10.0F;
        this.scale = 20.0F;
    }
}
