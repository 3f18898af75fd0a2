package com.zalnero.geolog.printer;

/**
 * 该类已废弃!
 */
@Deprecated
public class SystemPrinter extends ConsolePrinter {
}
