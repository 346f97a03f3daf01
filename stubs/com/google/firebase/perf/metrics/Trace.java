// Stand-in for Firebase Performance's Trace (com.google.firebase.perf, not served by a registry): it
// measures the time between start and stop.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;
    private long startNanos;
    private long durationNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        durationNanos = System.nanoTime() - startNanos;
    }
}
