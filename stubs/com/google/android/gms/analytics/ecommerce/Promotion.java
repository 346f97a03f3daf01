// Stand-in for Google Analytics' ecommerce Promotion (com.google.android.gms.analytics, not served by
// a registry): collects the promotion fields under their Measurement Protocol suffixes.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

public class Promotion {
    public static final String ACTION_CLICK = "click";

    final Map<String, String> fields = new LinkedHashMap<>();

    public Promotion setId(String id) { fields.put("id", id); return this; }
    public Promotion setName(String name) { fields.put("nm", name); return this; }
    public Promotion setCreative(String creative) { fields.put("cr", creative); return this; }

    public Map<String, String> build(String prefix) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (e.getValue() != null) map.put(prefix + e.getKey(), e.getValue());
        }
        return map;
    }
}
