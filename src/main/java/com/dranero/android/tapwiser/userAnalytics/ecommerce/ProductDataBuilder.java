/*
 * Accumulates one product's ecommerce attributes as string entries in a map, through chained
 * setters that each return this, and hands the map out from build. The keys are the ones that
 * EcommerceHitBuilder's add and remove hits read back.
 */
package com.dranero.android.tapwiser.userAnalytics.ecommerce;

import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ProductDataBuilder implements ProductBuilder {

    /**
     * build returns this same map, not a copy, so setter calls made after build change the map
     * already handed out.
     */
    Map<String, String> attributes;

    public ProductDataBuilder() {
        attributes = new HashMap<>();
    }

    public ProductBuilder setId(String id) {
        // An empty id becomes "N/A" without logging, unlike setName.
        attributes.put("id", StringUtils.isEmpty(id) ? "N/A" : id);
        return this;
    }

    @Override
    public ProductBuilder setPrice(String price) {
        // Stored unchecked; buildAddHit and buildRemoveHit parse it as a double, so it must be
        // numeric text.
        attributes.put("price", price);
        return this;
    }

    @Override
    public ProductBuilder setName(String name) {
        // An empty name is logged as an error and stored as "N/A".
        if (StringUtils.isEmpty(name)) {
            Exception e = new Exception("Name is empty.");
            SDKLogs.INSTANCE.logError("ECommProductBuilder", e.getMessage(), e);
            name = "N/A";
        }
        attributes.put("name", name);
        return this;
    }

    @Override
    public ProductBuilder setVariant(String variant) {
        attributes.put("variant", variant);
        return this;
    }

    @Override
    public ProductBuilder setCategory(String category) {
        attributes.put("category", category);
        return this;
    }

    @Override
    public ProductBuilder setBrand(String brand) {
        attributes.put("brand", brand);
        return this;
    }

    @Override
    public ProductBuilder setQuantity(String quantity) {
        // Must be integer text for the add and remove hits to parse it.
        attributes.put("quantity", quantity);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> build() {
        return attributes;
    }

}
