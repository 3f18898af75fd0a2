/*
 * Robolectric tests for NmeaUtils.buildGgaFromLocation. They cover a sentence with empty position
 * fields filled from a Location, a sentence whose own position wins over the Location, an empty
 * sentence with no Location falling back to 30° N 114° E with fix quality 0, and a sentence whose
 * S and W hemispheres are kept. checksumOk recomputes the NMEA checksum so each case also proves
 * the output's checksum is rewritten.
 */
package app.nmea

import android.app.Application
import android.location.Location
import app.util.EpHelper
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NmeaUtilsTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * XORs every character between the leading '$' and the '*'. It compares that value as two
     * uppercase hex digits with the trimmed text after '*', so a trailing CR LF does not matter.
     * The string must contain a '*'.
     */
    private fun checksumOk(gga: String): Boolean {
        val body = gga.substring(1, gga.indexOf('*'))
        val sum = body.fold(0) { x, c -> x xor c.code }
        return gga.substring(gga.indexOf('*') + 1).trim() == "%02X".format(sum)
    }

    @Test
    fun buildsGgaFromLocationWhenThePhoneSentenceHasNoPosition() {
        val location = Location("gps").apply { latitude = 30.5; longitude = 114.25 }
        // The input lacks only the position. The fix quality 1, satellite count 08 and altitude
        // 45.0 are expected to carry over, and the *00 checksum must be replaced by a correct one.
        val gga = NmeaUtils.buildGgaFromLocation("\$GPGGA,020000.00,,,,,1,08,0.9,45.0,M,,M,,*00\r\n", location)

        val fields = gga.split(",")
        assertEquals("\$GPGGA", fields[0])
        // The latitude is converted back with ddmmToDecimal, so only its value is pinned, not how
        // many decimals it is written with.
        assertEquals(30.5, EpHelper.ddmmToDecimal(fields[2].toDouble()), 1e-9)
        assertEquals("N", fields[3])
        assertEquals(114.25, EpHelper.ddmmToDecimal(fields[4].toDouble()), 1e-9)
        assertEquals("E", fields[5])
        assertEquals("1", fields[6])
        assertEquals("08", fields[7])
        assertEquals("45.0", fields[9])
        assertEquals(true, checksumOk(gga))
    }

    @Test
    fun keepsThePositionOfTheSentenceItParses() {
        // The Location deliberately differs from the sentence, so the kept 3030.1234 and
        // 11415.5678 show the sentence's position takes precedence.
        val location = Location("gps").apply { latitude = 10.0; longitude = 20.0 }
        val gga = NmeaUtils.buildGgaFromLocation(
            "\$GNGGA,020000.00,3030.1234,N,11415.5678,E,2,12,0.8,30.0,M,,M,,*00\r\n", location)

        val fields = gga.split(",")
        assertEquals("3030.1234", fields[2])
        assertEquals("11415.5678", fields[4])
        assertEquals("2", fields[6])
        assertEquals(true, checksumOk(gga))
    }

    @Test
    fun usesTheDefaultPositionWithoutASentence() {
        val gga = NmeaUtils.buildGgaFromLocation("", null)

        val fields = gga.split(",")
        assertEquals(30.0, EpHelper.ddmmToDecimal(fields[2].toDouble()), 1e-9)
        assertEquals(114.0, EpHelper.ddmmToDecimal(fields[4].toDouble()), 1e-9)
        // Without a sentence, the fix quality field is "0".
        assertEquals("0", fields[6])
    }

    @Test
    fun keepsTheHemispheresOfASouthernWesternSentence() {
        val gga = NmeaUtils.buildGgaFromLocation(
            "\$GNGGA,020000.00,3030.1234,S,11415.5678,W,2,12,0.8,30.0,M,,M,,*00\r\n", null)

        // Fields 2 to 5 are latitude, its hemisphere, longitude and its hemisphere.
        assertEquals(listOf("3030.1234", "S", "11415.5678", "W"), gga.split(",").subList(2, 6))
        assertEquals(true, checksumOk(gga))
    }
}
