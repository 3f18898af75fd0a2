/*
 * Receives a numeric status code plus text; NtripClient2 reports connection states through it.
 */
package app.net.ntrip;

public interface ResultCallback {
    void onResult(int id, String str);
}
