package com.zalnero.android.framework.utils;

/**
 * Angular unit defined by m_Scale, the number of radians in one unit. Clip bounds are precomputed
 * in this unit.
 */
public class AngularUnitUtil extends BaseUnitUtils{
    private double m_Scale;
    private double m_InverseScale;
    private double m_NEGATIVE_TWO_PI;
    private double m_TWO_PI;
    private double m_NEGATIVE_HALF_PI;
    private double m_HALF_PI;

    
    /**
     * 弧度对应目标单位的比例常量
     */
    private static final double unitScales[] = {
        1.0,
        0.01745329251994329500, // degree 度，度即是角的计量单位 0.0174533 
        0.00029088820866572158, // minute 分，1分等于1度的60分之一 0.00029 
        0.00000484813681109536  // second 秒，1秒等于1分的60分之一 0.000004848 
    };
    
    private static final String unitNames[] =
    {
            "radian",
            "degree",
            "minute",
            "second",
    };
    
    private static final String unitAbbres[] = 
    {
            "rad",
            "deg",
            "min",
            "sec",
    };
    
    /* Note:  This must be initialized *after* the unit arrays. */
    /** The standard angular units. */
    /** Radian. */
    public static final AngularUnitUtil RADIAN = new AngularUnitUtil("radian", "rad", 1.0);
    /** Degree. */
    public static final AngularUnitUtil DEGREE = new AngularUnitUtil("degree", "deg", unitScales[1]);
    /** Minute. */
    public static final AngularUnitUtil MINUTE = new AngularUnitUtil("minute", "min", unitScales[2]);
    /** Second. */
    public static final AngularUnitUtil SECOND = new AngularUnitUtil("second", "sec", unitScales[3]);

    /**
     * For degrees, scale 0.0174533 gives an inverse of about 57.2958. That makes the bounds ±360
     * and ±90. A scale of 0 gives infinite bounds.
     */
    private void init(double scale)
    {
        m_Scale = scale;
        m_InverseScale = 1.0 / m_Scale;
        m_NEGATIVE_TWO_PI = -2.0 * Math.PI * m_InverseScale;
        m_TWO_PI = 2.0 * Math.PI * m_InverseScale;
        m_NEGATIVE_HALF_PI = -0.5 * Math.PI * m_InverseScale;
        m_HALF_PI = 0.5 * Math.PI * m_InverseScale;
    }
    
    /** 
     * Construct an angular unit with \b name and the given conversion \b scale. 
     *  
     * The units are assumed to be a radian multiple, and the scale is relative 
     * to radians.  
     *                                                                                     
     * [\c name] The angular unit name.                             
     * [\c scale] Scale of the unit, relative to radians.         
     */
    public AngularUnitUtil(String name, double scale){
        super(name);
        init(scale);
    }
    
    /** 
     * Construct an angular unit with \b name, an \b abbreviation and a \b scale.  
     *  
     * The units are assumed to be a radian multiple, and the scale is relative 
     * to radians.  
     *                                                                         
     * [\c name] The angular unit name.                                 
     * [\c abbreviation] The angular unit abbreviation.                     
     * [\c scale] Scale of the unit, relative to radians.         
     */
    public AngularUnitUtil(String name, String abbreviation, double scale){
        // The implicit super() leaves the name "" and the abbreviation "". A null name or
        // abbreviation keeps that "".
        init(name, abbreviation, scale);
    }
    
    /**
     * The abbreviation must match exactly, case-sensitive, one of rad/deg/min/sec. Anything else
     * throws IllegalArgumentException.
     */
    void init(String abbreviation)
    {
        for (int i = 0;i < unitAbbres.length;i++) {
            if (abbreviation.equals(unitAbbres[i])) {
                init(unitNames[i], unitAbbres[i], unitScales[i]);
                return;
            }
        }
        throw new IllegalArgumentException("Unable to initialize with abbreviation: " + abbreviation);
    }
    
    void init(String name, String abbreviation, double scale)
    {
        setName(name);
        init(scale);
        setAbbreviation(abbreviation);
    }

