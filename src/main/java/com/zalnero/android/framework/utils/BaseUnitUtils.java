package com.zalnero.android.framework.utils;

import java.io.Serializable;

/**
 * Base for units with a name, an abbreviation and conversion from another unit. Neither string
 * field ever becomes null.
 */
public abstract class BaseUnitUtils implements Serializable{
    private static final long serialVersionUID = 3894568395696378057L;

    protected String name;      //单位名称
    protected String abbreviation;  //单位缩写
    
    protected BaseUnitUtils(String name){
        this.name = name;
        abbreviation = "";
    }
    
    protected BaseUnitUtils(){
        this("");
    }
    
    /** 
     * 返回单位的英语名称(如: "meter"). 
     *  
     * \return 这个单位的名称. 
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * 设置单位名称. 忽略 null.
     */
    protected void setName(String name)
    {
        if (name != null) {
            this.name = name;
        }
    }
    
    /** 
     * 返回单位英文缩写. (如: "m").    
     *  
     * \return 这个单位的缩写.    
     */
    public String getAbbreviation()
    {
        return abbreviation;
    }

    /**
     * 设置单位缩写. 忽略 null.
     */
    protected void setAbbreviation(String abbreviation)
    {
        if (abbreviation != null) {
            this.abbreviation = abbreviation;
        }
    }
    
    /** 
     * 将以 fromUnit 表示的值转换为本单位. 
     *  
     * [\p fromUnits] 源值. 
     * [\p fromUnit]  源的单位. 
     *  
     * \return 以本单位表示的值. 
     */
    public abstract double convert(double fromUnits, BaseUnitUtils fromUnit);
    
    /** 
     * 就地转换一个数组. 
     *   
     * [\c pUnits] 要转换的浮点数组. 
     * [\c dim] 要转换的坐标对数量. 
     * [\c fromUnit] 这个源的单位. 
     */
    public void convertArray(double[] pUnits,  int uPtr, int dim,
            BaseUnitUtils fromUnit)
    {
        // Same array and offset for source and destination makes the conversion in-place.
        convertArray(pUnits, uPtr, pUnits, uPtr, dim, fromUnit);
    }

    /** 
     * 转换一个数组并写入目标数组. 
     *   
     * [\c srcPnts] 源浮点数组. 
     * [\c dstPnts] 存放结果的浮点数组. 
     * [\c dim] 要转换的坐标对数量. 
     * [\c fromUnit] 源值的单位. 
     */
    public void convertArray(double[] srcPnts,  int srcPtr, 
            double[] dstPnts, int dstPtr, int dim,
            BaseUnitUtils fromUnit)
    {
        // dim counts coordinate pairs. Both arrays need 2*dim slots past their offsets.
        while (dim-- > 0) {
            dstPnts[dstPtr++] = convert(srcPnts[srcPtr++], fromUnit);
            dstPnts[dstPtr++] = convert(srcPnts[srcPtr++], fromUnit);
        }
    }
}
