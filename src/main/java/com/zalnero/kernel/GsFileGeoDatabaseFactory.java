/*
 * Wraps a native file geodatabase factory, made either by the no-argument constructor or by
 * downcasting a base factory handle. It follows the same pointer-and-ownership scheme as its base:
 * delete clears the pointer, so repeated calls are harmless, and the base class's delete runs
 * afterwards.
 */
package com.zalnero.kernel;

public class GsFileGeoDatabaseFactory extends GsGeoDatabaseFactory {
	private transient long swigCPtr;

	public GsFileGeoDatabaseFactory(long cPtr, boolean rawPtrs) {
		super(kernelJNI.GsFileGeoDatabaseFactory_SWIGUpcast(cPtr), rawPtrs);
		swigCPtr=cPtr;
	}

	public static long getCPtr(GsFileGeoDatabaseFactory obj){
		return(obj==null)?0:obj.swigCPtr;
	}

	protected void finalize(){
		delete();
	}

	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn=false;
				kernelJNI.delete_GsFileGeoDatabaseFactory(swigCPtr);
			}
			swigCPtr=0;
		}
		super.delete();
	}

	public GsFileGeoDatabaseFactory(){
		this(kernelJNI.new_GsFileGeoDatabaseFactory(), true);
	}

	/**
	 * Passes the base handle's native pointer, which is zero when base is null.
	 */
	public static boolean CanDowncast(GsGeoDatabaseFactory base){
		return kernelJNI.GsFileGeoDatabaseFactory_CanDowncast(GsGeoDatabaseFactory.getCPtr(base));
	}

	public static GsFileGeoDatabaseFactory DowncastTo(GsGeoDatabaseFactory base){
		long cPtr=kernelJNI.GsFileGeoDatabaseFactory_DowncastTo(GsGeoDatabaseFactory.getCPtr(base));
		return(cPtr==0)?null:new GsFileGeoDatabaseFactory(cPtr, true);
	}
}
