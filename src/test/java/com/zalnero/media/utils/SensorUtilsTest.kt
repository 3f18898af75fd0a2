package com.zalnero.media.utils

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.zalnero.media.listener.SensorListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensorUtilsTest {

    @Test
    fun turnsAccelerometerAndMagnetometerReadingsIntoAzimuthPitchAndRoll() {
        val context: Context = RuntimeEnvironment.getApplication()
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)

        val readings = mutableListOf<DoubleArray>()
        val sensorUtils = SensorUtils()
        sensorUtils.setSensorListener(object : SensorListener {
            override fun callBackSensor(x: Double, y: Double, z: Double) {
                readings.add(doubleArrayOf(x, y, z))
            }
        })
        sensorUtils.init(context)
        assertEquals(true, shadowOf(sensorManager).hasListener(sensorUtils))

        // Held upright in portrait with the back camera facing east; the field points north and
        // down, so in device axes (x right = south, y up, z towards the user = west) it reads
        // (-20, -40, 0) µT.
        sensorUtils.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 9.81f, 0f)).build()
        )
        sensorUtils.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf(-20f, -40f, 0f)).build()
        )

        assertEquals(1, readings.size)
        val (azimuth, pitch, roll) = readings[0].toList()
        assertEquals(90.0, azimuth, 0.5)
        assertEquals(90.0, pitch, 0.5)
        assertEquals(0.0, roll, 0.5)
    }
}
