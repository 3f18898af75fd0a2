/*
 * Mutable holder for one differential positioning result: GPS week, seconds of week, nPrn, a
 * position type code, an RMS value, and the position as three string lists (XYZ, DMS and degrees).
 * The setters store the list references they are given without copying them, so the caller and
 * this object share the same lists. toString prints every field and shows each list in
 * List.toString form.
 */
package com.pridatra.rtd.bean;

import java.util.List;

//差分定位结果
public class DifResult {

    private int gpsWeek;
    private double gpsSecond;
    private int nPrn;
    private int posType;
    private float posRms;
    /**
     * All three lists are null until their setters run, and toString then prints "null" for them.
     */
    private List<String> coorXYZ;
    private List<String> coorDMS;
    private List<String> coorD;

    public List<String> getCoorD() {
        return coorD;
    }

    public List<String> getCoorDMS() {
        return coorDMS;
    }

    public List<String> getCoorXYZ() {
        return coorXYZ;
    }

    public double getGpsSecond() {
        return gpsSecond;
    }

    public int getGpsWeek() {
        return gpsWeek;
    }

    public float getPosRms() {
        return posRms;
    }

    public int getPosType() {
        return posType;
    }

    public int getnPrn() {
        return nPrn;
    }

    public void setCoorD(List<String> coorD) {
        this.coorD = coorD;
    }

    public void setCoorDMS(List<String> coorDMS) {
        this.coorDMS = coorDMS;
    }

    public void setCoorXYZ(List<String> coorXYZ) {
        this.coorXYZ = coorXYZ;
    }

    public void setGpsSecond(double gpsSecond) {
        this.gpsSecond = gpsSecond;
    }

    public void setGpsWeek(int gpsWeek) {
        this.gpsWeek = gpsWeek;
    }

    public void setPosRms(float posRms) {
        this.posRms = posRms;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public void setnPrn(int nPrn) {
        this.nPrn = nPrn;
    }

    @Override
    public String toString() {
        return "DifResult{" +
                "gpsWeek=" + gpsWeek +
                ", gpsSecond=" + gpsSecond +
                ", nPrn=" + nPrn +
                ", posType=" + posType +
                ", posRms=" + posRms +
                ", coorXYZ=" + coorXYZ +
                ", coorDMS=" + coorDMS +
                ", coorD=" + coorD +
                '}';
    }
}
