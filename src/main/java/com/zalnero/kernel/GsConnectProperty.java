/*
 * Holds a native record of connection settings (version, server, database, user, password, port
 * and data source type), each read and written through a get/set pair that forwards to kernelJNI.
 * The constructors create an empty record, copy another record, or take one, two or four strings,
 * optionally followed by a port and then a data source type. Each of them makes a native record
 * that this wrapper owns. The enum setting crosses the boundary as its swigValue integer and comes
 * back through GsDataSourceType.swigToEnum.
 */
package com.zalnero.kernel;

public class GsConnectProperty {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsConnectProperty(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsConnectProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsConnectProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setVersion(int value) {
    kernelJNI.GsConnectProperty_Version_set(swigCPtr, value);
  }

  public int getVersion() {
    return kernelJNI.GsConnectProperty_Version_get(swigCPtr);
  }

  public void setServer(String value) {
    kernelJNI.GsConnectProperty_Server_set(swigCPtr, value);
  }

  public String getServer() {
    return kernelJNI.GsConnectProperty_Server_get(swigCPtr);
  }

  public void setDatabase(String value) {
    kernelJNI.GsConnectProperty_Database_set(swigCPtr, value);
  }

  public String getDatabase() {
    return kernelJNI.GsConnectProperty_Database_get(swigCPtr);
  }

  public void setUser(String value) {
    kernelJNI.GsConnectProperty_User_set(swigCPtr, value);
  }

  public String getUser() {
    return kernelJNI.GsConnectProperty_User_get(swigCPtr);
  }

  public void setPassword(String value) {
    kernelJNI.GsConnectProperty_Password_set(swigCPtr, value);
  }

  public String getPassword() {
    return kernelJNI.GsConnectProperty_Password_get(swigCPtr);
  }

  public void setPort(int value) {
    kernelJNI.GsConnectProperty_Port_set(swigCPtr, value);
  }

  public int getPort() {
    return kernelJNI.GsConnectProperty_Port_get(swigCPtr);
  }

  public void setDataSourceType(GsDataSourceType value) {
    // Only the enum's integer crosses to native code; a null value throws NullPointerException
    // here, before any native call.
    kernelJNI.GsConnectProperty_DataSourceType_set(swigCPtr, value.swigValue());
  }

  public GsDataSourceType getDataSourceType() {
    // The stored integer is mapped back to a constant by swigToEnum.
    return GsDataSourceType.swigToEnum(kernelJNI.GsConnectProperty_DataSourceType_get(swigCPtr));
  }

  public GsConnectProperty() {
    this(kernelJNI.new_GsConnectProperty__SWIG_0(), true);
  }

  public GsConnectProperty(GsConnectProperty start) {
    // Copy constructor; a null source is passed as handle 0.
    this(kernelJNI.new_GsConnectProperty__SWIG_1(GsConnectProperty.getCPtr(start)), true);
  }

  public GsConnectProperty(String start) {
    this(kernelJNI.new_GsConnectProperty__SWIG_2(start), true);
  }

  public GsConnectProperty(String start, String stop) {
    this(kernelJNI.new_GsConnectProperty__SWIG_3(start, stop), true);
  }

  public GsConnectProperty(String start, String stop, String third, String fourth) {
    this(kernelJNI.new_GsConnectProperty__SWIG_4(start, stop, third, fourth), true);
  }

  public GsConnectProperty(String start, String stop, String third, String fourth, int port) {
    this(kernelJNI.new_GsConnectProperty__SWIG_5(start, stop, third, fourth, port), true);
  }

  public GsConnectProperty(String start, String stop, String third, String fourth, int port, GsDataSourceType type) {
    // type is dereferenced for swigValue, so a null type throws before the native record is
    // created.
    this(kernelJNI.new_GsConnectProperty__SWIG_6(start, stop, third, fourth, port, type.swigValue()), true);
  }

}
