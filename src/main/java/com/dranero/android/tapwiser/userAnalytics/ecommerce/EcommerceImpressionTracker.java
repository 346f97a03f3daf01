/*
 * Reports catalogue and cart activity to UserAnalyticsTracker as Google Analytics ecommerce hits.
 * The public track methods reject a null category with a logged exception and otherwise hand off
 * to private senders. Those senders build a screen-view hit from at most the first ten products,
 * numbered from 0, and forward it with a label through forwardMapLabel. Cart add and remove and
 * item clicks are built by the shared EcommerceHitBuilder and forwarded through forwardHit, while
 * the brand promotion click is built here. Nothing is kept beyond the two injected collaborators.
 */
package com.dranero.android.tapwiser.userAnalytics.ecommerce;

import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.model.Brand;
import com.dranero.android.tapwiser.model.Category;
import com.dranero.android.tapwiser.model.Item;
import com.dranero.android.tapwiser.model.Promotion;
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.List;
import java.util.Map;

public class EcommerceImpressionTracker {

    private final UserAnalyticsTracker tracker;
    private final EcommerceHitBuilder hitBuilder;

    public EcommerceImpressionTracker(UserAnalyticsTracker analyticsTracker, EcommerceHitBuilder hitBuilder) {
        this.tracker = analyticsTracker;
        this.hitBuilder = hitBuilder;
    }

    /**
     * Takes the brand name from the Brand argument, whereas buildImpressionItem reads it from the
     * item itself.
     */
    private Product buildDetailItem(Category category, Brand brand, Item product, int position) {
        Product productFieldObject = new Product();
        productFieldObject.setId(product.getItemID());
        productFieldObject.setName(product.getName());
        productFieldObject.setVariant(product.getItemID());
        productFieldObject.setPosition(position);
        productFieldObject.setBrand(brand.getName());
        productFieldObject.setCategory(category.getName());
        return productFieldObject;
    }

    private Product buildImpressionItem(Category category, Item product, int position) {
        Product productFieldObject = new Product();
        productFieldObject.setId(product.getItemID());
        productFieldObject.setName(product.getName());
        productFieldObject.setVariant(product.getItemID());
        productFieldObject.setPosition(position);
        productFieldObject.setBrand(product.getBrandName());
        productFieldObject.setCategory(category.getName());
        return productFieldObject;
    }

    /**
     * A null brand means nothing is sent and nothing is logged. The label is "category/family",
     * falling back to the brand name when the family is null; for example, category Cat and family
     * Fam give "Cat/Fam".
     */
    private void sendDetailImpressions(Category category, Brand brand, List<Item> products) {
        if (brand != null && category != null) {
            HitBuilders.ScreenViewBuilder impressions = new HitBuilders.ScreenViewBuilder();
            // Caps the list at ten: 25 products send positions 0 to 9, four send 0 to 3, and an
            // empty list still sends a hit with no products.
            int length = products.size() > 10 ? 10 : products.size();
            StringBuilder builder = new StringBuilder();
            builder.append(category.getName()).append("/");
            if (brand.getFamily() != null) {
                builder.append(brand.getFamily());
            } else {
                builder.append(brand.getName());
            }
            ProductAction impressionActionField = new ProductAction("detail");
            // Step 1 marks a product detail view, below the add/remove step 2 used by
            // EcommerceHitBuilder.
            impressionActionField.setCheckoutStep(1);
            for (int pos = 0; pos < length; pos++) {
                impressions.addProduct(buildDetailItem(category, brand, products.get(pos), pos));
            }
            impressions.setProductAction(impressionActionField);
            tracker.forwardMapLabel(impressions.build(), builder.toString());
        }
    }

    private void sendImpressions(Category category, List<Item> products) {
        if (category == null) return;
        String categoryName = category.getName();
        HitBuilders.ScreenViewBuilder impressions = new HitBuilders.ScreenViewBuilder();
        int length = products.size() > 10 ? 10 : products.size();
        for (int pos = 0; pos < length; pos++) {
            // The category name doubles as the impression list name and as the forwarded label.
            impressions.addImpression(buildImpressionItem(category, products.get(pos), pos), categoryName);
        }
        tracker.forwardMapLabel(impressions.build(), categoryName);
    }

    private void sendListImpressions(Category category, List<Item> products, String listName) {
        if (category == null) return;
        HitBuilders.ScreenViewBuilder impressions = new HitBuilders.ScreenViewBuilder();
        int length = products.size() > 10 ? 10 : products.size();
        for (int pos = 0; pos < length; pos++) {
            // Here the caller's listName, not the category, names the list and the label; the
            // category still fills each product's category.
            impressions.addImpression(buildImpressionItem(category, products.get(pos), pos), listName);
        }
        tracker.forwardMapLabel(impressions.build(), listName);
    }

    public void sendAddToCart(List<Map<String, String>> productFieldObjects) {
        tracker.forwardHit(hitBuilder.buildAddHit(productFieldObjects));
    }

    public void sendRemoveFromCart(List<Map<String, String>> productFieldObjects) {
        tracker.forwardHit(hitBuilder.buildRemoveHit(productFieldObjects));
    }

    public void sendPromotionClick(Promotion promotion, Brand brand, int position) {
        // Written fully qualified because the model Promotion imported above shares the simple
        // name.
        com.google.android.gms.analytics.ecommerce.Promotion promotionProductFieldObject =
                new com.google.android.gms.analytics.ecommerce.Promotion();
        promotionProductFieldObject.setId(promotion.getPromotionID());
        promotionProductFieldObject.setName(brand.getName());
        promotionProductFieldObject.setCreative(promotion.getBannerImageURL());

        HitBuilders.EventBuilder promotionClickBuilder = new HitBuilders.EventBuilder();
        promotionClickBuilder.addPromotion(promotionProductFieldObject);
        // The event category carries the slot position as text, so position 2 is sent as "2"; the
        // brand name serves as both the promotion name and the label, and the banner image URL is
        // the creative.
        promotionClickBuilder.setCategory(String.valueOf(position));
        promotionClickBuilder.setAction("click");
        promotionClickBuilder.setLabel(brand.getName());
        promotionClickBuilder.setPromotionAction(com.google.android.gms.analytics.ecommerce.Promotion.ACTION_CLICK);

        tracker.forwardHit(promotionClickBuilder.build());
    }

    public void trackImpressionDetail(Category category, Brand brand, List<Item> products) {
        // A null category is logged through SDKLogs and the call returns without sending; the same
        // check guards trackImpressions and trackListImpressions.
        if (category == null) {
            Exception e = new Exception("A null category was passed into product impression detail. This event is not being tracked");
            SDKLogs.INSTANCE.logException("ECommBuilder", e, e.getMessage());
            return;
        }
        sendDetailImpressions(category, brand, products);
    }

    public void trackImpressions(Category category, List<Item> products) {
        if (category == null) {
            Exception e = new Exception("A null category was passed into product impression detail. This event is not being tracked");
            SDKLogs.INSTANCE.logException("ECommBuilder", e, e.getMessage());
            return;
        }
        sendImpressions(category, products);
    }

    public void trackListImpressions(Category category, List<Item> products, String listName) {
        if (category == null) {
            Exception e = new Exception("A null category was passed into product impression detail. This event is not being tracked");
            SDKLogs.INSTANCE.logException("ECommBuilder", e, e.getMessage());
            return;
        }
        sendListImpressions(category, products, listName);
    }

    public void trackItemClick(Item promotion) {
        // The item is sent as an internal-promotion click built by EcommerceHitBuilder.
        tracker.forwardHit(hitBuilder.buildPromotionClickHit(promotion));
    }

}
