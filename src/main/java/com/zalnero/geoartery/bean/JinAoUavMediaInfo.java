package com.zalnero.geoartery.bean;

/**
 * The Double fields are boxed, so each stays null until assigned. PSJD is an int and defaults to
 * 0, which its note reads as non-decimal coordinates; set it to 1 for decimal degrees.
 */
public class JinAoUavMediaInfo {
    ///<remarks> 飞机Pitch,单位，°</remarks>
    public Double PSFYJ ;
    ///<remarks> 飞机高度GD,单位，高度(m)</remarks>
    public Double PSGD ;
    ///<remarks> 方位角PSAltitude,单位(，地磁)</remarks>
    public Double PSAltitude ;
    ///<remarks>拍摄时间PSSJ,时间</remarks>
    public String PSSJ ;
    ///<remarks> 飞机经度Longitude，  经度</remarks>
    public Double Longitude ;
    ///<remarks> 飞机纬度Latitude， 纬度</remarks>
    public Double Latitude ;
    ///<remarks> 起飞点TakeOffLat,纬度</remarks>
    public Double TakeOffLat ;
    ///<remarks> 起飞点TakeOffLon，经度</remarks>
    public Double TakeOffLon ;
    ///<remarks> 起飞点TakeOffAltitude，高度(m)</remarks>
    public Double TakeOffAltitude ;
    ///<remarks> 起飞点TakeOffHeight，高度(m)</remarks>
    public Double TakeOffHeight ;
    ///<remarks>拍摄人员</remarks>
    public String PSRY ;
    /// <remarks>经纬度格式 0:不是10进制，1:是十进制</remarks>
    public int PSJD ;
}
