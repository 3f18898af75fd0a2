/*
 * Wraps a native web URI parser derived from GsRefObject. Every method forwards swigCPtr to
 * kernelJNI, and delete clears this level's pointer and ownership before handing on to the base.
 */
package com.zalnero.kernel;

/** The web service uri information parser, including protocol, host, port, user, password and so on. */
public class GsWebUriParser extends GsRefObject {
	private transient long swigCPtr;

	public GsWebUriParser(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsWebUriParser_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsWebUriParser obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsWebUriParser(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/** 输出解析后的Uri */
	public String FormatUri() {
		return kernelJNI.GsWebUriParser_FormatUri(swigCPtr);
	}

	/** 原始连接Uri */
	public String UriString() {
		return kernelJNI.GsWebUriParser_UriString(swigCPtr);
	}

	/** 解析服务能力 */
	public boolean ParseCapability() {
		return kernelJNI.GsWebUriParser_ParseCapability(swigCPtr);
	}

	/** 用户的自定义Uri参数 */
	public GsStringMap UserParameter() {
		// Built with false: the map is a view of parser-owned parameters, so deleting it frees
		// nothing, and it outlives the parser only at the native side's discretion.
		return new GsStringMap(kernelJNI.GsWebUriParser_UserParameter(swigCPtr), false);
	}
}