    /// 构造方法，默认角度。
    public AngularUnitUtil()
    {
        // Uses the two-argument constructor, so the abbreviation stays "" rather than "deg".
        this(DEGREE.name, DEGREE.m_Scale);
    }

    /** 获取一个本单位对应的弧度数。
     * - 返回 比例因子.
     */
    public double getRadiansPerUnit()
    {
        return m_Scale;
    }
    
    /**
     * 获取单位描述。
     * （WKT 角单位描述）
     * 
     * @return String 返回角单位描述
     */
    public String getDescription()
    {
        // For DEGREE this gives UNIT["degree",0.017453292519943295].
        return "UNIT[\"" + name + "\"," + m_Scale + "]";
    }
    
    /** 
     * 将以 fromUnit 表示的值转换为本单位。 
     *  
     * fromUnit 可以是 LinearUnitUtil 或 AngularUnitUtil。线性单位按地球半径
     * 6378137 米换算为弧度；其它单位类型抛出 UnsupportedOperationException。
     *  
     * [\p fromUnits] 源值. 
     * [\p fromUnit]  源值的单位. 
     *  
     * \return 以本单位表示的值. 
     */
    @Override
    public double convert(double fromUnits, BaseUnitUtils fromUnit)
    {
        // Only linear and angular sources are handled; any other type throws.
        if (fromUnit instanceof LinearUnitUtil) {
            return convert(fromUnits, (LinearUnitUtil)fromUnit);
        }
        else if (fromUnit instanceof AngularUnitUtil) {
            return convert(fromUnits, (AngularUnitUtil)fromUnit);
        }
        throw new UnsupportedOperationException("Conversion not allowed: LinearUnit to " + fromUnit.getName());
    }
    
    /** 
     * 将以角单位 fromUnit 表示的值转换为本单位.  
     *  
     * [\p fromUnits] 源值. 
     * [\p fromUnit]  源值的单位. 
     *  
     * \return 以本单位表示的值. 
     */
    public double convert(double fromUnits, AngularUnitUtil fromUnit)
    {
        /* check against case where scale factors are same, 
            then don't do conversion --- this has two  
            benefits, one a small speedup, the other is to  
            prevent small rounding errors.  */
        if (fromUnit.m_Scale == m_Scale) return fromUnits;
        // 180 degrees to radians gives 180 × 0.0174533 × 1.0 = π.
        return fromUnits * fromUnit.m_Scale * m_InverseScale;
    }

    /** 
     * 将线性长度按地球半径 6378137 米换算为本单位的角度. 
     *  
     * [\p fromUnits] 源值.  
     * [\p linearUnit] 源值的线性单位. 
     *  
     * \return 以本单位表示的角度. 
     */
    public double convert(double fromUnits, LinearUnitUtil linearUnit)
    {
        double m = LinearUnitUtil.METER.convert(fromUnits, linearUnit);
        // 6378137 m is 1 radian, which is about 57.2958 in DEGREE.
        return convert(m / 6378137.0, RADIAN);
    }
    
    /** 
     * 将线性长度按给定半径换算为本单位的角度. 
     *  
     * [\c fromUnits] 源值. 
     * [\c linearUnit] 源值的线性单位. 
     * [\c dRadius] 半径（米），不大于 0 时使用 6378137 米. 
     *  
     * \return 以本单位表示的角度. 
     *  
     * \sa convert(double, LinearUnitUtil)
     *  
     */
    public double convert(double fromUnits, LinearUnitUtil linearUnit, double dRadius)
    {
        double m = LinearUnitUtil.METER.convert(fromUnits, linearUnit);
        // A radius of zero or less falls back to 6378137 m.
        return convert(dRadius > 0 ? m / dRadius : m / 6378137.0, RADIAN);
    }    

    /** 
     * \p convert 角单位数组到这个单位(就地转换). 
     *  
     * [\c pUnits] 源值数组. 
     * [\c dim] 要转换的坐标对数量. 
     * [\c fromUnit] 源值的单位. 
     */
    void convert(double[] pUnits, int uPtr, int dim,
            AngularUnitUtil fromUnit)
    {
        convert(pUnits, uPtr, pUnits, uPtr, dim, fromUnit);
    }
    
