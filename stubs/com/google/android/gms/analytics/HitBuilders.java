// Stand-in for Google Analytics' HitBuilders (com.google.android.gms.analytics, not served by a
// registry): builds the hit's Measurement Protocol parameter map (products &prN.., impression lists
// &ilLnm/&ilLpiN.., promotions &promoN.., the product and promotion actions and the event fields).
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<Product> products = new ArrayList<>();
        private final List<Promotion> promotions = new ArrayList<>();
        private final Map<String, List<Product>> impressions = new LinkedHashMap<>();
        private ProductAction productAction;

        public T set(String name, String value) {
            params.put(name, value);
            return (T) this;
        }

        /**
         * A null product is stored here and makes build() throw a NullPointerException, whereas
         * Google Analytics' HitBuilder drops a null product and logs a warning.
         */
        public T addProduct(Product product) {
            products.add(product);
            return (T) this;
        }

        /**
         * A null product is also added to its list here and breaks build() the same way, whereas
         * Google Analytics ignores it with a warning.
         */
        public T addImpression(Product product, String listName) {
            List<Product> list = impressions.get(listName);
            if (list == null) {
                list = new ArrayList<>();
                impressions.put(listName, list);
            }
            list.add(product);
            return (T) this;
        }

        public T addPromotion(Promotion promotion) {
            promotions.add(promotion);
            return (T) this;
        }

        public T setProductAction(ProductAction action) {
            productAction = action;
            return (T) this;
        }

        public T setPromotionAction(String action) {
            return set("&promoa", action);
        }

        public Map<String, String> build() {
            Map<String, String> map = new LinkedHashMap<>(params);
            if (productAction != null) map.putAll(productAction.build());
            for (int i = 0; i < products.size(); i++) map.putAll(products.get(i).build("&pr" + (i + 1)));
            for (int i = 0; i < promotions.size(); i++) map.putAll(promotions.get(i).build("&promo" + (i + 1)));
            int list = 1;
            for (Map.Entry<String, List<Product>> e : impressions.entrySet()) {
                if (e.getKey() != null) map.put("&il" + list + "nm", e.getKey());
                for (int i = 0; i < e.getValue().size(); i++) {
                    map.putAll(e.getValue().get(i).build("&il" + list + "pi" + (i + 1)));
                }
                list++;
            }
            return map;
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) { return set("&ec", category); }
        public EventBuilder setAction(String action) { return set("&ea", action); }
        public EventBuilder setLabel(String label) { return set("&el", label); }
        public EventBuilder setValue(long value) { return set("&ev", String.valueOf(value)); }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
