/*
 * Immutable x/y pair whose values are fixed at construction and only read afterwards.
 */
package com.zalnero.map.bean;

/**
 * 平面坐标点
 */
public class Point {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
