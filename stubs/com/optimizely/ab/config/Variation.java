// Stand-in for Optimizely's Variation config object (com.optimizely.ab, not served by a registry).
package com.optimizely.ab.config;

public class Variation {
    private final String id;
    private final String key;

    public Variation(String id, String key) {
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
