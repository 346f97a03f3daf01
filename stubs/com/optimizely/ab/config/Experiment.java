// Stand-in for Optimizely's Experiment config object (com.optimizely.ab, not served by a registry).
package com.optimizely.ab.config;

public class Experiment {
    private final String id;
    private final String key;

    public Experiment(String id, String key) {
        this.id = id;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
