/*
 * Extends the core map view with native kernel setup, a magnifier, screenshot capture, camera
 * helpers and WGS84 coordinate conversion. Loading the class loads the native library and
 * initializes the kernel. Each constructor then copies the EPSG and proj data files out of the
 * assets and points the kernel config at them before it builds the listener managers. The
 * magnifier and the screenshot callback both hook into rendering. The magnifier is registered with
 * the render listener manager. A capture goes through the map renderer to a RendererListener,
 * which hands an Android bitmap to the screenshot listener. The two coordinate transformations are
 * built on first use and re-pointed whenever the base projection's EPSG code changes.
 */
package com.zalnero.android.map;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.zalnero.android.core.components.Layers;
import com.zalnero.android.core.components.RenderProjectionMode;
import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapRange;
import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.layers.TileLayer;
import com.zalnero.android.core.layers.VectorLayer;
import com.zalnero.android.core.renderers.RendererCaptureListener;
import com.zalnero.android.core.utils.BitmapUtils;
import com.zalnero.android.listener.ScreenShotListener;
import com.zalnero.android.utils.ResourceUtils;
import com.zalnero.kernel.GsGlobeConfig;
import com.zalnero.kernel.GsKernel;
import com.zalnero.kernel.GsProjectCoordinateTransformation;
import com.zalnero.kernel.GsSpatialReference;

import java.io.File;

import javax.microedition.khronos.opengles.GL10;

public class MapView extends com.zalnero.android.core.ui.MapView {
    /**
     * System.loadLibrary takes the bare name without prefix or extension, so on Android this
     * resolves to libgsjavaport.so.
     */
    private static final String SOFILENAME = "gsjavaport";
    /**
     * Used for this class's own error and info logs, and installed as the core utility log tag
     * during class loading; the leading space is part of the tag.
     */
    private static final String LOGTAG = " GeoGlobe_Mobile_Core";

    /**
     * Pixel height taken from the most recent onMeasure call.
     */
    private int height;
    /**
     * Returned by both getters; the options' tilt range itself changes only when
     * setAllowOverlookByPinch runs.
     */
    private boolean allowOverlookByPinch = true;
    /**
     * Built on first fromWgs84 call with EPSG 4326 as source; its target follows the base
     * projection.
     */
    private GsProjectCoordinateTransformation fromTransformation;
    /**
     * Built on first toWgs84 call with EPSG 4326 as target; its source follows the base
     * projection.
     */
    private GsProjectCoordinateTransformation toTransformation;
    private MapEventListenerManager mapEventListenerManager;
    private MapRenderListenerManager mapRenderListenerManager;
    private ScreenShotListener screenShotListener;
    private MagnifierView magnifierView;

    /* 载入内核动态库并初始化内核 */
    static {
        // Throwable is caught so that an UnsatisfiedLinkError from a missing native library is
        // only logged and does not abort class loading.
        try {
            Log.i("loadLibrary", "com.zalnero.android.map.MapView begin load " + SOFILENAME);
            System.loadLibrary(SOFILENAME);
            Log.i("loadLibrary", "com.zalnero.android.map.MapView end load " + SOFILENAME);
            // Runs only after the library loaded; if loading throws, both this call and the tag
            // change are skipped.
            GsKernel.Initialize();
            Log.i("loadLibrary", "com.zalnero.android.map.MapView end GsKernel.Initialize");
            // 更改日志标签
            com.zalnero.android.core.utils.Log.setTag(LOGTAG);
        } catch (Throwable t) {
            Log.e(SOFILENAME, "Failed to initialize gskernel, native " + SOFILENAME + ".so library failed to load?", t);
        }
    }

    /**
     * Replaced by a new instance on every CaptureScreenShot call, so the field always refers to
     * the latest capture listener.
     */
    private RendererListener rendererListener;

    /**
     * Takes the event manager from the caller instead of creating one; the render manager is still
     * created here and always wraps this view.
     */
    public MapView(Context context, AttributeSet attrs, MapEventListenerManager mapEventListenerManager) {
        super(context, attrs);
        // Kernel data files are copied and configured before either listener manager is created.
        initKernel(context);
        this.mapEventListenerManager = mapEventListenerManager;
        mapRenderListenerManager = new MapRenderListenerManager(this);
    }

