/*
 * Process-wide shared objects: a yyyy-MM-dd formatter, an unbounded cached thread pool that
 * NtripClient2 runs its connection loop on, and a three-thread scheduler.
 */
package app.nmea;

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class SharedPools {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(3);
}
