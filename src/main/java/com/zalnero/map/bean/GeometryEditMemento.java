/*
 * Bundles a vector element with an old and a new geometry, all passed to the constructor.
 */
package com.zalnero.map.bean;

import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.vectorelements.VectorElement;

public  class GeometryEditMemento {

    public final VectorElement mVectorElement;
    /**
     * Unlike the other two fields, this one is not final, so it can be replaced after
     * construction.
     */
    public  Geometry mOldGeometry;
    public  final Geometry mNewGeometry;

    public GeometryEditMemento(VectorElement element, Geometry oldGeometry,
                               Geometry newGeometry) {
        this.mVectorElement = element;
        this.mOldGeometry = oldGeometry;
        this.mNewGeometry = newGeometry;
    }
}
