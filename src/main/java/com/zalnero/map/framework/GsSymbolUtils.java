/*
 * Converts kernel symbols into core style builders for map rendering. fromGsSymbol tries the fill,
 * line, point and text converters in that order and builds the style from the first builder that
 * is not null. Simple fill and simple line symbols map directly to colors, widths and cap and join
 * types. Other fill, line and point symbols are rasterized through createSymbolImage at a fixed
 * 160 DPI, and the resulting image becomes the style's bitmap. The fill and point converters
 * temporarily change the passed symbol (outline alpha, offset) and set it back before returning.
 */
package com.zalnero.map.framework;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.styles.LineEndType;
import com.zalnero.android.core.styles.LineJoinType;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.styles.MarkerStyleBuilder;
import com.zalnero.android.core.styles.PolygonStyleBuilder;
import com.zalnero.android.core.styles.LineStyle;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.styles.TextStyleBuilder;
import com.zalnero.android.core.utils.BitmapUtils;
import com.zalnero.android.core.utils.Log;
import com.zalnero.android.framework.utils.BitmapHelper;
import com.zalnero.android.framework.utils.ColorUtils;
import com.zalnero.android.framework.utils.DpiUtils;
import com.zalnero.android.framework.utils.GsUtils;
import com.zalnero.kernel.GsBox;
import com.zalnero.kernel.GsColor;
import com.zalnero.kernel.GsDisplayTransformation;
import com.zalnero.kernel.GsEnvelope;
import com.zalnero.kernel.GsFillSymbol;
import com.zalnero.kernel.GsGlobalConfig;
import com.zalnero.kernel.GsImage;
import com.zalnero.kernel.GsLine;
import com.zalnero.kernel.GsLineCapStyle;
import com.zalnero.kernel.GsLineJoinStyle;
import com.zalnero.kernel.GsLineSymbol;
import com.zalnero.kernel.GsMemoryImageCanvas;
import com.zalnero.kernel.GsPoint;
import com.zalnero.kernel.GsPointSymbol;
import com.zalnero.kernel.GsRawPoint;
import com.zalnero.kernel.GsRect;
import com.zalnero.kernel.GsSimpleFillSymbol;
import com.zalnero.kernel.GsSimpleLineSymbol;
import com.zalnero.kernel.GsSymbol;
import com.zalnero.kernel.GsTextSymbol;

public class GsSymbolUtils {

    /**
     * Renders one symbol onto a transparent in-memory canvas of the given pixel size, mapping a
     * world box of the same size 1:1 onto the pixel rect at 160 DPI. Fills cover the whole box,
     * lines run horizontally through the vertical middle, and points are drawn at the centre.
     * Returns null for a null symbol or any other type. Sizes are truncated to int, so 63.9 gives
     * a 63-pixel canvas.
     */
    public static GsImage createSymbolImage(GsSymbol s, double symbolWidth, double symbolHeight) {
        if (s == null) {
            return null;
        }

        switch (s.Type())
        {
            case eFillSymbol:
            {
                // This is a global kernel setting: it is turned off only for the fill draw and
                // then set to true afterwards, whatever its value was before.
                GsGlobalConfig.Instance().Child("Kernel").Child("Canvas").Child("Agg").Child("Antialias").Value(false);
                GsMemoryImageCanvas canvas = new GsMemoryImageCanvas((int)symbolWidth, (int)symbolHeight);
                // Colour 0 has a zero alpha byte, so any pixel the symbol does not touch stays
                // transparent.
                canvas.Clear(new GsColor(0));
                GsDisplayTransformation dt = new GsDisplayTransformation(new GsBox(0, 0, symbolWidth, symbolHeight), new GsRect(0, 0, (int)symbolWidth, (int)symbolHeight));
                dt.DPI(160);
                GsEnvelope fillEnvelope = new GsEnvelope(new GsBox(0, 0, (int)symbolWidth, (int)symbolHeight));
                s.StartDrawing(canvas, dt);
                s.Draw(fillEnvelope);
                s.EndDrawing();
                GsImage image = canvas.Image();
                GsGlobalConfig.Instance().Child("Kernel").Child("Canvas").Child("Agg").Child("Antialias").Value(true);
                return image;
            }

            case eLineSymbol:
            {
                GsMemoryImageCanvas canvas = new GsMemoryImageCanvas((int)symbolWidth, (int)symbolHeight);
                canvas.Clear(new GsColor(0));
                GsDisplayTransformation dt = new GsDisplayTransformation(new GsBox(0, 0, symbolWidth, symbolHeight), new GsRect(0, 0, (int)symbolWidth, (int)symbolHeight));
                dt.DPI(160);

                // For a 64x16 canvas, the line runs from (0,8) to (64,8).
                GsLine line = new GsLine(0, symbolHeight / 2, symbolWidth, symbolHeight / 2);
                s.StartDrawing(canvas, dt);
                s.Draw(line);
                s.EndDrawing();

                return canvas.Image();
            }
            case ePointSymbol:
            {
                GsMemoryImageCanvas canvas = new GsMemoryImageCanvas((int)symbolWidth, (int)symbolHeight);
                canvas.Clear(new GsColor(0));
                GsDisplayTransformation dt = new GsDisplayTransformation(new GsBox(0, 0, symbolWidth, symbolHeight), new GsRect(0, 0, (int)symbolWidth, (int)symbolHeight));
                dt.DPI(160);
                GsPoint pt = new GsPoint(symbolWidth / 2, symbolHeight / 2);
                GsPointSymbol ps = GsPointSymbol.DowncastTo(s);
                ps.StartDrawing(canvas, dt);
                ps.Draw(pt);
                ps.EndDrawing();
                return canvas.Image();
            }
            default:
            {
                return null;
            }
        }
    }