    /**
     * Code-only constructor; it creates its own event manager bound to this view.
     */
    public MapView(Context context) {
        super(context);
        initKernel(context);
        mapEventListenerManager = new MapEventListenerManager(this);
        mapRenderListenerManager = new MapRenderListenerManager(this);
    }

    /**
     * Layout constructor; it creates its own event manager bound to this view.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initKernel(context);
        mapEventListenerManager = new MapEventListenerManager(this);
        mapRenderListenerManager = new MapRenderListenerManager(this);
    }

    /**
     * 初始化内核：拷贝EPSG及proj数据文件并设置EPSG路径
     */
    private void initKernel(Context context) {
        // All kernel data goes under the app's external files directory: EPSG text files in
        // <dir>/EPSG and proj.db in <dir>/proj_data.
        String path = context.getExternalFilesDir(null).toString();
        String _path = path + "/EPSG";
        String copyPath = path + "/proj_data";
        // path is reassigned only after the two directory paths are derived from it; from here on
        // it names the EPSG.txt file that the kernel config receives.
        path = path + "/EPSG/EPSG.txt";
        File _file = new File(_path);
        File _copyFile = new File(copyPath);
        // mkdir creates only the last directory level, and its result is not checked; a missing
        // directory shows up as a copy failure below.
        if (!_file.exists())
            _file.mkdir();
        if (!_copyFile.exists())
            _copyFile.mkdir();
        String EPSG_AliasTxtName = "EPSG_Alias.txt";
        // Each copy failure is only logged, so construction carries on and the remaining files are
        // still attempted.
        if (!ResourceUtils.copyFileFromAssets(context, EPSG_AliasTxtName, _path))
            android.util.Log.e(LOGTAG, EPSG_AliasTxtName + "   copied error, path : " + _path);
        String EPSG_IndexesTxtName = "EPSG_Indexes.txt";
        if (!ResourceUtils.copyFileFromAssets(context, EPSG_IndexesTxtName, _path))
            android.util.Log.e(LOGTAG, EPSG_IndexesTxtName + "   copied error, path : " + _path);

        String txtName = "EPSG.txt";
        if (!ResourceUtils.copyFileFromAssets(context, txtName, _path))
            android.util.Log.e(LOGTAG, txtName + "   copied error, path : " + _path);

        String dbname = "proj.db";
        if (!ResourceUtils.copyFileFromAssets(context, dbname, copyPath))
            android.util.Log.e(LOGTAG, dbname + "   copied error, path : " + copyPath);

        // The kernel setting takes the full path of EPSG.txt, not the directory.
        GsGlobeConfig.Instance().Child("Kernel/SpatialReference/EPSG").Value(path);
        android.util.Log.i(LOGTAG, "epsgPath  be copied: " + path);
    }

    /**
     * 设置字体库路径
     *
     * @param _fontPath 字体库路径
     */
    public static void setFonts(String _fontPath) {
        // 设置字体库路径
        GsGlobeConfig.Instance().Child("Kernel/fonts").Value(_fontPath);
    }

    /**
     * 返回地图绘制监听的管理器
     */
    public MapRenderListenerManager getMapRenderListenerManager() {
        return mapRenderListenerManager;
    }

    /**
     * 重新刷新视图，当图层有更改时刷新图层
     */
    public void refreshRender() {
        // Switching to the other projection mode and straight back forces the renderer to rebuild,
        // and the view ends in the mode it started in; any other mode value is left untouched.
        switch (getOptions().getRenderProjectionMode()) {
            case RENDER_PROJECTION_MODE_PLANAR:
                getOptions().setRenderProjectionMode(RenderProjectionMode.RENDER_PROJECTION_MODE_SPHERICAL);
                getOptions().setRenderProjectionMode(RenderProjectionMode.RENDER_PROJECTION_MODE_PLANAR);
                break;
            case RENDER_PROJECTION_MODE_SPHERICAL:
                getOptions().setRenderProjectionMode(RenderProjectionMode.RENDER_PROJECTION_MODE_PLANAR);
                getOptions().setRenderProjectionMode(RenderProjectionMode.RENDER_PROJECTION_MODE_SPHERICAL);
                break;
        }
    }

