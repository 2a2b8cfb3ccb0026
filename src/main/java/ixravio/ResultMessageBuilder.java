/*
 * Fills a SettingsProto message: each setter calls zzm before touching the message held in zza,
 * then stores another builder's zzj result into it, through setConfig for addRequest and
 * setOptions for addResponse.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ResultMessageBuilder extends zzeb implements zzfn {
    public final void addRequest(SettingsConfigBuilder configBuilder) {
        // zzm runs ahead of the cast and write of zza in both setters, and that order must be
        // kept.
        zzm();
        SettingsProto.setConfig((SettingsProto) this.zza, (SettingsConfig) configBuilder.zzj());
    }

    public final void addResponse(ScanOptionsBuilder scanOptionsBuilder) {
        zzm();
        SettingsProto.setOptions((SettingsProto) this.zza, (ScanOptions2) scanOptionsBuilder.zzj());
    }

    public ResultMessageBuilder(zzeh defaultInstance) {
        super(defaultInstance);
    }
}
