// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cj.mobile.zf.ZFCJAdSdk;

/** Watches the accelerometer; a shake whose strength reaches the threshold counts as a click. */
public final class ClickShakeListener implements SensorEventListener {
    private static final ClickShakeListener INSTANCE = new ClickShakeListener();

    private SensorManager sensorManager;
    private boolean started;
    private int acceleration = 15;
    private volatile float maxStrength;

    private ClickShakeListener() {
    }

    public static ClickShakeListener getInstance() {
        return INSTANCE;
    }

    public void setAcceleratio(int acceleration) {
        this.acceleration = acceleration;
    }

    public synchronized void start() {
        if (started) return;
        Context context = ZFCJAdSdk.getInstance().getContext();
        if (context == null) return;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        if (sensor == null) return;
        maxStrength = 0;
        started = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public synchronized void stop() {
        if (started && sensorManager != null) sensorManager.unregisterListener(this);
        started = false;
        maxStrength = 0;
    }

    /** True once a shake of at least the threshold (m/s², or the set value when -1 or less) was seen. */
    public boolean isClick(int threshold) {
        int t = threshold > 0 ? threshold : acceleration;
        return maxStrength >= t;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float strength = (float) Math.sqrt(x * x + y * y + z * z);
        if (strength > maxStrength) maxStrength = strength;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
