/*
 * Three empty nested classes, told apart by their type alone.
 */
package com.zalnero.business.event

/**
 * 锁屏
 */
class ScreenEvent {
    class ScreenOn

    class ScreenOff

    class ScreenPresent
}
