/*
 * Static helpers that record counts and durations in Micrometer's global registry. Each overload
 * passes its arguments on to one of the two full methods. Those methods fetch or create a counter
 * or timer by name and at most one tag.
 */
package com.common.monitor.metric;

import io.micrometer.core.instrument.Metrics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ZMonitor {

    /**
     * 记录次数，默认值+1
     */
    public static void recordOne(String metricsName, String tagName) {
        // A null amount makes recordMany add 1.
        recordMany(metricsName, tagName, null);
    }

    /**
     * 记录总量
     */
    public static void recordMany(String metricsName, String tagName, Double num) {
        Metrics.counter(metricsName, tags(tagName)).increment(Objects.nonNull(num) ? num : 1);
    }


    public static void recordOne(String metricsName) {
        recordMany(metricsName, null);
    }

    public static void recordMany(String metricsName, Double num) {
        recordMany(metricsName, null, num);
    }

    /**
     * @param metricsName 度量名称
     * @param tagName     标签
     * @param time        消耗时间
     * @param timeUnit    时间单位
     */
    public static void timer(String metricsName, String tagName, Long time, TimeUnit timeUnit) {
        Metrics.timer(metricsName, tags(tagName)).record(time, timeUnit);
    }


    public static void timer(String metricsName, Long time, TimeUnit timeUnit) {
        timer(metricsName, null, time, timeUnit);
    }

    private static String[] tags(String tagName) {
        // With no tag name the meter gets no tags; otherwise the key is always "tag", so "login"
        // gives tag=login.
        return Objects.nonNull(tagName) ? new String[]{"tag", tagName} : new String[0];
    }
}
