/*
 * Sets fields on a FaceScoreMessage held in the inherited zza, and each setter calls the inherited
 * zzm() before it writes. Go by the body, not the setter name: setThreshold stores the first
 * score, setRatio the second score, setMode the index and setFlags the count.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsBuilder extends zzeb implements zzfn {
    public final void setThreshold(float f) {
        zzm();
        FaceScoreMessage.addFirstScore((FaceScoreMessage) this.zza, f);
    }

    public final void setRatio(float f) {
        zzm();
        FaceScoreMessage.addSecondScore((FaceScoreMessage) this.zza, f);
    }

    public final void setMode(int i) {
        zzm();
        FaceScoreMessage.setIndex((FaceScoreMessage) this.zza, i);
    }

    public final void setFlags(int i) {
        zzm();
        FaceScoreMessage.setCount((FaceScoreMessage) this.zza, i);
    }

    /**
     * The instance given here is handed unchanged to the inherited constructor.
     */
    public BarcodeOptionsBuilder(zzeh defaultInstance) {
        super(defaultInstance);
    }
}
