/*
 * Wraps a native file output stream, adding raw byte writes, offset reporting and seeking to the
 * base stream. Constructors open the stream from a path with optional write and byte-order flags.
 * Each resulting wrapper owns its native object until delete.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsFileOutputStream extends GsOutputStream {
	private transient long swigCPtr;

	public GsFileOutputStream(long cPtr, boolean rawPtrs) {
		super(kernelJNI.GsFileOutputStream_SWIGUpcast(cPtr), rawPtrs);
		swigCPtr=cPtr;
	}

	public static long getCPtr(GsFileOutputStream obj){
		return(obj==null)?0:obj.swigCPtr;
	}

	protected void finalize(){
		delete();
	}

	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn=false;
				kernelJNI.delete_GsFileOutputStream(swigCPtr);
			}
			swigCPtr=0;
		}
		super.delete();
	}

	public GsFileOutputStream(String path, boolean write, boolean bigEndian){
		this(kernelJNI.new_GsFileOutputStream__SWIG_0(path, write, bigEndian), true);
	}

	public GsFileOutputStream(String path, boolean write){
		this(kernelJNI.new_GsFileOutputStream__SWIG_1(path, write), true);
	}

	public GsFileOutputStream(String path){
		this(kernelJNI.new_GsFileOutputStream__SWIG_2(path), true);
	}

	/**
	 * Hands the Java array and a length to native code and returns its int result unchanged.
	 */
	public int RawWrite(byte[] buf, int len){
		return kernelJNI.GsFileOutputStream_RawWrite(swigCPtr, buf, len);
	}

	/**
	 * The offset comes back as a BigInteger, which can hold values beyond the range of a Java
	 * long.
	 */
	public BigInteger Offset(){
		return kernelJNI.GsFileOutputStream_Offset(swigCPtr);
	}

	public boolean Seek(int pos, GsStreamSeekOrigin orign){
		// The enum crosses as its native integer through swigValue, so a null origin throws
		// NullPointerException before any native call.
		return kernelJNI.GsFileOutputStream_Seek(swigCPtr, pos, orign.swigValue());
	}

}