    /**
     * 初始化放大镜
     */
    private void initMaginfier() {
        // Double-checked creation: the outer test skips the lock once a magnifier exists, and the
        // inner test stops two threads from both building one.
        if (this.magnifierView == null) {
            synchronized (MagnifierView.class) {
                if (this.magnifierView == null) {
                    // The magnifier is 200 by 200, magnifies by 2 and samples this map view.
                    this.magnifierView = new MagnifierView.Builder(this, this.getContext())
                            .viewWH(200, 200).scale(2F).alpha(16).color("#ffffff").build();
                    // Both z-order calls apply to this map surface, not to the magnifier.
                    setZOrderOnTop(true);// necessary
                    setZOrderMediaOverlay(true);
                    // The magnifier starts hidden; setEnableMagnifier(true) makes it visible after
                    // this returns.
                    magnifierView.setVisibility(View.GONE);
                    // Registering it as a render listener is what feeds it the map's frames.
                    mapRenderListenerManager.addListener(this.magnifierView);
                }
            }
        }
    }

    /**
     * 获取放大镜
     */
    public MagnifierView getMaginfier() {
        return this.magnifierView;
    }

    /**
     * 设置放大镜状态
     *
     * @param enable 是否打开放大镜
     */
    public void setEnableMagnifier(boolean enable) {
        // Enabling builds the magnifier on demand, so getMaginfier() is non-null before it is made
        // visible.
        if (enable) {
            if (this.magnifierView == null)
                this.initMaginfier();
            this.getMaginfier().setVisibility(VISIBLE);
        } else {
            if (this.magnifierView != null) {
                this.getMaginfier().setVisibility(GONE);
                try {
                    // The magnifier is removed from the render listeners before it is released, so
                    // no frame is delivered to it afterwards; nulling the field makes the next
                    // enable build a fresh one.
                    this.mapRenderListenerManager.removeListener(this.magnifierView);
                    this.magnifierView.finalize();// 释放
                    this.magnifierView = null;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    /**
     * 放大镜是否打开
     */
    public boolean getEnableMagnifier() {
        // A magnifier that was never created, or was released, counts as disabled.
        if (this.getMaginfier() == null) return false;
        return this.getMaginfier().getVisibility() == View.VISIBLE;
    }

    /**
     * 截屏回调
     */
    public class RendererListener extends RendererCaptureListener {
        @Override
        public void onMapRendered(Bitmap bitmap) {
            // Converts the renderer's core bitmap to an Android bitmap even when no screenshot
            // listener is set; the result is only delivered if one is.
            android.graphics.Bitmap bitmapOutput = BitmapUtils.createAndroidBitmapFromBitmap(bitmap);
            if (screenShotListener != null) {
                screenShotListener.updateScreenShot(bitmapOutput);
            }
        }
    }

    /**
     * 设置视图截屏回调
     *
     * @param screenShotListener 截屏回调
     */
    public void setScreenShotListener(ScreenShotListener screenShotListener) {
        this.screenShotListener = screenShotListener;
    }

    /**
     * 获取地图对应的事件监听器
     */
    public MapEventListenerManager getMapEventListenerManager() {
        return this.mapEventListenerManager;
    }

    // 记录MapView高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size part of the spec is kept; the mode bits are dropped.
        height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 手动截屏
     */
    public void CaptureScreenShot() {
        // Each capture gets a new listener; the screenshot listener in place when the frame
        // arrives receives the bitmap.
        rendererListener = null;
        rendererListener = new RendererListener();
        // The result arrives asynchronously through RendererListener.onMapRendered, not as a
        // return value.
        getMapRenderer().captureRendering(rendererListener, true);
    }

    @Override
    protected void finalize() throws Throwable {
        // Drops the references to the magnifier and both managers after the parent's finalize.
        super.finalize();
        magnifierView = null;
        mapEventListenerManager = null;
        mapRenderListenerManager = null;
        android.util.Log.d("MapView", "mapview finalize");
    }

    /**
     * 返回图层组全篇范围
     */
    MapBounds getFullExtent() {
        // Builds the union of the data extents of the tile and vector layers; other layer types
        // and layers with a null extent add nothing. Example: tile extent (0,0)-(10,5) and vector
        // extent (-2,3)-(8,12) give (-2,0)-(10,12).
        Layers layers = this.getLayers();
        // Starting at the infinities lets the first contributing extent replace every bound.
        double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < layers.count(); ++i) {
            Layer layer = layers.get(i);
            if (layer instanceof TileLayer) {
                TileLayer tileLayer = (TileLayer) layer;
                MapBounds bounds = tileLayer.getDataSource().getDataExtent();
                if (bounds != null) {
                    MapPos mapMin = bounds.getMin();
                    if (mapMin.getX() < minX)
                        minX = mapMin.getX();
                    if (mapMin.getY() < minY)
                        minY = mapMin.getY();
                    MapPos mapMax = bounds.getMax();
                    if (mapMax.getX() > maxX)
                        maxX = mapMax.getX();
                    if (mapMax.getY() > maxY)
                        maxY = mapMax.getY();
                }
            } else if (layer instanceof VectorLayer) {
                VectorLayer vectorLayer = (VectorLayer) layer;
                MapBounds bounds = vectorLayer.getDataSource().getDataExtent();
                if (bounds == null)
                    continue;

                MapPos mapMin = bounds.getMin();
                if (mapMin.getX() < minX)
                    minX = mapMin.getX();
                if (mapMin.getY() < minY)
                    minY = mapMin.getY();
                MapPos mapMax = bounds.getMax();
                if (mapMax.getX() > maxX)
                    maxX = mapMax.getX();
                if (mapMax.getY() > maxY)
                    maxY = mapMax.getY();
            }
        }
        // If no layer contributed, the bounds are still infinite, and a zero-size box at the
        // origin is returned instead.
        if (minX == Double.POSITIVE_INFINITY || maxX == Double.NEGATIVE_INFINITY)
            return new com.zalnero.android.core.core.MapBounds(new MapPos(0, 0), new MapPos(0, 0));
        return new com.zalnero.android.core.core.MapBounds(new MapPos(minX, minY), new MapPos(maxX, maxY));
    }

    /**
     * 设置中心点坐标
     *
     * @param pos      中心点坐标
     * @param animated 是否动画到中心点
     */
    public void setCenter(MapPos pos, boolean animated) {
        // The animation duration is 1.5 when animated and 0 otherwise, so the move is then
        // immediate.
        setFocusPos(pos, animated ? 1.5F : 0);
    }

    /**
     * 设置地图层级，平面模式下。数值越大，层级越高，表现的数据越细。
     * 球面模式下，数值越大，相机高度越低，数据显示越详细
     *
     * @param level 地图缩放层级
     */
    public void setLevel(float level) {
        // The level is applied at once, with a duration of 0.
        setZoom(level, 0);
    }

    /**
     * 设置相机视觉模式
     *
     * @param mode ViewMode。ViewMode.MODE_2_5D为2.5D倾斜视角，其他为垂直视角
     */
    public void setViewMode(ViewMode mode) {
        // 2.5D uses a tilt of 50, and every other mode a vertical tilt of 90; both animate over
        // 0.5.
        if (mode == ViewMode.MODE_2_5D)
            setTilt(50, 0.5F);
        else
            setTilt(90, 0.5F);
    }

    /**
     * 设置地图旋转角度
     *
     * @param rotation 地图旋转角度
     * @param animated 指明旋转地图时，是否进行动画渐进式的旋转
     */
    public void setRotationAngle(float rotation, boolean animated) {
        // Duration 0.5 when animated, 0 for an immediate turn.
        setMapRotation(rotation, animated ? 0.5F : 0);
    }

    /**
     * 返回当前旋转角度
     *
     * @return 当前地图的旋转角度
     */
    public float getRotationAngle() {
        // Reads the same rotation value that setRotationAngle writes.
        return getMapRotation();
    }

    /**
     * 设置是否可以双指旋转
     *
     * @param allow 是否可以双指旋转
     */
    public void setAllowRotationByPinch(boolean allow) {
        // Stored in the map options, so pinch rotation follows the options directly rather than a
        // local field.
        getOptions().setRotatable(allow);
    }

    /**
     * 是否可以双指旋转
     */
    public boolean isAllowRotationByPinch() {
        // Reads back the value in the map options.
        return getOptions().isRotatable();
    }

    /**
     * 是否可以双指倾斜
     *
     * @return true：可以双指倾斜，false：不可以双指倾斜。
     */
    public boolean isAllowOverlookByPinch() {
        return allowOverlookByPinch;
    }

    /**
     * Same value as isAllowOverlookByPinch.
     */
    public boolean getAllowOverlookByPinch() {
        return allowOverlookByPinch;
    }

    /**
     * 设置是否可以双指倾斜
     *
     * @param allow true：可以双指倾斜，false：不可以双指倾斜。
     */
    public void setAllowOverlookByPinch(boolean allow) {
        allowOverlookByPinch = allow;
        // A tilt range of 90 to 90 fixes the camera at vertical, so pinching cannot tilt it;
        // allowing it opens the range to 30 through 90.
        if (!allow) {
            getOptions().setTiltRange(new MapRange(90, 90));
        } else {
            getOptions().setTiltRange(new MapRange(30, 90));
        }
    }

    /**
     * 绘制一帧
     */
    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        long starttime = System.currentTimeMillis();
        // The method is synchronized, so frame drawing is serialized with the other synchronized
        // methods on this view; the drawing itself is the parent's.
        super.onDrawFrame(gl);
    }

    /**
     * 84坐标转投影坐标系坐标
     *
     * @param p 84坐标系坐标
     * @return 投影坐标系坐标
     */
    public MapPos fromWgs84(MapPos p) {
        // Created once from WGS84 (EPSG 4326) to the current base projection, then reused.
        if (fromTransformation == null) {
            GsSpatialReference streSpatialReference = new GsSpatialReference(4326);
            GsSpatialReference ptrSpatialReference = new GsSpatialReference(getOptions().getBaseProjection().getEPSG());
            fromTransformation = new GsProjectCoordinateTransformation(streSpatialReference, ptrSpatialReference);
        } else {
            // The EPSG code is compared on every call, so a changed base projection re-targets the
            // cached transformation instead of rebuilding it.
            if (getOptions().getBaseProjection().getEPSG() != fromTransformation.Target().EPSG()) {
                fromTransformation.Target(new GsSpatialReference(getOptions().getBaseProjection().getEPSG()));
            }
        }
        // Only x and y go through the transformation, which writes into this array in place; z is
        // carried over from the input unchanged.
        double[] xyz = {p.getX(), p.getY()};
        boolean suc = fromTransformation.Transformation(xyz, 1, 2);
        if (suc) {
            MapPos pos = new MapPos(xyz[0], xyz[1], p.getZ());
            return pos;
        }
        // On a failed transformation the input object itself is returned, unconverted.
        return p;
    }

    /**
     * 投影坐标系转84坐标
     *
     * @param p 投影坐标系坐标
     * @return 84坐标系坐标
     */
    public MapPos toWgs84(MapPos p) {
        // Mirror of fromWgs84: the base projection is the source and WGS84 (EPSG 4326) the target;
        // a changed base EPSG updates the source.
        if (toTransformation == null) {
            GsSpatialReference ptrSpatialReference = new GsSpatialReference(getOptions().getBaseProjection().getEPSG());
            GsSpatialReference streSpatialReference = new GsSpatialReference(4326);
            toTransformation = new GsProjectCoordinateTransformation(ptrSpatialReference, streSpatialReference);
        } else {
            if (getOptions().getBaseProjection().getEPSG() != toTransformation.Source().EPSG()) {
                toTransformation.Source(new GsSpatialReference(getOptions().getBaseProjection().getEPSG()));
            }
        }
        double[] xyz = {p.getX(), p.getY()};
        // The converted x and y replace the array contents; z again comes from the input.
        boolean suc = toTransformation.Transformation(xyz, 1, 2);
        if (suc) {
            MapPos pos = new MapPos(xyz[0], xyz[1], p.getZ());
            return pos;
        }
        // On failure the projected input is returned as is.
        return p;
    }
}
