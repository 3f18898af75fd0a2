/*
 * Turns named entries of a symbol library loaded from disk into map styles and preview models for
 * point, line and polygon geometry, and applies them to a map layer. A single shared instance
 * holds the library; init must run first, because until then every lookup returns null or an empty
 * list and applySymbol only logs an error. Name lookups scan the library's symbol vector in order,
 * matching on both name and the symbol type that fits the requested geometry. Each conversion
 * downcasts the generic symbol and builds its style through the GsSymbolUtils builders.
 */
package com.zalnero.map.framework;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.zalnero.android.core.datasources.GeoVectorDataSource;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.layers.VectorLayer;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.styles.MarkerStyleBuilder;
import com.zalnero.android.core.styles.PolygonStyleBuilder;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.utils.BitmapUtils;
import com.zalnero.android.framework.utils.GsSymbolUtils;
import com.zalnero.android.map.MapView;
import com.zalnero.base.enums.GeometryType;
import com.zalnero.kernel.GsFillSymbol;
import com.zalnero.kernel.GsConfig;
import com.zalnero.kernel.GsGlobalConfig;
import com.zalnero.kernel.GsLineSymbol;
import com.zalnero.kernel.GsPointSymbol;
import com.zalnero.kernel.GsSymbol;
import com.zalnero.kernel.GsSymbolLibrary;
import com.zalnero.kernel.GsSymbolType;
import com.zalnero.kernel.GsSymbolVector;
import com.zalnero.map.bean.SymbolModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SymbolManager {
    /**
     * Null until init runs; every public method checks it before touching the library, and each
     * init call replaces it.
     */
    private GsSymbolLibrary symbolLibrary;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile SymbolManager symbolManager;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static SymbolManager getInstance() {
        if (symbolManager == null) {
            synchronized (SymbolManager.class) {
                if (symbolManager == null) {
                    symbolManager = new SymbolManager();
                }
            }
        }
        return symbolManager;
    }

    private SymbolManager() {

    }

    /**
     * The library is built before the font step, so it is replaced even when fontPath is empty or
     * names a missing file, in which case no font is configured.
     */
    public void init(String localPath, String fontPath) {
        symbolLibrary = new GsSymbolLibrary(localPath, true);
        if (!TextUtils.isEmpty(fontPath)) {
            File fontFile = new File(fontPath);
            if (fontFile.exists()) {
                loadFont(fontPath);
            }
        }
    }

    /**
     * Writes the path as the value of the "Kernel/fonts" child of the global kernel config, so the
     * setting is process-wide rather than held by this manager.
     */
    private void loadFont(String path) {
        GsConfig config = GsGlobalConfig.Instance();
        config.Child("Kernel/fonts").Value(path);
    }

    /**
     * Returns the first style whose symbol matches both the name and the geometry; POINT needs a
     * point symbol, LINE a line symbol and POLYGON a fill symbol.
     */
    public Style getSymbolStyle(GeometryType geometryType, String symbolName) {
        if (symbolLibrary == null)
            return null;
        if (TextUtils.isEmpty(symbolName))
            return null;
        GsSymbolVector symbolVector = symbolLibrary.Symbols();
        for (int i = 0; i < symbolVector.size(); i++) {
            GsSymbol symbol = symbolVector.get(i);
            // A name match of the wrong type does not end the search, so with a point and a line
            // symbol both named "A", asking for LINE skips the point and returns the line's style.
            if (!TextUtils.equals(symbol.Name(), symbolName))
                continue;
            switch (geometryType) {
                case POINT:
                    if (symbol.Type() == GsSymbolType.ePointSymbol) {
                        GsPointSymbol pointSymbol = GsPointSymbol.DowncastTo(symbol);
                        if (pointSymbol != null) {
                            MarkerStyleBuilder markerStyleBuilder = GsSymbolUtils.fromGsPointSymbol(pointSymbol);
                            return markerStyleBuilder.buildStyle();
                        }
                    }
                    break;
                case LINE:
                    if (symbol.Type() == GsSymbolType.eLineSymbol) {
                        GsLineSymbol lineSymbol = GsLineSymbol.DowncastTo(symbol);
                        if (lineSymbol != null) {
                            LineStyleBuilder lineStyleBuilder = GsSymbolUtils.fromGsLineSymbol(lineSymbol);
                            return lineStyleBuilder.buildStyle();
                        }
                        // Unlike the point and polygon cases, a failed line downcast ends the
                        // whole search with null instead of moving on to later symbols.
                        return null;
                    }
                    break;
                case POLYGON:
                    if (symbol.Type() == GsSymbolType.eFillSymbol) {
                        GsFillSymbol fillSymbol = GsFillSymbol.DowncastTo(symbol);
                        if (fillSymbol != null) {
                            PolygonStyleBuilder polygonStyleBuilder = GsSymbolUtils.fromGsFillSymbol(fillSymbol);
                            return polygonStyleBuilder.buildStyle();
                        }
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * Follows the same name-and-type matching as getSymbolStyle but returns a full model with
     * preview image from the first match, or null when nothing matches.
     */
    public SymbolModel getSymbolModel(GeometryType geometryType, String symbolName) {
        if (symbolLibrary == null)
            return null;
        if (TextUtils.isEmpty(symbolName))
            return null;
        GsSymbolVector symbolVector = symbolLibrary.Symbols();
        for (int i = 0; i < symbolVector.size(); i++) {
            GsSymbol symbol = symbolVector.get(i);
            if (!TextUtils.equals(symbol.Name(), symbolName))
                continue;
            switch (geometryType) {
                case POINT:
                    if (symbol.Type() == GsSymbolType.ePointSymbol) {
                        return createSymbolModel(symbol, geometryType);
                    }
                    break;
                case LINE:
                    if (symbol.Type() == GsSymbolType.eLineSymbol) {
                        return createSymbolModel(symbol, geometryType);
                    }
                    break;
                case POLYGON:
                    if (symbol.Type() == GsSymbolType.eFillSymbol) {
                        return createSymbolModel(symbol, geometryType);
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * Returns an empty list rather than null before init, so callers can iterate without a check;
     * a geometry type other than POINT, LINE or POLYGON matches no case and also yields an empty
     * list.
     */
    public List<SymbolModel> getSymbolModels(GeometryType geometryType) {
        if (symbolLibrary == null)
            return new ArrayList<>();
        GsSymbolVector symbolVector = symbolLibrary.Symbols();
        List<SymbolModel> models = new ArrayList<>();
        for (int i = 0; i < symbolVector.size(); i++) {
            GsSymbol symbol = symbolVector.get(i);
            switch (geometryType) {
                case POINT:
                    if (symbol.Type() == GsSymbolType.ePointSymbol) {
                        models.add(createSymbolModel(symbol, geometryType));
                    }
                    break;
                case LINE:
                    if (symbol.Type() == GsSymbolType.eLineSymbol) {
                        models.add(createSymbolModel(symbol, geometryType));
                    }
                    break;
                case POLYGON:
                    if (symbol.Type() == GsSymbolType.eFillSymbol) {
                        models.add(createSymbolModel(symbol, geometryType));
                    }
                    break;
            }
        }
        return models;
    }

    /**
     * Callers have already checked that the symbol type fits the geometry, so the downcast here is
     * expected to succeed; the name and geometry type are set either way.
     */
    private SymbolModel createSymbolModel(GsSymbol symbol, GeometryType geometryType) {
        SymbolModel symbolModel = new SymbolModel();
        symbolModel.symbolName = symbol.Name();
        // The preview is rendered at 96 by 96 and converted into an Android Bitmap, so every model
        // carries an image of the same size.
        Bitmap bitmap = BitmapUtils.createAndroidBitmapFromBitmap(GsSymbolUtils.createSymbolImage(symbol, 96.0, 96.0));
        symbolModel.symbolBitmap = bitmap;
        Style style = null;
        switch (geometryType) {
            case POINT:
                GsPointSymbol pointSymbol = GsPointSymbol.DowncastTo(symbol);
                if (pointSymbol != null) {
                    style = GsSymbolUtils.fromGsPointSymbol(pointSymbol).buildStyle();
                }
                break;
            case LINE:
                GsLineSymbol lineSymbol = GsLineSymbol.DowncastTo(symbol);
                if (lineSymbol != null) {
                    style = GsSymbolUtils.fromGsLineSymbol(lineSymbol).buildStyle();
                }
                break;
            case POLYGON:
                GsFillSymbol fillSymbol = GsFillSymbol.DowncastTo(symbol);
                if (fillSymbol != null) {
                    style = GsSymbolUtils.fromGsFillSymbol(fillSymbol).buildStyle();
                }
                break;
        }
        // only overwrite the model's style when a symbol could be converted
        if (style != null) {
            symbolModel.symbolStyle = style;
        }
        symbolModel.geometryType = geometryType;
        return symbolModel;
    }

    /**
     * 根据符号名获取样式，并刷新数据图层
     */
    public void applySymbol(MapView mapView, String layerName, String symbolName) {
        if (symbolLibrary == null) {
            Log.e("---swf", "错误：symbolLibrary未初始化");
            return;
        }
        // SymbolByName gives the symbol for the name, and getStyle returns null when it is null or
        // of an unsupported type, which later suppresses the refresh.
        Style style = getStyle(symbolLibrary.SymbolByName(symbolName));
        if (mapView != null) {
            // When several layers share the name, only the first one returned is used.
            if (mapView.getLayers().getLayersByName(layerName).size() == 0) {
                Log.e("---swf", "错误：未找到图层 " + layerName);
                return;
            }
            Layer layer = mapView.getLayers().getLayersByName(layerName).get(0);
            if (layer instanceof VectorLayer) {
                VectorLayer vectorLayer = (VectorLayer) layer;
                if (vectorLayer.getDataSource() instanceof GeoVectorDataSource) {
                    // The refresh runs only when the layer is a VectorLayer whose data source is a
                    // GeoVectorDataSource and a style was built; the map render is refreshed
                    // before the layer itself.
                    if (style != null) {
                        mapView.refreshRender();
                        layer.refresh();
                    }
                }
            }
        } else {
            Log.e("---swf", "错误：mapView为空");
        }
    }

    /**
     * Chooses the builder by the symbol's own type, not by a requested geometry, so any point,
     * line or fill symbol converts; other types and null give null.
     */
    public Style getStyle(GsSymbol symbol) {
        if (symbol == null)
            return null;
        switch (symbol.Type()) {
            case eFillSymbol: {
                GsFillSymbol fillSymbol = GsFillSymbol.DowncastTo(symbol);
                if (fillSymbol != null) {
                    PolygonStyleBuilder builder = GsSymbolUtils.fromGsFillSymbol(fillSymbol);
                    // The builder is created before delete() is called on the downcast symbol, and
                    // buildStyle runs after it, so this order must be kept if the steps are moved.
                    fillSymbol.delete();
                    return builder.buildStyle();
                }
                return null;
            }
            case eLineSymbol: {
                GsLineSymbol lineSymbol = GsLineSymbol.DowncastTo(symbol);
                if (lineSymbol != null) {
                    LineStyleBuilder builder = GsSymbolUtils.fromGsLineSymbol(lineSymbol);
                    lineSymbol.delete();
                    return builder.buildStyle();
                }
                return null;
            }
            case ePointSymbol: {
                GsPointSymbol pointSymbol = GsPointSymbol.DowncastTo(symbol);
                if (pointSymbol != null) {
                    MarkerStyleBuilder builder = GsSymbolUtils.fromGsPointSymbol(pointSymbol);
                    pointSymbol.delete();
                    return builder.buildStyle();
                }
                return null;
            }
            default:
                return null;
        }
    }


}
