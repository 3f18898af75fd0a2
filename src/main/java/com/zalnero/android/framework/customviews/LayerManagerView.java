/*
 * Shows the names of a map's layers in a list that can be reordered by dragging. Nothing is built
 * until setMapview reads the layer names, creates the adapter and attaches a drag helper to the
 * list. Icon ids and the geometry-type flag set before that call are kept in fields and given to
 * each new adapter. The style setters also forward to an existing adapter. The view passes itself
 * to the adapter, and onStartDrag hands holders to the current ItemTouchHelper.
 */
package com.zalnero.android.framework.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnero.android.framework.Interface.OnStartDragListener;
import com.zalnero.android.framework.R;
import com.zalnero.android.framework.adapter.LayerManagerAdapter;
import com.zalnero.android.framework.adapter.MyDividerItemDecoration;
import com.zalnero.android.framework.callback.SimpleItemTouchHelperCallback;
import com.zalnero.android.map.MapView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 图层管理视图
 */
public class LayerManagerView extends RelativeLayout implements OnStartDragListener {

    private RecyclerView mRvLayerList;
    private ItemTouchHelper mItemTouchHelper;
    private LayerManagerAdapter adapter;
    private  ArrayList<String> layerItems;
    private ItemTouchHelper.Callback callback;
    /**
     * Only read when an adapter is created, so changing it later does not affect the current
     * adapter.
     */
    private boolean isVisiable = false;

    /**
     * Default icon resource ids, replaced by the style setters and applied in initView.
     */
    private int line = R.drawable.geo_ic_polyline;
    private int point = R.drawable.geo_ic_point;
    private int polygon = R.drawable.geo_ic_polygon;
    private int grid = R.drawable.geo_ic_grid;
    private boolean itemDecoration = false;
    private Context context;
    private MyDividerItemDecoration dividerItemDecoration;

    public LayerManagerView(Context context,AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        // A single instance is kept so the same decoration can be removed and added again without
        // stacking duplicates.
        dividerItemDecoration =new MyDividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.geo_layer_manager, this, true);
    }

    /**
     * Names are copied in layer index order, so three layers give index 0, 1 and 2 as list rows.
     * Each call builds a new adapter. A cleared reference makes get() return null and the call
     * fails.
     */
    public void setMapview(WeakReference<MapView> mapview){
        this.layerItems = new ArrayList<>();
        int layerCount = mapview.get().getLayers().count();
        for (int i =0;i< layerCount; i++){
            this.layerItems.add(mapview.get().getLayers().get(i).getName());
        }
        this.initView(mapview);
        this.adapter.notifyDataSetChanged();
    }

    public void setVisiableGeometryType(boolean visiableGeometryType){
        this.isVisiable =visiableGeometryType;
    }

    /**
     * The value is stored even when no adapter exists yet, so initView can apply it later.
     */
    public void setLineGeometryStyle(int lineStyle){
        if(this.adapter != null){
            this.adapter.setLineGeometryStyle(lineStyle);
        }
        this.line = lineStyle;
    }

    public void setPointGeometryStyle(int pointStyle){
        if(this.adapter != null){
            this.adapter.setPointGeometryStyle(pointStyle);
        }
        this.point = pointStyle;
    }

    public void setPolygonGeometryStyle(int polygonStyle){
        if(this.adapter != null){
            this.adapter.setPolygonGeometryStyle(polygonStyle);
        }
        this.polygon = polygonStyle;
    }

    public void setImageGridStyle(int gridStyle){
        if(this.adapter != null){
            this.adapter.setGridImageStyle(gridStyle);
        }
        this.grid = gridStyle;
    }

    public boolean isVisiableItemDecoration(){
        return this.itemDecoration;
    }
    /**
     * Before setMapview the list has not been looked up, so the call returns without storing the
     * flag and the setting is lost.
     */
    public  void setVisiableItemDecoration(boolean isvisiable){
        if(this.mRvLayerList== null) return;
        this.itemDecoration = isvisiable;
        if(!this.itemDecoration){
            this.mRvLayerList.removeItemDecoration(this.dividerItemDecoration);
        }else{
            this.mRvLayerList.addItemDecoration(this.dividerItemDecoration);
        }
    }

    private void initView(WeakReference<MapView> mapview) {
        this.mRvLayerList = (RecyclerView) findViewById(R.id.rv_layer_list);

        // Removing first keeps repeated setMapview calls from adding the same divider twice.
        if(this.itemDecoration) {
            this.mRvLayerList.removeItemDecoration(this.dividerItemDecoration);
            this.mRvLayerList.addItemDecoration(this.dividerItemDecoration);
        }
        this.adapter = new LayerManagerAdapter(this, this.layerItems, this.isVisiable);
        this.adapter.setMapView(mapview.get());
        this.adapter.setPolygonGeometryStyle(this.polygon);
        this.adapter.setLineGeometryStyle(this.line);
        this.adapter.setPointGeometryStyle(this.point);
        this.adapter.setGridImageStyle(this.grid);
        this.mRvLayerList.setHasFixedSize(true);
        this.mRvLayerList.setAdapter(this.adapter);
        this.mRvLayerList.setLayoutManager(new LinearLayoutManager(context));
        // The previous helper is detached so its callback, which holds the old adapter, stops
        // handling touches on the list.
        if(this.mItemTouchHelper != null){
            this.mItemTouchHelper.attachToRecyclerView(null);
        }
        callback = new SimpleItemTouchHelperCallback(adapter, getContext());
        this.mItemTouchHelper = new ItemTouchHelper(callback);
        this.mItemTouchHelper.attachToRecyclerView(mRvLayerList);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Needs setMapview to have run first, because the helper is only created in initView.
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Only redraws the rows from the current name list. It does not read the map's layers again,
     * and it needs setMapview to have run first.
     */
    public void notifyChange() {
        this.adapter.notifyDataSetChanged();
    }
}
