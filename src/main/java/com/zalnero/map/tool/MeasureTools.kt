/*
 * Turns measured distances and areas into display strings. `toString` picks a unit suffix and an
 * optional conversion from a measure-unit enum, and `getDistanceStr` switches between metres and
 * kilometres by size.
 */
package com.zalnero.map.tool

import com.blankj.utilcode.util.NumberUtils
import com.zalnero.android.framework.map.control.MeasureTool
import com.zalnero.android.framework.utils.MathUtil

object MeasureTools {

    //根据长度和面积单位计算长度和面积的大小
    fun toString(value: Double, measureUnit: Enum<*>): String {
        // Starts as the raw value to two decimals, which is kept for metres, square metres and
        // angles. For example, 1234.567 with `METER` gives "1234.57m".
        var v = String.format("%.2f", value)
        var unit = ""
        if (MeasureTool.DistanceUnit.METER == measureUnit) {
            unit = "m"
        } else if (MeasureTool.DistanceUnit.KILOMETER == measureUnit) {
            unit = "km"
            v = String.format("%.2f", MathUtil().MeterTOKilometer(value))
        } else if (MeasureTool.AreaUnit.ACRE == measureUnit) {         //面积转亩
            unit = "亩"
            v = String.format("%.2f", MathUtil().ToAcre(value))
        } else if (MeasureTool.AreaUnit.HECTARE == measureUnit) {  //面积转公顷
            unit = "公顷"
            v = String.format("%.2f", MathUtil().ToHectare(value))
        } else if (MeasureTool.AreaUnit.SQUARE_METER == measureUnit) {     //面积转平方米
            unit = "㎡"
        } else if (MeasureTool.AreaUnit.SQUARE_KILOMETER == measureUnit) {     //面积转平方千米
            unit = "k㎡"
            v = String.format("%.2f", MathUtil().ToSquareKilometers(value))
        } else if (MeasureTool.AngleUnit.ANGULAR_UNIT == measureUnit) {
            unit = "°"
        }
        // An enum that matches no branch returns the number with no suffix.
        return v + unit
    }

    //根据长度信息获取长度信息
    fun getDistanceStr(distance: Double): String {
        var len: String
        // Only values strictly above 1000 switch to kilometres. For example, 2500 gives 2.5
        // formatted to two decimals plus "千米", while exactly 1000 stays in "米".
        if (distance > 1000) {
            len = NumberUtils.format(distance / 1000.0, 2)
            len += "千米"
        } else {
            len = NumberUtils.format(distance, 2)
            len += "米"
        }
        return len
    }
}
