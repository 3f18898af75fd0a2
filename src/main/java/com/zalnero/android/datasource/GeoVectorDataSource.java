/*
 * Vector data source subclass that reads feature count and geometry type from its feature class
 * and replaces null query and filter arguments with empty values before delegating. It also
 * notifies registered listeners each time elements are loaded. Listeners share one list guarded by
 * its own lock, and loadElements copies that list so callbacks run outside the lock.
 */
package com.zalnero.android.datasource;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.datasources.components.VectorData;
import com.zalnero.android.core.renderers.components.CullState;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.android.listener.VectorDataChangeEventListener;
import com.zalnero.kernel.GsFeatureClass;
import com.zalnero.kernel.GsGeometryType;

import java.util.ArrayList;
import java.util.List;

public class GeoVectorDataSource extends com.zalnero.android.core.datasources.GeoVectorDataSource {
    public GeoVectorDataSource(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public GeoVectorDataSource(GsFeatureClass featureClass, Style defaultStyle) {
        super(featureClass, defaultStyle);
    }

    /**
     * Both this and getGeometryType read straight from the feature class on every call, with no
     * caching.
     */
    public long getFeatureCount(){ return getFeatureClass().FeatureCount();}

    public GsGeometryType getGeometryType(){
        return getFeatureClass().GeometryType();
    }

    @Override
    public VectorElementVector queryElement(MapPosVector ringMappos, String ke, String attr) {
        if(ringMappos==null){
            ringMappos = new MapPosVector();
        }
        if(ke==null){
            ke = "";
        }
        if(attr==null){
            attr = "";
        }
        return super.queryElement(ringMappos, ke, attr);
    }

    @Override
    public void setSQLfilter(String SQLfilter) {
        if(SQLfilter==null){
            SQLfilter = "";
        }
        super.setSQLfilter(SQLfilter);
    }

    /**
     * Registration order is kept and duplicates are allowed; each unregister call removes one
     * occurrence.
     */
    private List<VectorDataChangeEventListener> mListener = new ArrayList<>();
    public void registerDataChangeCListener(VectorDataChangeEventListener listener){
        synchronized (mListener) {
            mListener.add(listener);
        }
    }

    public void unregisterDataChangeCListener(VectorDataChangeEventListener listener){
        synchronized (mListener) {
            mListener.remove(listener);
        }
    }

    @Override
    public VectorData loadElements(long version, CullState cullState) {
        VectorData vectorData = super.loadElements(version, cullState);

        // Iterating a copy taken under the lock lets a listener register or unregister during its
        // callback, and the lock is not held while callbacks run on the loading thread.
        List<VectorDataChangeEventListener> listeners;
        synchronized (mListener) {
            listeners = new ArrayList<>(mListener);
        }
        for (VectorDataChangeEventListener item : listeners) {
            item.onDataChange(vectorData, cullState);
        }
        return vectorData;
    }

}
