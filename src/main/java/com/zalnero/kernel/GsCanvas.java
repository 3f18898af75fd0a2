/*
 * Wraps a drawing surface that lives behind a native handle and forwards every call to a kernelJNI
 * function. Each call passes the canvas handle plus the handles of its argument wrappers, obtained
 * through their getCPtr. Factory methods turn a returned handle into a new owning wrapper, or into
 * null when the handle is 0. Value queries such as Transform or ClipBounds wrap their result
 * without a 0 check. Drawing calls return the boolean the native call reports, and after delete
 * every call passes a 0 handle.
 */
package com.zalnero.kernel;

public class GsCanvas extends GsRefObject {
	/**
	 * The canvas-typed handle is kept here, next to the upcast handle given to the base class, so
	 * canvas calls receive the pointer typed for the canvas.
	 */
	private transient long swigCPtr;

	/**
	 * The base class gets the upcast handle and the same ownership flag. When cMemoryOwn is true,
	 * delete frees the native canvas.
	 */
	public GsCanvas(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsCanvas_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	/**
	 * Returns 0 for null, so a null argument reaches the native call as handle 0 instead of
	 * throwing here.
	 */
	public static long getCPtr(GsCanvas obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Frees the native canvas only when this wrapper owns it. It clears the flag before freeing,
	 * so a later call (for example delete, then finalize) does not free it twice. The handle is
	 * zeroed either way and the base class then releases its part. Synchronized so two delete
	 * calls cannot both pass the checks.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsCanvas(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public GsPT RenderingOrigin() {
		// The result is always wrapped as owned and never checked for 0, unlike the factory
		// methods below.
		return new GsPT(kernelJNI.GsCanvas_RenderingOrigin__SWIG_0(swigCPtr), true);
	}

	public void RenderingOrigin(GsPT ptValue) {
		kernelJNI.GsCanvas_RenderingOrigin__SWIG_1(swigCPtr, GsPT.getCPtr(ptValue));
	}

	public GsMatrix Transform() {
		return new GsMatrix(kernelJNI.GsCanvas_Transform__SWIG_0(swigCPtr), true);
	}

	public void Transform(GsMatrix matrixValue) {
		kernelJNI.GsCanvas_Transform__SWIG_1(swigCPtr, GsMatrix.getCPtr(matrixValue));
	}

	public void ResetTransform() {
		kernelJNI.GsCanvas_ResetTransform(swigCPtr);
	}

	/**
	 * Like RenderingOrigin, this wraps the returned rectangle as owned without a 0 check.
	 */
	public GsRect ClipBounds() {
		return new GsRect(kernelJNI.GsCanvas_ClipBounds(swigCPtr), true);
	}

	public void ClearClip() {
		kernelJNI.GsCanvas_ClearClip(swigCPtr);
	}

	public void Clip(GsRect rect) {
		kernelJNI.GsCanvas_Clip__SWIG_0(swigCPtr, GsRect.getCPtr(rect));
	}

	public void Clip(GsGraphicsPath path) {
		kernelJNI.GsCanvas_Clip__SWIG_1(swigCPtr, GsGraphicsPath.getCPtr(path));
	}

	public void Clip(GsRegion region) {
		kernelJNI.GsCanvas_Clip__SWIG_2(swigCPtr, GsRegion.getCPtr(region));
	}

	/**
	 * The region is wrapped with ownership false, so delete on it never frees the native region.
	 * The regions from CreateRegion are owned by their wrappers.
	 */
	public GsRegion Clip() {
		long cPtr = kernelJNI.GsCanvas_Clip__SWIG_3(swigCPtr);
		return (cPtr == 0) ? null : new GsRegion(cPtr, false);
	}

	public GsRegion CreateRegion(GsGraphicsPath path) {
		long cPtr = kernelJNI.GsCanvas_CreateRegion__SWIG_0(swigCPtr, GsGraphicsPath.getCPtr(path));
		// A 0 handle from the native call becomes null, so callers must check the result before
		// use.
		return (cPtr == 0) ? null : new GsRegion(cPtr, true);
	}

	public GsRegion CreateRegion(GsRect rect) {
		long cPtr = kernelJNI.GsCanvas_CreateRegion__SWIG_1(swigCPtr, GsRect.getCPtr(rect));
		return (cPtr == 0) ? null : new GsRegion(cPtr, true);
	}

	/**
	 * The overloads differ only in argument shape, and each goes to its own native entry point.
	 * Java overload resolution picks one: IsVisible(1, 2) takes this int variant, while
	 * IsVisible(1f, 2f) takes the float variant below.
	 */
	public boolean IsVisible(int i, int j) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_0(swigCPtr, i, j);
	}

	public boolean IsVisible(float f1, float f2) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_1(swigCPtr, f1, f2);
	}

	public boolean IsVisible(GsPT pt) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_2(swigCPtr, GsPT.getCPtr(pt));
	}

