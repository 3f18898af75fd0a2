/*
 * Checks that GeoVectorDataSource holds edits until commit. The feature class is in memory, with
 * one string field NAME and polyline geometry in spatial reference 4490. An added line is not in
 * it until commit, which stores one feature under the line's id with its NAME metadata as the
 * field value. Removing the line and committing again deletes that feature. The native libraries
 * are loaded once for the class.
 */
package com.zalnero.android.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.core.Variant;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.vectorelements.Line;
import com.zalnero.kernel.GsConnectProperty;
import com.zalnero.kernel.GsFeature;
import com.zalnero.kernel.GsFeatureClass;
import com.zalnero.kernel.GsField;
import com.zalnero.kernel.GsFieldType;
import com.zalnero.kernel.GsFieldVector;
import com.zalnero.kernel.GsFields;
import com.zalnero.kernel.GsGeometryColumnInfo;
import com.zalnero.kernel.GsGeometryType;
import com.zalnero.kernel.GsKernel;
import com.zalnero.kernel.GsMemoryGeoDatabaseFactory;
import com.zalnero.kernel.GsSpatialReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeoVectorDataSourceTest {
    @BeforeClass
    public static void loadLibraries() {
        // The kernel library is loaded and initialised before the core library, the same order
        // every test class here keeps.
        System.loadLibrary("gsjavaport");
        GsKernel.Initialize();
        System.loadLibrary("core");
    }

    @Test
    public void aDrawnLineIsStoredAsAFeatureOnCommitAndDeletedOnTheNextOne() {
        GsFieldVector vector = new GsFieldVector();
        vector.add(new GsField("NAME", GsFieldType.eStringType));
        GsFields fields = new GsFields();
        fields.setFields(vector);
        GsGeometryColumnInfo info = new GsGeometryColumnInfo();
        info.setGeometryType(GsGeometryType.eGeometryTypePolyline);
        GsFeatureClass fc = new GsMemoryGeoDatabaseFactory().Open(new GsConnectProperty())
                .CreateFeatureClass("track", fields, info, new GsSpatialReference(4490));
        GeoVectorDataSource source = new GeoVectorDataSource(fc, new LineStyleBuilder().buildStyle());
        // The source takes its projection from the feature class: built with 4490, it reports EPSG
        // 4490.
        assertEquals(4490, source.getProjection().getEPSG());

        MapPosVector poses = new MapPosVector();
        poses.add(new MapPos(116.1, 39.1));
        poses.add(new MapPos(116.2, 39.3));
        Line line = new Line(poses, new LineStyleBuilder().buildStyle());
        line.setMetaDataElement("NAME", new Variant("walk"));
        source.add(line);
        // add alone writes nothing, so the feature class stays empty.
        assertEquals(0, fc.FeatureCount());
        // The one pending addition is the one entry commit returns.
        assertEquals(1, source.commit().size());

        assertEquals(1, fc.FeatureCount());
        // The stored feature is found by the element's id, so its OID equals line.getId().
        GsFeature stored = fc.Feature(line.getId());
        assertEquals("walk", stored.ValueString(stored.FindFieldIndex("NAME")));
        // The middle argument is a where clause over the stored fields; the nulls leave the other
        // filters unset.
        assertEquals(1, source.queryElement(null, "NAME = 'walk'", null).size());

        assertTrue(source.remove(line));
        // After remove, the pending deletion is the single change committed.
        assertEquals(1, source.commit().size());
        assertEquals(0, fc.FeatureCount());
        assertNull(fc.Feature(line.getId()));
    }
}
