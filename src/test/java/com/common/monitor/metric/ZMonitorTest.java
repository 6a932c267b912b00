/*
 * Checks that ZMonitor's counting and timing calls land in the global Micrometer registry under
 * the given name, with an optional tag keyed "tag".
 */
package com.common.monitor.metric;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;
import org.junit.Test;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.assertEquals;

public class ZMonitorTest {

    static {
        // Without a backing registry the global composite hands out no-op meters, so every count
        // and time would read zero.
        Metrics.globalRegistry.add(new SimpleMeterRegistry());
    }

    @Test
    public void countsByNameAndTag() {
        ZMonitor.recordOne("orders", "paid");
        ZMonitor.recordMany("orders", "paid", 2.0);
        ZMonitor.recordMany("orders", "free", null);
        ZMonitor.recordOne("orders");
        ZMonitor.recordMany("orders", 2.5);
        // Paid sums 1 + 2.0 = 3, and a null amount still counts once for free.
        assertEquals(3, Metrics.counter("orders", "tag", "paid").count(), 0);
        assertEquals(1, Metrics.counter("orders", "tag", "free").count(), 0);
        assertEquals(3.5, Metrics.counter("orders").count(), 0);
    }

    @Test
    public void timesByNameAndTag() {
        ZMonitor.timer("db", 2L, SECONDS);
        ZMonitor.timer("q", "select", 5L, MILLISECONDS);
        assertEquals(2000, Metrics.timer("db").totalTime(MILLISECONDS), 0);
        assertEquals(5, Metrics.timer("q", "tag", "select").totalTime(MILLISECONDS), 0);
    }
}
