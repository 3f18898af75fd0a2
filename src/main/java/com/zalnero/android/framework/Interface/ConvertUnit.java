package com.zalnero.android.framework.Interface;

/**
 * 单位转换接口.
 */

public interface ConvertUnit {

    /**
     * 米转公里
     *
     * @param number 米
     * @return 公里
     */
    Double MeterTOKilometer(Double number);

    /**
     * 转平方公里
     *
     * @param number 平方米
     * @return 平方公里
     */
    Double ToSquareKilometers(Double number);

    /**
     * 转公顷
     *
     * @param number 平方米
     * @return 公顷
     */
    Double ToHectare(Double number);

    /**
     * 转亩
     *
     * @param number 平方米
     * @return 亩
     */
    Double ToAcre(Double number);
}
