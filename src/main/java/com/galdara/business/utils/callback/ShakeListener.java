/*
 * Detects a shake by comparing each accepted sensor reading with the previous one, scaling the
 * change into a speed, and calling onShake on the callback when that speed reaches 3000; only the
 * last readings and the last time are kept between events.
 */
package com.galdara.business.utils.callback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 描述：传感器
 * 1. 监听设备的动作：Sensor
 * 2. 摇一摇动作的监听
 */
public class ShakeListener implements SensorEventListener {

    private float lastX;
    private float lastY;
    private float lastZ;

    private long lastTime;

    private OnShakeListenerCallBack callback;


    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long deltaTimeMillis = currentTime - lastTime;
        // Readings within 70 ms of the last accepted one are dropped and the stored values stay,
        // so each delta spans at least 70 ms.
        if (deltaTimeMillis < 70) {
            return;
        }
        lastTime = currentTime;
        float currentX = event.values[0];
        float currentY = event.values[1];
        float currentZ = event.values[2];

        float ax = currentX - lastX;
        float ay = currentY - lastY;
        float az = currentZ - lastZ;

        lastX = currentX;
        lastY = currentY;
        lastZ = currentZ;

        //根据x，y，z获取到加速度
        double speed = Math.sqrt(ax * ax + ay * ay + az * az) / deltaTimeMillis * 10000;
        // Example: a change of 30 on one axis over 100 ms gives 30 / 100 * 10000 = 3000, exactly
        // the threshold.
        if (speed >= 3000 && callback != null) {
            //回调方法代表拍晃动了
            callback.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 摇一摇回调接口
     */
    public interface OnShakeListenerCallBack {
        void onShake();
    }

}
