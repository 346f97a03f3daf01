// Stand-in for Google Analytics' ecommerce Product (com.google.android.gms.analytics, not served by a
// registry): collects the product fields under their Measurement Protocol suffixes.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

public class Product {
    final Map<String, String> fields = new LinkedHashMap<>();

    private Product put(String suffix, Object value) {
        if (value != null) {
            fields.put(suffix, String.valueOf(value));
        }
        return this;
    }

    public Product setId(String id) { return put("id", id); }
    public Product setName(String name) { return put("nm", name); }
    public Product setBrand(String brand) { return put("br", brand); }
    public Product setCategory(String category) { return put("ca", category); }
    public Product setVariant(String variant) { return put("va", variant); }
    public Product setPrice(double price) { return put("pr", price); }
    public Product setQuantity(int quantity) { return put("qt", quantity); }
    public Product setPosition(int position) { return put("ps", position); }

    /** The fields under the given prefix, for example "&pr1". */
    public Map<String, String> build(String prefix) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            map.put(prefix + e.getKey(), e.getValue());
        }
        return map;
    }
}
