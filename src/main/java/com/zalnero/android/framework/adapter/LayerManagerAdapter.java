/*
 * RecyclerView adapter that lists layers by name. Each row shows the name, a visibility toggle and
 * a geometry type icon. Rows are looked up by name through a LayerManager that setMapView builds,
 * so setMapView must run before any binding or move. A long press asks the drag listener to start
 * a drag, and onItemMove then reorders both the map layers and the name list. Type icons are
 * drawable ids supplied through the four style setters.
 */
package com.zalnero.android.framework.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.layers.RasterTileLayer;
import com.zalnero.android.core.layers.VectorLayer;
import com.zalnero.android.datasource.GeoVectorDataSource;
import com.zalnero.android.framework.Interface.ItemTouchHelperViewHolder;
import com.zalnero.android.framework.Interface.OnStartDragListener;
import com.zalnero.android.framework.R;
import com.zalnero.android.framework.map.LayerManager;
import com.zalnero.android.map.MapView;
import com.zalnero.kernel.GsGeometryType;

import java.util.List;

/**
 * 内容管理适配器.
 */
public class LayerManagerAdapter extends RecyclerView.Adapter<LayerManagerAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    private final List<String> mItems;
    private final OnStartDragListener mDragStartListener;
    /**
     * When false, the type icon is made INVISIBLE rather than GONE, so every row keeps the same
     * layout.
     */
    private boolean isVisiable;
    /**
     * Drawable ids for the type icons; each stays 0 until its matching setter is called.
     */
    private int  line;
    private int point;
    private int polygon;
    private int grid;
    private LayerManager layerManger;

    public LayerManagerAdapter(OnStartDragListener dragStartListener, List<String> items,
                               boolean isVisiable) {
        mDragStartListener = dragStartListener;
        mItems = items;
        this.isVisiable = isVisiable;
    }

    public void setMapView(MapView mapView) {
        layerManger = new LayerManager(mapView);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.geo_item_layer_view, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final String item = mItems.get(position);
        holder.tvLayerName.setText(item);
        // Returning false leaves the long click unconsumed after the drag request.
        holder.rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mDragStartListener.onStartDrag(holder);
                return false;
            }
        });

        if (isVisiable) {
            holder.ivLayerType.setVisibility(View.VISIBLE);
        } else {
            holder.ivLayerType.setVisibility(View.INVISIBLE);
        }

        Layer layer = layerManger.getLayer(item);
        boolean visible = layerManger.isVisibleByName(item);
        // geo_show_n marks a visible layer and geo_show_p a hidden one.
        if (visible) {
            holder.ivLayerStatus.setImageResource(R.drawable.geo_show_n);
        } else {
            holder.ivLayerStatus.setImageResource(R.drawable.geo_show_p);
        }

        // Only vector layers backed by GeoVectorDataSource and raster tile layers set a type icon;
        // other layers leave the holder's current image in place.
        if (layer instanceof VectorLayer) {
            VectorDataSource source =
                    ((VectorLayer) layer).getDataSource();
            if (source instanceof GeoVectorDataSource) {
                GeoVectorDataSource dataSource = (GeoVectorDataSource) source;
                if (dataSource != null) {
                    //点、线、面
                    setLayerType(dataSource.getGeometryType(), holder);
                }
            }
        } else if (layer instanceof RasterTileLayer) {
            holder.ivLayerType.setImageResource(grid);
        }

        holder.ivLayerStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, because a drag
                // can move the row after binding.
                String geoControlItem = mItems.get(holder.getLayoutPosition());
                boolean visible = layerManger.isVisibleByName(geoControlItem);
                if (visible) {
                    holder.ivLayerStatus.setImageResource(R.drawable.geo_show_p);
                } else {
                    holder.ivLayerStatus.setImageResource(R.drawable.geo_show_n);
                }
                // The icon is switched using the state read before this call, and then the layer
                // is set to the opposite state.
                layerManger.setVisibleByName(geoControlItem, !visible);
            }
        });

        holder.ivSet.setVisibility(View.GONE);
    }

    /**
     * Multipoint shares the point icon and path shares the line icon; any other geometry type
     * leaves the icon unchanged.
     */
    private void setLayerType(GsGeometryType type, ItemViewHolder holder) {
        switch (type) {
            case eGeometryTypePoint:
            case eGeometryTypeMultiPoint:
                holder.ivLayerType.setImageResource(point);
                break;
            case eGeometryTypePolyline:
            case eGeometryTypePath:
                holder.ivLayerType.setImageResource(line);
                break;
            case eGeometryTypePolygon:
                holder.ivLayerType.setImageResource(polygon);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition) {
        // The layer order is adjusted with the same indices, then the two names are swapped; for
        // [A, B, C], a move from 0 to 1 gives [B, A, C].
        notifyItemMoved(fromPosition, toPosition);
        layerManger.adjustLayer(fromPosition, toPosition);
        String fromName = mItems.get(fromPosition);
        mItems.set(fromPosition, mItems.get(toPosition));
        mItems.set(toPosition, fromName);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Only the name list and the view change here; the layer manager is not called.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Caches the row's views and highlights the row in light gray while it is selected.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {

        private TextView tvLayerName;
        private ImageView ivSet;
        private ImageView ivLayerStatus;
        private ImageView ivLayerType;
        private RelativeLayout rlItem;

        ItemViewHolder(View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rl_item);
            tvLayerName = itemView.findViewById(R.id.tv_layer_name);
            ivLayerStatus = itemView.findViewById(R.id.iv_layer_status);
            ivSet = itemView.findViewById(R.id.iv_set);
            ivLayerType = itemView.findViewById(R.id.iv_layer_type);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Color 0 is fully transparent, which clears the highlight.
            itemView.setBackgroundColor(0);
        }
    }

    /**
     * 设置线状样式
     * @param line
     */
    public void setLineGeometryStyle(int line){
        // Like the other three style setters, this takes effect only at the next bind, so rows
        // already shown keep their old icon until they are rebound.
        this.line = line;
    }

    /**
     * 设置点状样式
     * @param point
     */
    public void setPointGeometryStyle(int point){
        this.point = point;
    }

    /**
     * 设置面状样式
     * @param polygon
     */
    public void setPolygonGeometryStyle(int polygon){
        this.polygon = polygon;
    }

    /**
     * 设置影像样式
     * @param grid
     */
    public void setGridImageStyle(int grid){
        this.grid = grid;
    }
}
