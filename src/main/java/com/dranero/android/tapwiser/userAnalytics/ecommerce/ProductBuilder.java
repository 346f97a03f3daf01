/*
 * Declares a fluent builder whose setters take every product field as text, price and quantity
 * included. Each setter returns a builder so calls can chain, and build then gives the product's
 * fields as a string map.
 */
package com.dranero.android.tapwiser.userAnalytics.ecommerce;

import java.util.Map;

/**
 * Builds the field map of one ecommerce product.
 */
public interface ProductBuilder {

    ProductBuilder setId(String id);

    ProductBuilder setPrice(String price);

    ProductBuilder setName(String name);

    ProductBuilder setVariant(String variant);

    ProductBuilder setCategory(String category);

    ProductBuilder setBrand(String brand);

    ProductBuilder setQuantity(String quantity);

    Map<String, String> build();
}