    /** 
     * \p convert 角单位数组到这个单位. 
     *  
     * [\c srcPnts] 源值数组. 
     * [\c dstPnts] 存放结果的数组. 
     * [\c dim] 要转换的坐标对数量. 
     * [\c fromUnit] 源值的单位. 
     */
    void convert(double[] srcPnts,  int srcPtr, 
            double[] dstPnts, int dstPtr, int dim,
            AngularUnitUtil fromUnit)
    {
        // dim counts pairs, so 2*dim values are read and written from each offset. In-place use
        // works because each slot is read before it is written.
        while (dim-- > 0) {
            dstPnts[dstPtr++] = convert(srcPnts[srcPtr++], fromUnit);
            dstPnts[dstPtr++] = convert(srcPnts[srcPtr++], fromUnit);
        }
    }

    /** 
     * \p convert 一个角数值到这个单位, 然后夹住数值到给定范围.  
     *  
     * [\c fromUnits] 源值. 
     * [\c fromUnit] 源值的单位. 
     * [\c lowerBound, \c upperBound] 以度表示的下限和上限. 
     */
    double convertClip(double fromUnits, AngularUnitUtil fromUnit, double lowerBound, double upperBound)
    {
        // The bounds are in degrees whatever this unit is, and they are converted here first.
        return clip(this.convert(fromUnits, fromUnit), lowerBound, upperBound);
    }

    /** 
     * \p convert 一个角度x 坐标, 然后夹住数值到 
     * [-2*pi, 2*pi] (以本单位表示). 
     *  
     * [\c fromUnits] 源值. 
     * [\c fromUnit] 源值的单位. 
     */
    double convertClipX(double fromUnits, AngularUnitUtil fromUnit)
    {
        // In DEGREE the range is [-360, 360].
        return clipX(convert(fromUnits, fromUnit));
    }

    /** 
     * \p convert 一个角度y 坐标, 然后夹住数值到 
     * [-0.5*pi, 0.5*pi] (以本单位表示). 
     *  
     * [\c fromUnits] 源值. 
     * [\c fromUnit] 源值的单位. 
     */
    double convertClipY(double fromUnits, AngularUnitUtil fromUnit)
    {
        // In DEGREE the range is [-90, 90].
        return clipY(convert(fromUnits, fromUnit));
    }

    /** 
     * 将角度夹在给定范围内.
     *  
     * [\c x] 以本单位表示的值. 
     * [\c lowerBound, \c upperBound] 以度表示的下限和上限. 
     *  
     * \return 夹在范围内的值（以本单位表示）. 
     */
    double clip(double x, double lowerBound, double upperBound)
    {
        return MathUtil.clip(x, convert(lowerBound, DEGREE), convert(upperBound, DEGREE));
    }

    /** 
     * 将 x 夹在 [-2*M_PI, 2*M_PI] 范围内（以本单位表示）.
     *  
     * [\c x] 以本单位表示的值. 
     *  
     * \return 夹在 [-2*M_PI, 2*M_PI] 之间的值. 
     */
    double clipX(double x)
    {
        return MathUtil.clip(x, m_NEGATIVE_TWO_PI, m_TWO_PI);
    }
    
    /** 
     * 将 y 夹在 [-M_PI/2, M_PI/2] 范围内（以本单位表示）.
     *  
     * [\c y] 以本单位表示的值. 
     *  
     * \return 夹在 [-M_PI/2, M_PI/2] 之间的值. 
     */
    double clipY(double y)
    {
        return MathUtil.clip(y, m_NEGATIVE_HALF_PI, m_HALF_PI);
    }

    /**
     * 判断单位是否相等。
     * 
     * @return True 如果单位和角度的单位比例是相同的。
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        else if (obj instanceof AngularUnitUtil) {
            return equals((AngularUnitUtil)obj);
        }
        return false;
    }
    
    /**
     * 判断单位是否相等。
     * 
     * @return True 如果单位和角度的单位比例是相同的。
     */
    public boolean equals(AngularUnitUtil other)
    {
        // Only the scale is compared, so units with different names but equal scales are equal.
        return (this == other) || (m_Scale == other.m_Scale);
    }
}
