package com.zalnero.base.base

/**
 * 功能描述:业务基类配置
 */
interface BaseBusinessConfig
