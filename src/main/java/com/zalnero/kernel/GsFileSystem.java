/*
 * Exposes native file-system helpers as static methods that forward straight to kernelJNI. They
 * cover path queries, folder lookups, path combination and relativisation, and file checks. None
 * of the static methods needs an instance; an instance only wraps a native object that delete
 * frees once when owned.
 */
package com.zalnero.kernel;

public class GsFileSystem {
	
	/**
	 * Native object address, which becomes zero after delete.
	 */
	private transient long swigCPtr;
	/**
	 * True when this wrapper must free the native object; it is cleared before freeing, so the
	 * object is freed at most once.
	 */
	protected transient boolean swigCMemOwn;
	
	public GsFileSystem(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn=cMemoryOwn;
		swigCPtr=cPtr;
	}
	
	public static long getCPtr(GsFileSystem obj){
		return (obj==null)?0:obj.swigCPtr;
	}
	
	protected void finalize(){
		delete();
	}
	
	/**
	 * There is no super.delete here because the class wraps no base type.
	 */
	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn=false;
				kernelJNI.delete_GsFileSystem(swigCPtr);
			}
			
			swigCPtr=0;
		}
	}
	
	public static boolean IsUtf8Path(){
		return kernelJNI.GsFileSystem_IsUtf8Path();
	}
	
	public static char PathSeparator(){
		return kernelJNI.GsFileSystem_PathSeparator();
	}
	
	public static boolean Exists(String name){
		return kernelJNI.GsFileSystem_Exists(name);
	}
	
	public static String PathFolder(){
		return kernelJNI.GsFileSystem_PathFolder();
	}
	
	public static void AddSearchPath(String path){
		kernelJNI.GsFileSystem_AddSearchPath(path);
	}
	
	public static String TemporaryFolder(){
		return kernelJNI.GsFileSystem_TemporaryFolder();
	}
	
	public static String WorkingFolder(){
		return kernelJNI.GsFileSystem_WorkingFolder();
	}
	
	public static String ModuleFileName(){
		return kernelJNI.GsFileSystem_ModuleFileName();
	}
	
	/**
	 * No check is made in Java; both strings pass unchanged to native code.
	 */
	public static String Combine(String path1, String path2){
		return kernelJNI.GsFileSystem_Combine(path1,path2);
	}
	
	public static String MakeExistFullPath(String path){
		return kernelJNI.GsFileSystem_MakeExistFullPath(path);
	}
	
	public static String PathRelativePathTo(String fromPath, String toPath){
		return kernelJNI.GsFileSystem_PathRelativePathTo(fromPath, toPath);
	}
	
	public static boolean IsFile(String path){
		return kernelJNI.GsFileSystem_IsFile(path);
	}
	
	public static boolean IsPathRooted(String path){
		return kernelJNI.GsFileSystem_IsPathRooted(path);
	}
	
	public GsFileSystem(){
		this(kernelJNI.new_GsFileSystem(), true);
	}
}
