/*
 * Records a byte amount, a tagged count and a timing through ZMonitor, then prints everything a
 * simple in-memory registry captured.
 */
package com.common.monitor.metric;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import java.util.concurrent.TimeUnit;

public class Example {

    public static void main(String[] args) {
        SimpleMeterRegistry registry = new SimpleMeterRegistry();
        // Added before recording so the printed registry holds those meters.
        Metrics.globalRegistry.add(registry);
        ZMonitor.recordMany("bytes", 3.5);
        ZMonitor.recordOne("orders", "paid");
        ZMonitor.timer("db", 20L, TimeUnit.MILLISECONDS);
        System.out.println(registry.getMetersAsString());
    }
}
