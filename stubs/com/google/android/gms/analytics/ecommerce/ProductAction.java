// Stand-in for Google Analytics' ecommerce ProductAction (com.google.android.gms.analytics, not served
// by a registry): the action and transaction fields as Measurement Protocol parameters.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductAction {
    final Map<String, String> fields = new LinkedHashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    public ProductAction setTransactionId(String id) { fields.put("&ti", id); return this; }
    public ProductAction setTransactionAffiliation(String affiliation) { fields.put("&ta", affiliation); return this; }
    public ProductAction setTransactionRevenue(double revenue) { fields.put("&tr", String.valueOf(revenue)); return this; }
    public ProductAction setTransactionTax(double tax) { fields.put("&tt", String.valueOf(tax)); return this; }
    public ProductAction setCheckoutStep(int step) { fields.put("&cos", String.valueOf(step)); return this; }

    public Map<String, String> build() {
        return new LinkedHashMap<>(fields);
    }
}
