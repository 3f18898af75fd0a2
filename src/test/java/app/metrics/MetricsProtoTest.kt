package app.metrics

import app.proto.lazy.MessageDecoder
import com.google.protobuf.UnknownFieldSet
import org.junit.Assert.assertEquals
import org.junit.Test

class MetricsProtoTest {

    @Test
    fun options2RoundTripsThroughItsWriterAndParser() {
        val header = MetricsProto.Header2.DEFAULT_INSTANCE.toBuilder()
        header.stride = 2345
        header.variance = 432000.5
        val builder = MetricsProto.Options2.DEFAULT_INSTANCE.toBuilder()
        builder.lazyStringBuilder = "from-java"
        builder.header = header.build()
        builder.flags = 7
        for (n in 0 until 4) {
            builder.ensureSatCountsIsMutable(); builder.satCounts.add(n)
            builder.ensureSystemFloatsIsMutable(); builder.systemFloats.add(n * 0.5f)
        }
        builder.ensurePrnsIsMutable(); builder.prns.add(-3)
        builder.ensureSatFlagsIsMutable(); builder.satFlags.add(true)
        builder.ensureElevationsIsMutable(); builder.elevations.add(0.79f)
        builder.ensurePositionsIsMutable()
        repeat(3) { builder.positions.add(0.0) }
        builder.setPosition(2, 3218264.696)
        builder.count = 1
        val message = builder.build()

        val bytes = message.toByteArray()
        val parsed = (MetricsProto.Options2.PARSER as MessageDecoder).decode(bytes) as MetricsProto.Options2

        assertEquals(message, parsed)
        assertEquals(listOf(0, 1, 2, 3), parsed.intList1)
        assertEquals(listOf(-3), parsed.intList2)
        assertEquals(listOf(0.0, 0.0, 3218264.696), parsed.doubleList10)
        assertEquals(2345, parsed.header.stride)
        assertEquals(432000.5, parsed.header.variance, 0.0)
        assertEquals("from-java", parsed.text)
        // plain protobuf reads the same bytes: flags is field 3, count field 51
        val fields = UnknownFieldSet.parseFrom(bytes)
        assertEquals(listOf(7L), fields.getField(3).varintList)
        assertEquals(listOf(1L), fields.getField(51).varintList)
        assertEquals(bytes.size, message.f())
    }

    @Test
    fun measurementRoundTripsThroughItsWriterAndParser() {
        val measurement = MetricsProto.Measurement()
        measurement.name = "p1"
        measurement.ptId = 2345
        measurement.gpsSecond = 432000.5
        measurement.ptKind = 12
        measurement.level = 4
        measurement.scaleY = 1.5f
        measurement.extraRatioA = 0.02f
        measurement.residualList = listOf(-2263473.2513, 5013037.5641, 3218264.6964)
        measurement.clkErrorDrift = -0.25

        val bytes = measurement.toByteArray()
        val parsed = (MetricsProto.Measurement.PARSER as MessageDecoder).decode(bytes) as MetricsProto.Measurement

        assertEquals(measurement, parsed)
        assertEquals(measurement.residualList, parsed.residualList)
        val fields = UnknownFieldSet.parseFrom(bytes)
        assertEquals(listOf(4L), fields.getField(5).varintList)
        assertEquals(bytes.size, measurement.f())
    }
}
