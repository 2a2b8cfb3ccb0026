/*
 * Routes one Consumer to four targets chosen by kind. Kind 0 passes the Uri to Recorder.a with a
 * Recorder target, and kind 1 passes a VideoSpec.Builder to Recorder.Builder.a with a
 * QualitySelector target. Kind 2 passes TransformationInfo to SurfaceProcessorNode.b with a Map
 * target, and any other kind completes the held Completer.
 */
package ixravio;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // androidx.core.util.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Recorder.a((Recorder) this.target, (Uri) obj);
                return;
            case 1:
                Recorder.Builder.a((QualitySelector) this.target, (VideoSpec.Builder) obj);
                return;
            case 2:
                SurfaceProcessorNode.b((Map) this.target, (SurfaceRequest.TransformationInfo) obj);
                return;
            // Kinds 3 and up, and negative kinds, all land here. The target must then be a
            // Completer and obj a SurfaceRequest.Result, or the casts throw ClassCastException.
            default:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
                completer.set((SurfaceRequest.Result) obj);
                return;
        }
    }
}
