package com.zalnero.geolog.printer.flattener;

import com.zalnero.geolog.flattener.DefaultFlattener;

/**
 * 默认日志内容填充器
 * <p>
 * 已{@link Deprecated 废弃}
 * 请使用{@link com.zalnero.geolog.flattener.DefaultFlattener 默认的填充器}
 */
@Deprecated
public class DefaultLogFlattener extends DefaultFlattener {
}
