/*
 * Formats measurement values as text with two decimals and a unit suffix. It also declares the
 * unit and measurement kinds that the drawing handle's labels use.
 */
package com.zalnero.android.framework.map.control;

import com.zalnero.android.framework.utils.MathUtil;

public class MeasureTool {


    public static String toString(Double value,Enum unitCode){

        // Stays empty for a null or unmatched unit, so the result is then just the number.
        String unit = "";

        // The default text is the raw value with two decimals in the default locale, used as is
        // for meters, square meters and degrees. For example, 1234.567 with METER gives 1234.57m.
        String title = String.format("%.2f",value);
        if(DistanceUnit.METER.equals(unitCode)){
            unit = "m";
        }else if(DistanceUnit.KILOMETER.equals(unitCode)){
            // Units other than meters, square meters and degrees first convert the value through
            // MathUtil, then format the converted number.
            title = String.format("%.2f", new MathUtil().MeterTOKilometer(value));
            unit = "km";
        }else if(AreaUnit.ACRE.equals(unitCode)){
            //英亩
            title = String.format("%.2f", new MathUtil().ToAcre(value));
            // ToAcre gives mu (666.67 m²), so the suffix is 亩, as in MeasureTools.
            unit = "\u4ea9";

        }else if(AreaUnit.HECTARE.equals(unitCode)){
            //公顷
            title = String.format("%.2f", new MathUtil().ToHectare(value));
            unit = "hm\u00b2";

        }else if(AreaUnit.SQUARE_METER.equals(unitCode)){
            //平方米
            unit = "\u33a1";

        }else if(AreaUnit.SQUARE_KILOMETER.equals(unitCode)){
            title = String.format("%.2f", new MathUtil().ToSquareKilometers(value));
            unit = "k\u33a1";  //平方千米

        }else if(AngleUnit.ANGULAR_UNIT.equals(unitCode)){
            unit = "\u00b0";  //角度
        }

        return title + unit;
    }



    //面积
    public enum AreaUnit {
        SQUARE_METER, //平方米
        SQUARE_KILOMETER, //平方千米
        ACRE,  //英亩
        HECTARE,//公顷
    }

    //距离
    public enum DistanceUnit {
        METER, //米
        KILOMETER, //千米
    }

    //角度
    public enum AngleUnit {
        ANGULAR_UNIT, //度
    }

    //测量类型
    public enum MeasureType {
        /**
         * UNKONW is the idle state in which DrawHandle draws no labels.
         */
        AREA_MEASURE, //面积
        DISTACE_MEASURE_TOTAL, //总长度
        DISTACE_MEASURE_SUBSECTION, //分段长度
        DISTACE_MEASURE_ASCEND, //累积分段长度
        ANGLE_MEASURE, //角度
        UNKONW,  //未知
    }


}