    /**
     * Each downcast result is checked for null, and the first converter that returns a builder
     * wins. A symbol that both fill and line downcasts accept is therefore styled as a fill.
     * Returns null when no converter applies.
     */
    public static Style fromGsSymbol(GsSymbol symbol) {
        if (symbol == null) {
            return null;
        }

        GsFillSymbol fillSymbol = GsFillSymbol.DowncastTo(symbol);
        GsPointSymbol pointSymbol = GsPointSymbol.DowncastTo(symbol);
        GsLineSymbol lineSymbol = GsLineSymbol.DowncastTo(symbol);
        GsTextSymbol textSymbol = GsTextSymbol.DowncastTo(symbol);
        if (fillSymbol != null) {
            PolygonStyleBuilder builder = fromGsFillSymbol(fillSymbol);
            if (builder != null) {
                return builder.buildStyle();
            }
        }

        if (lineSymbol != null) {
            LineStyleBuilder builder = fromGsLineSymbol(lineSymbol);
            if (builder != null) {
                return builder.buildStyle();
            }
        }

        if (pointSymbol != null) {
            MarkerStyleBuilder builder = fromGsPointSymbol(pointSymbol);
            if (builder != null) {
                return builder.buildStyle();
            }
        }

        if (textSymbol != null) {
            TextStyleBuilder builder = fromGsTextSymbol(textSymbol);
            if (builder != null) {
                return builder.buildStyle();
            }
        }

        return null;
    }

    /**
     * Simple fills become a flat colour plus an outline line style. Any other fill is rasterized
     * into a 64x64 tile that serves as the polygon bitmap, and its outline becomes a separate line
     * style.
     */
    public static PolygonStyleBuilder fromGsFillSymbol(GsFillSymbol symbol) {
        if(symbol == null) {
            return null;
        }
        PolygonStyleBuilder builder = new PolygonStyleBuilder();
        if (GsSimpleFillSymbol.CanDowncast(symbol)) {

            // If the outline is null, fromGsLineSymbol returns null and the polygon gets no line
            // style.
            GsLineSymbol outLineSymbol = symbol.Outline();
            LineStyleBuilder b = fromGsLineSymbol(outLineSymbol);
            if (b != null) {
                builder.setLineStyle(b.buildStyle());
            }

            GsSimpleFillSymbol fillSymbol = GsSimpleFillSymbol.DowncastTo(symbol);
            builder.setColor(ColorUtils.toCoreColor(fillSymbol.FillColor().ToInt()));
        } else {
            GsLineSymbol outLineSymbol = symbol.Outline();
            int outLineColor = outLineSymbol.Color().ToInt();

            /**把outline透明度设定为零,渲染完成后再将透明度还原*/
            GsColor c = new GsColor(outLineColor & 0x00FFFFFF);
            outLineSymbol.Color(c);
            symbol.Outline(outLineSymbol);
            int width = 64;
            int height = 64;
            GsImage image = createSymbolImage(symbol, width, height);
            /**将透明度还原*/
            outLineSymbol.Color(new GsColor(outLineColor));
            symbol.Outline(outLineSymbol);
            Bitmap fillBitmap = GsUtils.GsImage2Bitmap(image);
            if (fillBitmap != null) {
                builder.setBitmap(fillBitmap);
            }

            /**设置边线*/
            LineStyleBuilder b = fromGsLineSymbol(outLineSymbol);
            LineStyle lineStyle = b.buildStyle();
            builder.setLineStyle(lineStyle);
        }

        return builder;
    }

