package com.zalnero.geolog.printer.flattener;

import com.zalnero.geolog.flattener.Flattener;

/**
 * 日志内容填充器
 * <p>
 * 已{@link Deprecated 废弃}
 * 请使用{@link com.zalnero.geolog.flattener.Flattener Geolog的填充器}
 */
@Deprecated
public interface LogFlattener extends Flattener {
}
