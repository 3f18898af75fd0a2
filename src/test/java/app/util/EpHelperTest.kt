package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class EpHelperTest {

    @Test
    fun convertsEcefToLatitudeLongitudeInDmmssAndHeight() {
        // 30°30'00" N 114°18'00" E, 20 m on WGS-84
        val wuhan = EpHelper.ecefToGeodetic(listOf(-2263473.2513405853, 5013037.564086796, 3218264.6964443624))
        assertEquals(30.3000, wuhan[0], 1e-6)
        assertEquals(114.1800, wuhan[1], 1e-6)
        assertEquals(20.0, wuhan[2], 1e-3)

        // 40° N 74° W, 10 m: x > 0 and y < 0 give a western longitude
        val newYork = EpHelper.ecefToGeodetic(listOf(1348615.09717442, -4703179.769067983, 4077992.0000764728))
        assertEquals(40.0, newYork[0], 1e-6)
        assertEquals(-74.0, newYork[1], 1e-6)
        assertEquals(10.0, newYork[2], 1e-3)
    }
}
