/*
 * Scores an image for bright reflections and records the score against configured limits. measure
 * converts the image to HSV and builds a brightness cutoff from the value channel's mean plus a
 * scaled standard deviation. That spread term is boosted when the image's weighted mean colour is
 * dark. Per-pixel results from ReflectPixelFunction are then summed and normalised by the pixel
 * count. The two threshold checks compare a score with the config's block or warn limit and append
 * a line to the shared log, adding a coloured span when the limit is exceeded.
 */
package ixravio;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public final class ReflectionRatioAnalyzer extends ClarityChecker {
    /**
     * ratio times threshold gives the brightness below which the spread term is boosted: 0.8 × 160
     * = 128.
     */
    public final float ratio = 0.8f;
    /**
     * Multiplies the value channel's standard deviation before it joins the mean.
     */
    public final double scale = 1.075d;
    public final float threshold = 160.0f;
    public final double minBrightness = 35.0d;

    @Override
    public final double measure(Mat mat) {
        Mat mat2 = new Mat();
        // After the conversion, split yields hue, saturation and value as channels 0, 1 and 2,
        // which the indexes below rely on.
        Imgproc.cvtColor(mat, mat2, 40);
        ArrayList arrayList = new ArrayList();
        Core.split(mat2, arrayList);
        Object obj = arrayList.get(2);
        VerifyUtilsKt.checkNotNullNamed(obj, "matHSVChannels[2]");
        Mat mat3 = (Mat) obj;
        Object obj2 = arrayList.get(1);
        VerifyUtilsKt.checkNotNullNamed(obj2, "matHSVChannels[1]");
        Mat mat4 = (Mat) obj2;
        MatOfDouble matOfDouble = new MatOfDouble();
        MatOfDouble matOfDouble2 = new MatOfDouble();
        // Mean and standard deviation of the value (brightness) channel; each result holds a
        // single element because the channel is single-channel.
        Core.meanStdDev(mat3, matOfDouble, matOfDouble2);
        MatOfDouble matOfDouble3 = new MatOfDouble();
        Core.multiply(matOfDouble2, new Scalar(this.scale), matOfDouble3);
        Scalar mean = Core.mean(mat);
        // Weighted brightness of the mean colour
        double d = (mean.val[0] * 0.038d) + (mean.val[1] * 0.691d) + (mean.val[2] * 0.241d);
        // Example: a standard deviation of 20 scales to 21.5; if the weighted brightness is 100,
        // which is below 128, the term becomes 32.25.
        if (d < this.threshold * this.ratio) {
            Core.multiply(matOfDouble3, new Scalar(1.5d), matOfDouble3);
        }
        MatOfDouble matOfDouble4 = new MatOfDouble();
        // Cutoff equals mean plus spread; for example, a mean of 90 and a spread of 32.25 give
        // 122.25, which the pixel function receives along with both channels.
        Core.add(matOfDouble, matOfDouble3, matOfDouble4);
        double d2 = matOfDouble4.toArray()[0];
        int rows = mat.rows();
        int cols = mat.cols();
        ReflectPixelFunction pixelFunction = new ReflectPixelFunction(mat3, mat4, d2, this);
        float f = 0.0f;
        // Walks pixels in row-major order: index i maps to row i / cols and column i % cols, so
        // with 3 columns i = 7 is row 2, column 1.
        for (int i = 0; i < rows * cols; i++) {
            int i2 = i / cols;
            int i3 = i % cols;
            int intValue = ((Number) pixelFunction.invoke(Integer.valueOf(i2), Integer.valueOf(i3))).intValue();
            // Only per-pixel results above 1 add to the sum; results of 0 or 1 are ignored.
            if (intValue > 1) {
                f += intValue;
            }
        }
        // Halves the sum and divides by the pixel count; a sum of 400 over 100 pixels gives 2.0.
        // For an image with no pixels this is 0.0 / 0, which is NaN.
        double rows2 = (double) (f / 2.0f) / (mat.rows() * mat.cols());
        // Releases every native Mat created here; the input mat remains the caller's to release.
        mat2.release();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Mat) it.next()).release();
        }
        arrayList.clear();
        matOfDouble.release();
        matOfDouble2.release();
        matOfDouble3.release();
        matOfDouble4.release();
        return rows2;
    }

    /**
     * Returns true only when the score is strictly above config.blockThreshold, so config must
     * already be set. Both branches append a "reflect:" line with the score at two decimals in the
     * default locale. An exceeding score gets a colour span covering just the number.
     */
    @Override
    public final boolean exceedsBlockThreshold(double d) {
        boolean z = false;
        DetectorConfig detectorConfig = this.config;
        VerifyUtilsKt.checkNotNull(detectorConfig);
        if (d > detectorConfig.blockThreshold) {
            z = true;
        }
        if (z) {
            SpannableStringBuilder spannableStringBuilder = this.log;
            SpannableStringBuilder append = spannableStringBuilder.append("\nreflect: ");
            VerifyUtilsKt.checkNotNullNamed(append, "logMessage\n                .append(\"\\nreflect: \")");
            SpannableStringBuilder spannableStringBuilder2 = append;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-65536);
            int length = spannableStringBuilder2.length();
            Locale locale = Locale.getDefault();
            Object[] objArr = {Double.valueOf(d)};
            String format = String.format(locale, "%.2f", Arrays.copyOf(objArr, objArr.length));
            spannableStringBuilder2.append((CharSequence) format);
            spannableStringBuilder2.setSpan(foregroundColorSpan, length, spannableStringBuilder2.length(), 17);
            DetectorConfig detectorConfig2 = this.config;
            VerifyUtilsKt.checkNotNull(detectorConfig2);
            spannableStringBuilder2.append(" <= " + detectorConfig2.blockThreshold);
        } else {
            SpannableStringBuilder spannableStringBuilder3 = this.log;
            Locale locale2 = Locale.getDefault();
            DetectorConfig detectorConfig3 = this.config;
            VerifyUtilsKt.checkNotNull(detectorConfig3);
            Object[] objArr2 = {Double.valueOf(d)};
            spannableStringBuilder3.append(String.format(locale2, "\nreflect: %.2f <= " + detectorConfig3.blockThreshold, Arrays.copyOf(objArr2, objArr2.length)));
        }
        return z;
    }

    /**
     * Same check as the block test, but against config.warnThreshold and with a different span
     * colour.
     */
    @Override
    public final boolean exceedsWarnThreshold(double d) {
        boolean z = false;
        DetectorConfig detectorConfig = this.config;
        VerifyUtilsKt.checkNotNull(detectorConfig);
        if (d > detectorConfig.warnThreshold) {
            z = true;
        }
        if (z) {
            SpannableStringBuilder spannableStringBuilder = this.log;
            SpannableStringBuilder append = spannableStringBuilder.append("\nreflect: ");
            VerifyUtilsKt.checkNotNullNamed(append, "logMessage\n                .append(\"\\nreflect: \")");
            SpannableStringBuilder spannableStringBuilder2 = append;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-256);
            int length = spannableStringBuilder2.length();
            Locale locale = Locale.getDefault();
            Object[] objArr = {Double.valueOf(d)};
            String format = String.format(locale, "%.2f", Arrays.copyOf(objArr, objArr.length));
            spannableStringBuilder2.append((CharSequence) format);
            spannableStringBuilder2.setSpan(foregroundColorSpan, length, spannableStringBuilder2.length(), 17);
            DetectorConfig detectorConfig2 = this.config;
            VerifyUtilsKt.checkNotNull(detectorConfig2);
            spannableStringBuilder2.append(" <= " + detectorConfig2.warnThreshold);
        } else {
            SpannableStringBuilder spannableStringBuilder3 = this.log;
            Locale locale2 = Locale.getDefault();
            DetectorConfig detectorConfig3 = this.config;
            VerifyUtilsKt.checkNotNull(detectorConfig3);
            Object[] objArr2 = {Double.valueOf(d)};
            spannableStringBuilder3.append(String.format(locale2, "\nreflect: %.2f <= " + detectorConfig3.warnThreshold, Arrays.copyOf(objArr2, objArr2.length)));
        }
        return z;
    }
}
