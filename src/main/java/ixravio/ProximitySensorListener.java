/*
 * Turns the first value of each sensor reading into a near/far flag and posts it on the handler as
 * a DispatchRunnable2. Nothing is posted while no listener is set.
 */
package ixravio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    public Handler handler;
    public SensorCallback listener;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float f = sensorEvent.values[0];
        if (this.listener != null) {
            // Values strictly between 45 and 450 post nothing, so the last flag stays in force; a
            // reading of 200, for example, changes nothing.
            if (f <= 45.0f) {
                this.handler.post(new DispatchRunnable2(this, true, 0));
            } else if (f >= 450.0f) {
                this.handler.post(new DispatchRunnable2(this, false, 0));
            }
        }
    }
}
