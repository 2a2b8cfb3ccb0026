/*
 * Holds a message of counts, dimensions and two float score lists on top of zzeh, built through a
 * builder taken from a shared default instance. The static block creates that default and
 * registers it with zzeh.zzV, and newBuilder and several zzg cases draw on it. The static helpers
 * change a given instance, setting presence bits for scalar fields and appending to the score
 * lists.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class FaceScoreMessage extends zzeh implements zzfn {
    private static final FaceScoreMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks index and 2 marks count, so after setIndex then setCount it holds 3.
     */
    private int bitField0;
    private int count;
    private int height;
    private int index;
    private int width;
    private zzem firstScores = zzeh.zzM();
    private zzem secondScores = zzeh.zzM();

    static {
        FaceScoreMessage faceQualityScore = new FaceScoreMessage();
        DEFAULT_INSTANCE = faceQualityScore;
        zzeh.zzV(FaceScoreMessage.class, faceQualityScore);
    }

    public static BarcodeOptionsBuilder newBuilder() {
        return (BarcodeOptionsBuilder) DEFAULT_INSTANCE.zzG();
    }

    public static void setCount(FaceScoreMessage faceQualityScore, int i) {
        faceQualityScore.bitField0 |= 2;
        faceQualityScore.count = i;
    }

    public static void addFirstScore(FaceScoreMessage faceQualityScore, float f) {
        zzem scores = faceQualityScore.firstScores;
        // When zzc reports false, the list is first replaced by zzN's result, so the append below
        // goes to that replacement.
        if (!scores.zzc()) {
            faceQualityScore.firstScores = zzeh.zzN(scores);
        }
        faceQualityScore.firstScores.zzh(f);
    }

    public static void addSecondScore(FaceScoreMessage faceQualityScore, float f) {
        zzem scores = faceQualityScore.secondScores;
        if (!scores.zzc()) {
            faceQualityScore.secondScores = zzeh.zzN(scores);
        }
        faceQualityScore.secondScores.zzh(f);
    }

    public static void setIndex(FaceScoreMessage faceQualityScore, int i) {
        faceQualityScore.bitField0 |= 1;
        faceQualityScore.index = i;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Dispatches on i minus one: 0 gives byte 1, 2 the result of zzS, 3 a fresh instance, 4 a
        // builder over the default, 5 the default itself, and 1 or anything else null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new FaceScoreMessage();
            case 4:
                return new BarcodeOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
