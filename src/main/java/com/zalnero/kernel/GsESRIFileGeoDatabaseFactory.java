/*
 * Wraps a native factory for file geodatabases and offers static methods that test for, and
 * convert, a generic geodatabase factory to this type. Instances from the constructors own their
 * native object and free it through delete.
 */
package com.zalnero.kernel;

public class GsESRIFileGeoDatabaseFactory extends GsGeoDatabaseFactory {
    private transient long swigCPtr;

    public GsESRIFileGeoDatabaseFactory(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsESRIFileGeoDatabaseFactory_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsESRIFileGeoDatabaseFactory obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                kernelJNI.delete_GsESRIFileGeoDatabaseFactory(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Creates a native factory and owns it.
     */
    public GsESRIFileGeoDatabaseFactory() {
        this(kernelJNI.new_GsESRIFileGeoDatabaseFactory(), true);
    }

    public static boolean CanDowncast(GsGeoDatabaseFactory res) {
        // A null argument becomes a zero pointer for native code.
        return kernelJNI.GsESRIFileGeoDatabaseFactory_CanDowncast(GsGeoDatabaseFactory.getCPtr(res));
    }

    public static GsESRIFileGeoDatabaseFactory DowncastTo(GsGeoDatabaseFactory res) {
        long ptr = kernelJNI.GsESRIFileGeoDatabaseFactory_DowncastTo(GsGeoDatabaseFactory.getCPtr(res));
        // Zero means the conversion failed and yields null. Otherwise the new wrapper is created
        // with ownership, so its delete calls delete_GsESRIFileGeoDatabaseFactory on its own,
        // separately from the wrapper for res.
        return ptr == 0 ? null : new GsESRIFileGeoDatabaseFactory(ptr, true);
    }
}