    /**
     * Copies colour and offset to the builder. The size goes through DpiUtils.mmToPixel at 160
     * DPI, and that one value serves as both the marker size and the edge length of the square
     * raster.
     */
    public static MarkerStyleBuilder fromGsPointSymbol(GsPointSymbol symbol) {
        if (symbol == null) {
            return null;
        }

        MarkerStyleBuilder builder = new MarkerStyleBuilder();
        builder.setColor(ColorUtils.toCoreColor(symbol.Color().ToInt()));
        GsRawPoint pt = symbol.Offset();
        builder.setVerticalOffset((float)pt.getY());
        builder.setHorizontalOffset((float)pt.getX());

        double pixel = DpiUtils.mmToPixel(symbol.Size(), 160);
        builder.setSize((float)pixel);

        /**去掉偏移后生成符号图片*/
        symbol.Offset(0,0);
        GsImage image = createSymbolImage(symbol, pixel, pixel);
        symbol.Offset(pt); // 还原原始的点偏移量
        builder.setBitmap(GsUtils.GsImage2Bitmap(image));

        return builder;
    }

    /**
     * The width is converted at 160 DPI. Simple line symbols map directly to width, colour, cap
     * and join; any cap or join value outside the three cases handled leaves the builder's
     * default. Every other line symbol is rasterized and set as the line bitmap.
     */
    public static LineStyleBuilder fromGsLineSymbol(GsLineSymbol symbol) {
        if (symbol == null) {
            return null;
        }
        LineStyleBuilder builder = new LineStyleBuilder();
        double symbolWidth = DpiUtils.mmToPixel(symbol.Width(), 160);
        GsSimpleLineSymbol simpleLineSymbol = GsSimpleLineSymbol.DowncastTo(symbol);
        if (simpleLineSymbol != null) {
            builder.setWidth((float)symbolWidth);
            builder.setColor(ColorUtils.toCoreColor(symbol.Color().ToInt()));

            /**线头类型*/
            GsLineCapStyle capStyle = simpleLineSymbol.CapStyle();
            switch (capStyle) {
                case eLineCapButt:
                    builder.setLineEndType(LineEndType.LINE_END_TYPE_NONE);
                    break;
                case eLineCapRound:
                    builder.setLineEndType(LineEndType.LINE_END_TYPE_ROUND);
                    break;
                case eLineCapSquare:
                    builder.setLineEndType(LineEndType.LINE_END_TYPE_SQUARE);
                    break;
            }
            /**线段连接方式*/
            GsLineJoinStyle lineJoinStyle = simpleLineSymbol.JoinStyle();
            switch (lineJoinStyle) {
                case eLineJoinBevel:
                    builder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_BEVEL);
                    break;
                case eLineJoinMiter:
                    builder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_MITER);
                    break;
                case eLineJoinRound:
                    builder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_ROUND);
                    break;
            }
        } else {
            Log.info("symbolHeight/width : " + symbolWidth + "/" + symbol.Width());
            // The strip is 8 widths long and 2 widths high; a 4-pixel width renders a 32x8 image
            // with the line along y=4.
            GsImage image = createSymbolImage(symbol, symbolWidth * 8, symbolWidth * 2);
            android.graphics.Bitmap resultBitmap = GsUtils.GsImage2AndroidBitmap(image);
            // Rotating by -90 degrees turns the 32x8 example into an 8x32 bitmap whose pattern
            // runs vertically.
            resultBitmap = BitmapHelper.rotateBitmap(resultBitmap, -90);
            Bitmap lineBitmap = BitmapUtils.createBitmapFromAndroidBitmap(resultBitmap);
            builder.setWidth((float)symbolWidth);
            builder.setColor(ColorUtils.toCoreColor(symbol.Color().ToInt()));
            if (lineBitmap != null) {
                builder.setBitmap(lineBitmap);
            }
        }

        return builder;
    }

    /**
     * Size, colours, text and font are copied as they are. The symbol's X and Y offsets are passed
     * to the anchor point setters with no unit conversion, whereas point symbol offsets go to the
     * offset setters.
     */
    public static TextStyleBuilder fromGsTextSymbol(GsTextSymbol symbol) {
        if (symbol == null) {
            return null;
        }
        TextStyleBuilder builder = new TextStyleBuilder();
        builder.setFontSize(symbol.Size());
        builder.setBackgroundColor(ColorUtils.toCoreColor(symbol.BackgroundColor().ToInt()));
        builder.setColor(ColorUtils.toCoreColor(symbol.Color().ToInt()));
        builder.setTextField(symbol.Text());
        builder.setFontName(symbol.Font());

        builder.setAnchorPointX((float)symbol.OffsetX());
        builder.setAnchorPointY((float)symbol.OffsetY());

        return builder;
    }
}
