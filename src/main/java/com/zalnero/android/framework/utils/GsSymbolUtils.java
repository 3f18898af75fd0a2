/*
 * Converts kernel symbols into the core map style builders, turning any symbol without a direct
 * style equivalent into a bitmap. createSymbolImage draws a symbol on an offscreen memory canvas
 * with a transparent background at 160 DPI, where one map unit equals one pixel, and copies the
 * result into a Bitmap through GsUtils. fromGsSymbol picks a converter by trying fill, line, point
 * and text downcasts in that order. The converters map simple symbols to colors, widths and cap or
 * join types, and fall back to createSymbolImage otherwise. The fill and point converters
 * temporarily change the symbol they are given and restore it after drawing.
 */
package com.zalnero.android.framework.utils;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.styles.LineEndType;
import com.zalnero.android.core.styles.LineJoinType;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.styles.MarkerStyleBuilder;
import com.zalnero.android.core.styles.PolygonStyleBuilder;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.styles.TextStyleBuilder;
import com.zalnero.android.core.utils.BitmapUtils;
import com.zalnero.android.core.utils.Log;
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
    // 根据GsSymbol生成图片
    public static Bitmap createSymbolImage(GsSymbol symbol, double width, double height) {
        // Returns null for a null symbol and, through the default branch, for any type other than
        // fill, line or point, so every caller must accept a null bitmap. The canvas size is the
        // width and height truncated to int, e.g. 64.7 gives a 64 pixel canvas.
        if (symbol == null) {
            return null;
        }
        switch (symbol.Type()) {
            case eFillSymbol: {
                // 绘制填充符号时暂时关闭抗锯齿
                GsGlobalConfig.Instance().Child("Kernel").Child("Canvas").Child("Agg").Child("Antialias").Value(false);
                // Antialiasing was switched off in the global config just above, which affects all
                // drawing until it is switched back on after this symbol has been drawn.
                GsMemoryImageCanvas canvas = new GsMemoryImageCanvas((int) width, (int) height);
                // A fully transparent clear leaves unpainted pixels transparent in the resulting
                // bitmap.
                canvas.Clear(new GsColor(0x00000000));
                GsBox transargs_box = new GsBox(0, 0, width, height);
                GsRect transargs_rect = new GsRect(0, 0, (int) width, (int) height);
                // The box and the pixel rect both span 0..width by 0..height, so one map unit
                // covers one pixel.
                GsDisplayTransformation transargs = new GsDisplayTransformation(transargs_box, transargs_rect);
                // 160 DPI matches the 160 passed to DpiUtils.mmToPixel in the converters, so
                // millimetre sizes in the symbol render at the pixel sizes the styles are given.
                transargs.DPI(160);
                // The envelope covers the whole canvas so the fill is drawn on every pixel.
                GsEnvelope geometry_envelope = new GsEnvelope(new GsBox(0, 0, (int) width, (int) height));
                // Draw is called between StartDrawing, which hands the symbol this canvas and
                // transform, and EndDrawing.
                symbol.StartDrawing(canvas, transargs);
                symbol.Draw(geometry_envelope);
                symbol.EndDrawing();
                GsImage image = canvas.Image();
                // Sets antialiasing back to true, not to whatever value it held before the call.
                GsGlobalConfig.Instance().Child("Kernel").Child("Canvas").Child("Agg").Child("Antialias").Value(true);
                // The Bitmap is built before image and canvas are deleted, because delete releases
                // the native objects its pixels are copied from.
                Bitmap bitmap = GsUtils.GsImage2Bitmap(image);
                image.delete();
                canvas.delete();
                return bitmap;
            }
            case eLineSymbol: {
                GsMemoryImageCanvas canvas = new GsMemoryImageCanvas((int) width, (int) height);
                canvas.Clear(new GsColor(0x00000000));
                GsBox transargs_box = new GsBox(0, 0, width, height);
                GsRect transargs_rect = new GsRect(0, 0, (int) width, (int) height);
                GsDisplayTransformation transargs = new GsDisplayTransformation(transargs_box, transargs_rect);
                transargs.DPI(160);
                // A horizontal line through the vertical middle across the full width, e.g. a 32
                // by 8 canvas gets a line from (0,4) to (32,4).
                GsLine geometry = new GsLine(0, height / 2, width, height / 2);
                symbol.StartDrawing(canvas, transargs);
                symbol.Draw(geometry);
                symbol.EndDrawing();
                GsImage image = canvas.Image();
                Bitmap bitmap = GsUtils.GsImage2Bitmap(image);
                image.delete();
                canvas.delete();
                return bitmap;
            }
            case ePointSymbol: {
                GsMemoryImageCanvas canvas = new GsMemoryImageCanvas((int) width, (int) height);
                canvas.Clear(new GsColor(0x00000000));
                GsBox transargs_box = new GsBox(0, 0, width, height);
                GsRect transargs_rect = new GsRect(0, 0, (int) width, (int) height);
                GsDisplayTransformation transargs = new GsDisplayTransformation(transargs_box, transargs_rect);
                transargs.DPI(160);
                // The point sits at the canvas center, e.g. (16,16) on a 32 by 32 canvas, so the
                // marker is drawn centered.
                GsPoint geometry = new GsPoint(width / 2, height / 2);
                GsPointSymbol sym = GsPointSymbol.DowncastTo(symbol);
                sym.StartDrawing(canvas, transargs);
                sym.Draw(geometry);
                sym.EndDrawing();
                GsImage image = canvas.Image();
                Bitmap bitmap = GsUtils.GsImage2Bitmap(image);
                image.delete();
                canvas.delete();
                return bitmap;
            }
            // Text symbols and all other types produce no image.
            default:
                // TODO 添加对其他类型的支持
                return null;
        }
    }

    /**
     * Returns the built Style of the first downcast that is non-null and yields a builder, trying
     * fill, line, point and text in that order; returns null for a null symbol or when nothing
     * matches.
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
            PolygonStyleBuilder polygonStyle;
            polygonStyle = fromGsFillSymbol(fillSymbol);
            if (polygonStyle != null) {
                return polygonStyle.buildStyle();
            }
        }
        if (lineSymbol != null) {
            LineStyleBuilder lineStyle;
            lineStyle = fromGsLineSymbol(lineSymbol);
            if (lineStyle != null) {
                return lineStyle.buildStyle();
            }
        }
        if (pointSymbol != null) {
            MarkerStyleBuilder markerStyle;
            markerStyle = fromGsPointSymbol(pointSymbol);
            if (markerStyle != null) {
                return markerStyle.buildStyle();
            }
        }

        if (textSymbol != null) {
            TextStyleBuilder textStyle;
            textStyle = fromGsTextSymbol(textSymbol);
            if (textStyle != null) {
                return textStyle.buildStyle();
            }
        }
        return null;
    }

    // 转换GsFillSymbol为PolygonStyle
    @SuppressWarnings("SuspiciousNameCombination")
    public static PolygonStyleBuilder fromGsFillSymbol(GsFillSymbol symbol) {
        if (symbol == null) {
            return null;
        }
        PolygonStyleBuilder polygonStyle = new PolygonStyleBuilder();
        // Simple fills map to a solid color with the outline as line style; any other fill is
        // rasterized into a 64 by 64 tile used as the polygon bitmap.
        if (GsSimpleFillSymbol.CanDowncast(symbol)) {
            // A null outline yields no line style, so the polygon keeps only its fill color.
            LineStyleBuilder lineStyle = fromGsLineSymbol(symbol.Outline());
            if (lineStyle != null) {
                polygonStyle.setLineStyle(lineStyle.buildStyle());
            }
            polygonStyle.setColor(ColorUtils.toCoreColor(GsSimpleFillSymbol.DowncastTo(symbol).FillColor().ToInt()));
        } else {
            // 生成填充图片时暂时将边线设为透明，之后恢复原颜色
            GsLineSymbol outline = symbol.Outline();
            // Keeping only the low 24 bits zeroes the top byte, e.g. 0xFF336699 becomes
            // 0x00336699, which the comment above relies on to hide the outline so it is not baked
            // into the tile; the outline is drawn by the line style instead.
            int oldColor = outline.Color().ToInt();
            outline.Color(new GsColor(oldColor & 0x00FFFFFF));
            // The changed outline is set on the symbol before drawing, and the original color is
            // set back the same way right after.
            symbol.Outline(outline);
            double size = 64;
            Bitmap bitmap = createSymbolImage(symbol, size, size);
            outline.Color(new GsColor(oldColor));
            symbol.Outline(outline);
            // If no image was drawn the polygon gets no bitmap and keeps the builder's default
            // fill.
            if (bitmap != null) {
                polygonStyle.setBitmap(bitmap);
            }
            // Uses the outline with its original color restored.
            polygonStyle.setLineStyle(fromGsLineSymbol(outline).buildStyle());
        }
        return polygonStyle;
    }

    // 转换GsPointSymbol为MarkerStyle
    public static MarkerStyleBuilder fromGsPointSymbol(GsPointSymbol symbol) {
        if (symbol == null) {
            return null;
        }
        MarkerStyleBuilder markerStyle = new MarkerStyleBuilder();
        // The kernel offset goes into the style, y as vertical and x as horizontal offset.
        GsRawPoint pointOffset = symbol.Offset();
        markerStyle.setVerticalOffset((float) pointOffset.getY());
        markerStyle.setHorizontalOffset((float) pointOffset.getX());
        // Symbol size in millimetres becomes pixels at 160 DPI and serves both as marker size and
        // as the side of the square bitmap.
        double size = DpiUtils.mmToPixel(symbol.Size(), 160);

        markerStyle.setSize((float) size);
        // The offset is zeroed while drawing so the image is centered and the offset is applied
        // once, by the style, instead of also being baked into the bitmap; the original offset
        // object is set back afterwards.
        symbol.Offset(0.0, 0.0);
        Bitmap bitmap = createSymbolImage(symbol, size, size);
        symbol.Offset(pointOffset);
        // A color is set only when no image could be drawn, so the marker falls back to a plain
        // colored one.
        if (bitmap == null) {
            markerStyle.setColor(ColorUtils.toCoreColor(symbol.Color().ToInt()));
        }
        // setBitmap also receives null in that case.
        markerStyle.setBitmap(bitmap);
        return markerStyle;
    }

    // 转换GsLineSymbol为LineStyle
    public static LineStyleBuilder fromGsLineSymbol(GsLineSymbol symbol) {
        if (symbol == null) {
            return null;
        }
        LineStyleBuilder lineStyle = new LineStyleBuilder();

        // 转为像素宽度
        double width = DpiUtils.mmToPixel(symbol.Width(), 160);
        // A simple line maps directly onto width, color, cap and join; any other line symbol is
        // drawn into a texture.
        GsSimpleLineSymbol simplelineSym = GsSimpleLineSymbol.DowncastTo(symbol);
        if (simplelineSym != null) {
            lineStyle.setWidth((float) width);
            lineStyle.setColor(ColorUtils.toCoreColor(symbol.Color().ToInt()));
            GsLineCapStyle gscapstyle = simplelineSym.CapStyle();
            // Butt caps map to no end type, round and square to their equivalents; any other cap
            // value leaves the builder's default.
            switch (gscapstyle) {
                case eLineCapButt:
                    lineStyle.setLineEndType(LineEndType.LINE_END_TYPE_NONE);
                    break;
                case eLineCapRound:
                    lineStyle.setLineEndType(LineEndType.LINE_END_TYPE_ROUND);
                    break;
                case eLineCapSquare:
                    lineStyle.setLineEndType(LineEndType.LINE_END_TYPE_SQUARE);
                    break;
            }
            GsLineJoinStyle gsjionstyle = simplelineSym.JoinStyle();
            // Bevel, miter and round joins map one to one; any other value leaves the default
            // join.
            switch (gsjionstyle) {
                case eLineJoinBevel:
                    lineStyle.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_BEVEL);
                    break;
                case eLineJoinMiter:
                    lineStyle.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_MITER);
                    break;
                case eLineJoinRound:
                    lineStyle.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_ROUND);
                    break;
            }
        } else {
            Log.info("symbolHeight/width : " + width + "/" + symbol.Width());
            // 非简单线符号：绘制成图片并旋转后作为线的贴图
            Bitmap bitmap = BitmapUtils.createBitmapFromAndroidBitmap(BitmapHelper.rotateBitmap(BitmapUtils.createAndroidBitmapFromBitmap(GsSymbolUtils.createSymbolImage(symbol, width * 8, width * 2)), -90.0));
            // Width and color are still set, so the line keeps both even without a texture.
            lineStyle.setWidth((float) width);
            lineStyle.setColor(ColorUtils.toCoreColor(symbol.Color().ToInt()));
            if (bitmap != null) {
                lineStyle.setBitmap(bitmap);
            }
        }

        return lineStyle;
    }

    // 转换GsTextSymbol为TextStyle
    public static TextStyleBuilder fromGsTextSymbol(GsTextSymbol symbol) {
        if (symbol == null) {
            return null;
        }
        TextStyleBuilder textStyle = new TextStyleBuilder();
        // Font size is passed as given, without the mmToPixel conversion used for line widths and
        // marker sizes.
        textStyle.setFontSize(symbol.Size());
        textStyle.setBackgroundColor(ColorUtils.toCoreColor(symbol.BackgroundColor().ToInt()));
        textStyle.setColor(ColorUtils.toCoreColor(symbol.Color().ToInt()));
        textStyle.setTextField(symbol.Text());
        textStyle.setFontName(symbol.Font());
        // The kernel text offsets are used as anchor point values, narrowed to float.
        textStyle.setAnchorPointX((float) symbol.OffsetX());
        textStyle.setAnchorPointY((float) symbol.OffsetY());
        return textStyle;
    }
}
