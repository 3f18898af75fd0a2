/*
 * Mutable per-satellite record of signal strengths, sky angles, carrier phases, lock values and
 * Doppler, filled by direct public field writes and printed by toString.
 */
package app.model;

public class SatelliteInfo {
    public String system;
    public int    prn;
    public int    snr1;
    public int    snr2;
    public int    snr5;
    public float  azimuth;
    public float  elevation;
    public double carrierAmp;

    public double phase1;
    public double phase2;
    public double phase5;

    public double lock1;
    public double lock2;
    public double lock5;

    public double doppler1;
    public int    l1CodeType;

    /**
     * Sets only the system, PRN, first two SNRs, carrier amplitude and first two lock values; the
     * band-5 fields, angles, phases, Doppler and code type stay 0 until assigned directly.
     */
    public SatelliteInfo(String system, int prn, int snr1, int snr2,
                         double carrierAmp, double lockIndex1, double lockIndex2) {
        this.system = system;
        this.prn = prn;
        this.snr1 = snr1;
        this.snr2 = snr2;
        this.carrierAmp = carrierAmp;
        this.lock1 = lockIndex1;
        this.lock2 = lockIndex2;
    }

    @Override
    public String toString() {
        // Labels are abbreviated: lock1 prints as l1, azimuth as azim, and the class name appears
        // as StaInfo.
        return "StaInfo{" +
                "sys='" + system + '\'' +
                ", prn=" + prn +
                ", sn1=" + snr1 +
                ", sn2=" + snr2 +
                ", sn5=" + snr5 +
                ", azim=" + azimuth +
                ", elve=" + elevation +
                ", ca=" + carrierAmp +
                ", p1=" + phase1 +
                ", p2=" + phase2 +
                ", p5=" + phase5 +
                ", l1=" + lock1 +
                ", l2=" + lock2 +
                ", l5=" + lock5 +
                ", d1=" + doppler1 +
                ", l1CodeType=" + l1CodeType +
                '}';
    }
}
