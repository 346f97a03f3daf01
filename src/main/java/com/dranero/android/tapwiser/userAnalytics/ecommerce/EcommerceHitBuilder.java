/*
 * Builds Google Analytics enhanced-ecommerce hits as string maps: a purchase screen view for a
 * placed order, add and remove events for cart changes, and an internal-promotion click event.
 * Each public method creates a fresh HitBuilders builder, attaches Product or Promotion objects
 * and a ProductAction, and adds the currency code under "&cu" when the app's currency_code
 * resource is non-empty. It then returns the built map for the caller to send, and nothing is kept
 * between calls. The product maps read by buildAddHit and buildRemoveHit use the keys
 * ProductDataBuilder writes: id, name, variant, category, brand, price and quantity.
 */
package com.dranero.android.tapwiser.userAnalytics.ecommerce;

import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.model.Item;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.OrderItem;
import com.dranero.android.tapwiser.userAnalytics.AnalyticsTracker;
import com.dranero.android.tapwiser.util.DateUtils;
import com.dranero.android.tapwiser.util.StringUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EcommerceHitBuilder {

    public EcommerceHitBuilder(Map<Integer, AnalyticsTracker> trackers) {}

    /**
     * An empty title (as judged by StringUtils.isEmpty) is replaced by "customerId - date", with
     * today's date formatted by DateUtils, so customer C42 gets "C42 - " followed by that date; a
     * non-empty title is returned as is, without the customer prefix.
     */
    private String formatOrderTitle(String customerId, String title) {
        if(StringUtils.isEmpty(title)) {
            title = DateUtils.format(new Date());
            return String.format("%s - %s", customerId, title);
        }
        return title;
    }

    /**
     * Looks the resource up through the application singleton on every call, so TapApplication
     * must already be initialised; each build method calls it twice, once to test the value and
     * once to set it.
     */
    public static String getCurrencyCode() {
        return TapApplication.getInstance().getString(R.string.currency_code);
    }

    private Map<String, String> buildPurchaseHit(Order order, String title, ArrayList<OrderItem> orderItems) {
        ProductAction transactionFieldObject = new ProductAction("purchase");
        // The transaction id is the order title, or the generated customer-and-date string when no
        // title is given; the customer id also serves as the affiliation.
        transactionFieldObject.setTransactionId(formatOrderTitle(order.getCustID(), title));
        transactionFieldObject.setTransactionAffiliation(order.getCustID());
        transactionFieldObject.setTransactionRevenue(order.getPricing().getCost());
        transactionFieldObject.setTransactionTax(order.getPricing().getTaxAmount());
        // Step 3 is the highest step used: product detail hits use 1 and add/remove hits use 2.
        transactionFieldObject.setCheckoutStep(3);
        HitBuilders.ScreenViewBuilder purchaseHitBuilder = new HitBuilders.ScreenViewBuilder();
        purchaseHitBuilder.setProductAction(transactionFieldObject);

        for (OrderItem item : orderItems) {
            Product productFieldObject = new Product();
            // Lines with neither a current nor a historical item are skipped; otherwise every
            // field comes from the current item when present and from the historical record only
            // when the current item is absent, so one product never mixes the two.
            if (item.getItem() != null || item.getHistoricalItem() != null) {
                // The id and the variant get the same value.
                String id = item.getItem() != null ? item.getItemID() : item.getHistoricalItem().getItemID();
                productFieldObject.setId(id);
                productFieldObject.setVariant(id);
                productFieldObject.setName(item.getItem() != null ? item.getItem().getName() : item.getHistoricalItem().getName());
                productFieldObject.setBrand(item.getItem() != null ? item.getItem().getValidBrandName() : item.getHistoricalItem().getBrandName());
                productFieldObject.setPrice(item.getItem() != null ? item.getItem().getProductUnitPrice() : item.getHistoricalItem().getPrice().getUnitPrice());
                productFieldObject.setQuantity((int) item.getItemCount());
                purchaseHitBuilder.addProduct(productFieldObject);
            }
        }
        if (!getCurrencyCode().isEmpty()) {
            purchaseHitBuilder.set("&cu", getCurrencyCode());
        }
        return purchaseHitBuilder.build();
    }

    public Map<String, String> buildAddHit(List<Map<String, String>> productFieldObjects) {
        HitBuilders.EventBuilder addHitBuilder = new HitBuilders.EventBuilder();

        for (Map<String, String> productFieldObject : productFieldObjects) {
            // Quantity and price are parsed from the map's strings, so a missing or malformed
            // "quantity" or "price" entry throws and no hit is returned.
            int quantity = Integer.parseInt(productFieldObject.get("quantity"));
            // Zero and negative quantities are dropped, so entries with quantities 3, 0 and -1
            // yield one product.
            if (quantity > 0) {
                Product productBuilder = new Product();
                productBuilder.setId(productFieldObject.get("id"));
                productBuilder.setBrand(productFieldObject.get("brand"));
                productBuilder.setName(productFieldObject.get("name"));
                productBuilder.setVariant(productFieldObject.get("variant"));
                productBuilder.setQuantity(quantity);
                productBuilder.setPrice(Double.parseDouble(productFieldObject.get("price")));
                String category = productFieldObject.get("category");
                if (category != null) {
                    productBuilder.setCategory(category);
                }
                // These event fields are set inside the loop, so if every product is filtered out
                // the event has no category or action, though it still carries the "add"
                // ProductAction below.
                addHitBuilder.setCategory("Ecommerce");
                addHitBuilder.setAction("add");
                addHitBuilder.setValue(0);
                addHitBuilder.addProduct(productBuilder);
            }
        }

        ProductAction actionBuilder = new ProductAction("add");
        actionBuilder.setCheckoutStep(2);
        addHitBuilder.setProductAction(actionBuilder);

        if (!getCurrencyCode().isEmpty()) {
            addHitBuilder.set("&cu", getCurrencyCode());
        }
        
        return addHitBuilder.build();
    }

    public Map<String, String> buildRemoveHit(List<Map<String, String>> productFieldObjects) {
        HitBuilders.EventBuilder removeHitBuilder = new HitBuilders.EventBuilder();

        for (Map<String, String> productFieldObject : productFieldObjects) {
            int quantity = Integer.parseInt(productFieldObject.get("quantity"));
            if (quantity > 0) {
                Product productBuilder = new Product();
                productBuilder.setId(productFieldObject.get("id"));
                productBuilder.setBrand(productFieldObject.get("brand"));
                productBuilder.setName(productFieldObject.get("name"));
                productBuilder.setVariant(productFieldObject.get("variant"));
                productBuilder.setQuantity(quantity);
                productBuilder.setPrice(Double.parseDouble(productFieldObject.get("price")));
                String category = productFieldObject.get("category");
                if (category != null) {
                    productBuilder.setCategory(category);
                }
                removeHitBuilder.setCategory("Ecommerce");
                // The event action is "remove_product", while the ProductAction below is "remove".
                removeHitBuilder.setAction("remove_product");
                removeHitBuilder.setValue(0);
                removeHitBuilder.addProduct(productBuilder);
            }
        }

        ProductAction actionBuilder = new ProductAction("remove");
        actionBuilder.setCheckoutStep(2);
        removeHitBuilder.setProductAction(actionBuilder);

        if (!getCurrencyCode().isEmpty()) {
            removeHitBuilder.set("&cu", getCurrencyCode());
        }

        return removeHitBuilder.build();
    }

    /**
     * The item's name fills the promotion name, its creative and the event label; the id comes
     * from getID rather than getItemID.
     */
    public Map<String, String> buildPromotionClickHit(Item promotion) {

        Promotion promotionFieldObject = new Promotion();
        promotionFieldObject.setId(promotion.getID());
        promotionFieldObject.setName(promotion.getName());
        promotionFieldObject.setCreative(promotion.getName());

        HitBuilders.EventBuilder promotionClickBuilder = new HitBuilders.EventBuilder();
        promotionClickBuilder.addPromotion(promotionFieldObject);

        promotionClickBuilder.setCategory("Internal Promotions");
        promotionClickBuilder.setAction("click");
        promotionClickBuilder.setLabel(promotion.getName());
        promotionClickBuilder.setPromotionAction(Promotion.ACTION_CLICK);

        return promotionClickBuilder.build();
    }

    public Map<String, String> buildOrderPurchase(Order order, String title) {
        // The only way into buildPurchaseHit; it is fed the order's sorted regular items.
        return buildPurchaseHit(order, title, order.getSortedRegularOrderItems());
    }

}