	public boolean IsVisible(GsPTF ptf) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_3(swigCPtr, GsPTF.getCPtr(ptf));
	}

	public boolean IsVisible(GsRectF rect) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_4(swigCPtr, GsRectF.getCPtr(rect));
	}

	public boolean IsVisible(GsRect rect) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_5(swigCPtr, GsRect.getCPtr(rect));
	}

	public boolean IsVisible(float f1, float f2, float f3, float f4) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_6(swigCPtr, f1, f2, f3, f4);
	}

	public boolean IsVisible(int i, int j, int k, int l) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_7(swigCPtr, i, j, k, l);
	}

	/**
	 * The array and count i are passed unchanged. Nothing here checks i against fs.length.
	 */
	public boolean IsVisible(float[] fs, int i) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_8(swigCPtr, fs, i);
	}

	public boolean IsVisible(int[] is, int i) {
		return kernelJNI.GsCanvas_IsVisible__SWIG_9(swigCPtr, is, i);
	}

	/**
	 * A null pen reaches the native call as handle 0. The return value is whatever the native
	 * drawing call reports.
	 */
	public boolean DrawLine(float f1, float f2, float f3, float f4, GsPen pen) {
		return kernelJNI.GsCanvas_DrawLine__SWIG_0(swigCPtr, f1, f2, f3, f4, GsPen.getCPtr(pen));
	}

	public boolean DrawImage(GsImage image, GsPT pt) {
		return kernelJNI.GsCanvas_DrawImage__SWIG_0(swigCPtr, GsImage.getCPtr(image), GsPT.getCPtr(pt));
	}

	public boolean DrawImage(GsImage image) {
		return kernelJNI.GsCanvas_DrawImage__SWIG_1(swigCPtr, GsImage.getCPtr(image));
	}

	/**
	 * Returns null when the native call returns handle 0. Otherwise this wrapper owns the image,
	 * and delete on it frees the native image.
	 */
	public GsImage CreateImage(String string) {
		long cPtr = kernelJNI.GsCanvas_CreateImage__SWIG_0(swigCPtr, string);
		return (cPtr == 0) ? null : new GsImage(cPtr, true);
	}

	/**
	 * The byte array and count i go through unchecked. Nothing here compares i with bytes.length.
	 */
	public GsImage CreateImage(byte[] bytes, int i) {
		long cPtr = kernelJNI.GsCanvas_CreateImage__SWIG_1(swigCPtr, bytes, i);
		return (cPtr == 0) ? null : new GsImage(cPtr, true);
	}

	/**
	 * The width and height arguments i and j are passed as given. The resulting image canvas is
	 * owned by its wrapper, or null on a 0 handle.
	 */
	public GsImageCanvas CreateCompatibleImageCanvas(int i, int j) {
		long cPtr = kernelJNI.GsCanvas_CreateCompatibleImageCanvas(swigCPtr, i, j);
		return (cPtr == 0) ? null : new GsImageCanvas(cPtr, true);
	}

	/**
	 * Four CreatePen overloads take a color or a brush, with or without the float f. Each returns
	 * a new owned pen or null.
	 */
	public GsPen CreatePen(GsColor color, float f) {
		long cPtr = kernelJNI.GsCanvas_CreatePen__SWIG_0(swigCPtr, GsColor.getCPtr(color), f);
		return (cPtr == 0) ? null : new GsPen(cPtr, true);
	}

	public GsPen CreatePen(GsColor color) {
		long cPtr = kernelJNI.GsCanvas_CreatePen__SWIG_1(swigCPtr, GsColor.getCPtr(color));
		return (cPtr == 0) ? null : new GsPen(cPtr, true);
	}

	public GsPen CreatePen(GsBrush brush, float f) {
		long cPtr = kernelJNI.GsCanvas_CreatePen__SWIG_2(swigCPtr, GsBrush.getCPtr(brush), f);
		return (cPtr == 0) ? null : new GsPen(cPtr, true);
	}

	public GsPen CreatePen(GsBrush brush) {
		long cPtr = kernelJNI.GsCanvas_CreatePen__SWIG_3(swigCPtr, GsBrush.getCPtr(brush));
		return (cPtr == 0) ? null : new GsPen(cPtr, true);
	}

	public GsSolidBrush CreateSolidBrush(GsColor color) {
		long cPtr = kernelJNI.GsCanvas_CreateSolidBrush(swigCPtr, GsColor.getCPtr(color));
		return (cPtr == 0) ? null : new GsSolidBrush(cPtr, true);
	}

	/**
	 * The image is passed only by handle, so the returned brush wrapper does not hold a Java
	 * reference to the image wrapper.
	 */
	public GsTextureBrush CreateTextureBrush(GsImage image) {
		long cPtr = kernelJNI.GsCanvas_CreateTextureBrush(swigCPtr, GsImage.getCPtr(image));
		return (cPtr == 0) ? null : new GsTextureBrush(cPtr,  true);
	}

	public GsLinearGradientBrush CreateLinearGradientBrush(GsColor color1, GsColor color2) {
		long cPtr = kernelJNI.GsCanvas_CreateLinearGradientBrush(swigCPtr, GsColor.getCPtr(color1), GsColor.getCPtr(color2));
		return (cPtr == 0) ? null : new GsLinearGradientBrush(cPtr, true);
	}

	public GsRadialGradientBrush CreateRadialGradientBrush(GsColor color1, GsColor color2) {
		long cPtr = kernelJNI.GsCanvas_CreateRadialGradientBrush(swigCPtr, GsColor.getCPtr(color1), GsColor.getCPtr(color2));
		return (cPtr == 0) ? null : new GsRadialGradientBrush(cPtr, true);
	}

	/**
	 * The returned path can be passed to DrawPath, FillPath, Clip or CreateRegion, which read its
	 * handle through GsGraphicsPath.getCPtr.
	 */
	public GsGraphicsPath CreatePath() {
		long cPtr = kernelJNI.GsCanvas_CreatePath(swigCPtr);
		return (cPtr == 0) ? null : new GsGraphicsPath(cPtr, true);
	}

	public GsStringFormat CreateStringFormat() {
		long cPtr = kernelJNI.GsCanvas_CreateStringFormat(swigCPtr);
		return (cPtr == 0) ? null : new GsStringFormat(cPtr, true);
	}

	/**
	 * The points array and count i are forwarded unchanged, the same as for the array forms of
	 * IsVisible.
	 */
	public boolean DrawLine(float[] fs, int i, GsPen pen)
	{
		return kernelJNI.GsCanvas_DrawLine__SWIG_1(swigCPtr, fs, i, GsPen.getCPtr(pen));
	}
	
	/**
	 * The angles f1 and f2 go to the native call unchanged. This wrapper does no normalization or
	 * range check.
	 */
	public boolean DrawArc(GsRectF rect, float f1, float f2, GsPen pen)
	{
		 return kernelJNI.GsCanvas_DrawArc__SWIG_0(swigCPtr, GsRectF.getCPtr(rect), f1, f2, GsPen.getCPtr(pen));
	}
	
	public boolean DrawArc(GsRect rect, float f1, float f2, GsPen pen)
	{
		 return kernelJNI.GsCanvas_DrawArc__SWIG_1(swigCPtr, GsRect.getCPtr(rect), f1, f2, GsPen.getCPtr(pen));
	}
	
	public boolean DrawEllipse(GsRectF rect, GsPen pen)
	{
		 return kernelJNI.GsCanvas_DrawEllipse__SWIG_0(swigCPtr, GsRectF.getCPtr(rect), GsPen.getCPtr(pen));
	}
	
	public boolean DrawEllipse(GsRect rect, GsPen pen)
	{
		 return kernelJNI.GsCanvas_DrawEllipse__SWIG_1(swigCPtr, GsRect.getCPtr(rect), GsPen.getCPtr(pen));
	}
	
	public boolean FillEllipse(GsRectF rect, GsBrush brush)
	{
		 return kernelJNI.GsCanvas_FillEllipse__SWIG_0(swigCPtr, GsRectF.getCPtr(rect), GsBrush.getCPtr(brush));
	}
	
	public boolean FillEllipse(GsRect rect, GsBrush brush)
	{
		 return kernelJNI.GsCanvas_FillEllipse__SWIG_1(swigCPtr, GsRect.getCPtr(rect), GsBrush.getCPtr(brush));
	}
	
	public boolean DrawRectangle(GsRect rect, GsPen pen)
	{
		 return kernelJNI.GsCanvas_DrawRectangle__SWIG_0(swigCPtr, GsRect.getCPtr(rect), GsPen.getCPtr(pen));
	}
	
	public boolean DrawRectangle(GsRectF rect, GsPen pen)
	{
		 return kernelJNI.GsCanvas_DrawRectangle__SWIG_1(swigCPtr, GsRectF.getCPtr(rect), GsPen.getCPtr(pen));
	}
	
	public boolean FillRectangle(GsRect rect, GsBrush brush)
	{
		 return kernelJNI.GsCanvas_FillRectangle__SWIG_0(swigCPtr, GsRect.getCPtr(rect), GsBrush.getCPtr(brush));
	}
	
	public boolean FillRectangle(GsRectF rect, GsBrush brush)
	{
		 return kernelJNI.GsCanvas_FillRectangle__SWIG_1(swigCPtr, GsRectF.getCPtr(rect), GsBrush.getCPtr(brush));
	}
	
	/**
	 * The pie takes the same rectangle and angle arguments as DrawArc, but only a float rectangle
	 * form exists.
	 */
	public boolean DrawPie(GsRectF rect, float f1, float f2, GsPen pen)
	{
		return kernelJNI.GsCanvas_DrawPie(swigCPtr, GsRectF.getCPtr(rect), f1, f2, GsPen.getCPtr(pen));
	}
	
	public boolean FillPie(GsRectF rect, float f1, float f2, GsBrush brush)
	{
		return kernelJNI.GsCanvas_FillPie(swigCPtr, GsRectF.getCPtr(rect), f1, f2, GsBrush.getCPtr(brush));
	}
	
	public boolean DrawPath(GsGraphicsPath path, GsPen pen)
	{
		return kernelJNI.GsCanvas_DrawPath(swigCPtr, GsGraphicsPath.getCPtr(path), GsPen.getCPtr(pen));
	}
	
	public boolean FillPath(GsGraphicsPath path, GsBrush brush)
	{
		return kernelJNI.GsCanvas_FillPath(swigCPtr, GsGraphicsPath.getCPtr(path), GsBrush.getCPtr(brush));
	}
	
	/**
	 * rect1 is the integer rectangle and rect2 the float one. Both are passed by handle to one
	 * native call.
	 */
	public boolean DrawImage(GsImage image, GsRect rect1, GsRectF rect2)
	{
		return kernelJNI.GsCanvas_DrawImage__SWIG_2(swigCPtr, GsImage.getCPtr(image), GsRect.getCPtr(rect1), GsRectF.getCPtr(rect2));
	}
	
	public boolean Clear(GsColor color)
	{
		return kernelJNI.GsCanvas_Clear(swigCPtr, GsColor.getCPtr(color));
	}
	
	/**
	 * Returns the native flag as is and adds no extra synchronization around it.
	 */
	public boolean Flush()
	{
		return kernelJNI.GsCanvas_Flush(swigCPtr);
	}
	
	/**
	 * The count i is passed next to the string unchanged. Nothing here ties it to string.length().
	 */
	public boolean DrawString(String string, int i, GsBrush brush, GsRectF rect, GsStringFormat strformat)
	{
		return kernelJNI.GsCanvas_DrawString__SWIG_0(swigCPtr, string, i, GsBrush.getCPtr(brush), GsRectF.getCPtr(rect), GsStringFormat.getCPtr(strformat));
	}
	
	public boolean DrawString(String string, int i, GsBrush brush, GsPTF ptf, GsStringFormat strformat)
	{
		return kernelJNI.GsCanvas_DrawString__SWIG_1(swigCPtr, string, i, GsBrush.getCPtr(brush), GsPTF.getCPtr(ptf), GsStringFormat.getCPtr(strformat));
	}
	
	/**
	 * Returns only the native boolean. rect and strformat are passed by handle like the drawing
	 * calls.
	 */
	public boolean MeasureString(String string, int i, GsRectF rect, GsStringFormat strformat)
	{
		return kernelJNI.GsCanvas_MeasureString(swigCPtr, string, i, GsRectF.getCPtr(rect), GsStringFormat.getCPtr(strformat));
	}
}
