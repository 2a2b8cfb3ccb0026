/*
 * Packs one of two deferred calls into a Runnable: the constructor used sets type, and run()
 * dispatches on it to a static helper on DeviceProfileWriter or ExposureControl, passing the
 * stored int value and argument.
 */
package ixravio;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ConfigRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;
    public final int value;

    /**
     * Sets type 0; the writer becomes target and arg stays untyped until run.
     */
    public ConfigRunnable(DeviceProfileWriter deviceProfileWriter, int value, Object arg) {
        this.type = 0;
        this.target = deviceProfileWriter;
        this.value = value;
        this.arg = arg;
    }

    /**
     * Sets type 1; the completer is kept as arg and cast back in run.
     */
    public ConfigRunnable(int value, ExposureControl exposureControl, CallbackToFutureAdapter.Completer completer) {
        this.type = 1;
        this.target = exposureControl;
        this.arg = completer;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int currentValue = this.value;
                Object currentArg = this.arg;
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, currentValue, currentArg);
                return;
            // Every type other than 0 ends here, and only the second constructor sets one, so arg
            // is always a Completer in this branch.
            default:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.arg;
                ExposureControl.a(this.value, (ExposureControl) this.target, completer);
                return;
        }
    }
}
