/*
 * Stand-in for the ordering platform's pricing service (part of the backend stand-in): prices the
 * posted order lines against stubs/backend/data/products.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

final class PricingEndpoints {

    private PricingEndpoints() {
    }

    static void register(BackendStandIn backend) {
        backend.route("POST", "/pricing/v1/accounts/{accountId}/simulation", PricingEndpoints::simulate);
    }

    /**
     * Each line's unit price is its list price less its discount; subtotal adds the list prices,
     * total = subtotal - discount + tax + deposit, tax is on the discounted amount, deposit is for
     * returnable lines. Lines beyond the stock or unknown block the order with an INVENTORY error. The
     * payment method may take a share off the discounted amount (paymentMethodDiscountPercentage).
     * The deals that the lines reach come with their free goods to choose.
     */
    static BackendStandIn.Response simulate(BackendStandIn.Request request) throws IOException {
        String authorization = request.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() == "Bearer ".length()) {
            return BackendStandIn.Response.error(401, "Missing access token");
        }
        JsonObject data = BackendStandIn.data("products");
        BigDecimal subtotal = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal deposit = BigDecimal.ZERO;
        boolean outOfStock = false;
        boolean overLimit = false;
        JsonArray products = new JsonArray();
        for (JsonElement element : request.json().getAsJsonObject().getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            String sku = item.get("sku").getAsString();
            int quantity = item.get("quantity").getAsInt();
            JsonObject product = find(data, sku);
            JsonArray messages = new JsonArray();
            JsonObject line = new JsonObject();
            line.addProperty("sku", sku);
            line.addProperty("quantity", quantity);
            line.addProperty("unit", "CURRENCY");
            line.addProperty("recommendationType", "");
            line.add("messages", messages);
            products.add(line);
            if (product == null) {
                outOfStock = true;
                messages.add(message("text", "This product is no longer available", "W"));
                line.addProperty("id", sku);
                line.addProperty("productType", "REGULAR");
                line.addProperty("title", sku);
                line.addProperty("description", "");
                line.addProperty("returnable", false);
                line.addProperty("limit", 0);
                line.addProperty("available", false);
                line.addProperty("discountPercentage", 0);
                line.addProperty("price", 0);
                line.addProperty("originalPrice", 0);
                line.addProperty("total", 0);
                line.addProperty("promotionType", "");
                continue;
            }
            BigDecimal listPrice = product.get("price").getAsBigDecimal();
            BigDecimal percentage = product.get("discountPercentage").getAsBigDecimal();
            BigDecimal unitPrice = money(listPrice.subtract(listPrice.multiply(percentage).divide(BigDecimal.valueOf(100))));
            BigDecimal count = BigDecimal.valueOf(quantity);
            BigDecimal lineTotal = unitPrice.multiply(count);
            boolean returnable = product.get("returnable").getAsBoolean();
            int stock = product.get("stock").getAsInt();
            int limit = product.get("limit").getAsInt();
            subtotal = subtotal.add(listPrice.multiply(count));
            discount = discount.add(listPrice.subtract(unitPrice).multiply(count));
            tax = tax.add(money(lineTotal.multiply(product.get("taxRate").getAsBigDecimal())));
            if (returnable) {
                deposit = deposit.add(product.get("deposit").getAsBigDecimal().multiply(count));
            }
            if (quantity > stock) {
                outOfStock = true;
                messages.add(message("text", stock == 0 ? "Out of stock" : "Only " + stock + " left in stock", "W"));
            } else if (quantity > limit) {
                overLimit = true;
                messages.add(message("text", "Up to " + limit + " per order", "W"));
            }
            line.addProperty("id", product.get("id").getAsString());
            line.addProperty("productType", product.get("type").getAsString());
            line.addProperty("title", product.get("title").getAsString());
            line.addProperty("description", product.get("description").getAsString());
            line.addProperty("returnable", returnable);
            line.addProperty("limit", limit);
            line.addProperty("available", stock > 0);
            line.addProperty("discountPercentage", percentage);
            line.addProperty("price", unitPrice);
            line.addProperty("originalPrice", money(listPrice));
            line.addProperty("total", money(lineTotal));
            line.addProperty("promotionType", percentage.signum() > 0 ? "DISCOUNT" : "");
        }
        JsonElement paymentMethod = request.json().getAsJsonObject().get("paymentMethod");
        JsonElement methodPercentage = paymentMethod == null || paymentMethod.isJsonNull() ? null
                : data.getAsJsonObject("paymentMethodDiscountPercentage").get(paymentMethod.getAsString());
        if (methodPercentage != null) {
            discount = discount.add(money(subtotal.subtract(discount)
                    .multiply(methodPercentage.getAsBigDecimal()).divide(BigDecimal.valueOf(100))));
        }
        BigDecimal total = money(subtotal.subtract(discount).add(tax).add(deposit));

        JsonObject summary = new JsonObject();
        summary.addProperty("subtotal", money(subtotal));
        summary.addProperty("tax", money(tax));
        summary.addProperty("deposit", money(deposit));
        summary.addProperty("discount", money(discount));
        summary.addProperty("total", total);

        BigDecimal minimum = data.get("minimumOrderTotal").getAsBigDecimal();
        boolean reached = total.compareTo(minimum) >= 0;
        JsonObject minimumOrder = new JsonObject();
        minimumOrder.addProperty("achievementProgress",
                reached ? 100 : total.multiply(BigDecimal.valueOf(100)).divide(minimum, 0, RoundingMode.FLOOR).intValue());
        minimumOrder.addProperty("proceedToCheckout", reached);
        minimumOrder.add("deliveryDays", new JsonArray());
        minimumOrder.addProperty("message", reached ? ""
                : "Add " + money(minimum.subtract(total)) + " more to reach the minimum order of " + money(minimum));

        JsonArray orderMessages = new JsonArray();
        if (outOfStock) {
            JsonObject error = message("message", "Some products are not available in the quantity ordered", "E");
            error.addProperty("subtype", "INVENTORY");
            orderMessages.add(error);
        }
        if (overLimit) {
            JsonObject warning = message("message", "Some quantities are above the limit per order", "W");
            warning.addProperty("subtype", "LIMIT");
            orderMessages.add(warning);
        }

        JsonObject pricing = new JsonObject();
        pricing.add("products", products);
        pricing.add("freeGoods", freeGoods(data, request.json().getAsJsonObject().getAsJsonArray("items")));
        pricing.add("minimumOrder", minimumOrder);
        pricing.add("summary", summary);
        pricing.add("messages", orderMessages);
        pricing.addProperty("cartId", "cart-" + request.pathParams.get(0));
        pricing.addProperty("orderId", "");
        pricing.addProperty("truckUUID", "truck-" + request.pathParams.get(0));
        return BackendStandIn.Response.json(200, pricing);
    }

    /**
     * Each deal of the data file that the posted lines reach: every buyQuantity of its buySku lets
     * the buyer choose freeQuantity items from its group of free skus (none chosen yet).
     */
    private static JsonArray freeGoods(JsonObject data, JsonArray items) {
        JsonArray freeGoods = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("deals")) {
            JsonObject deal = element.getAsJsonObject();
            int bought = 0;
            for (JsonElement item : items) {
                if (item.getAsJsonObject().get("sku").getAsString().equals(deal.get("buySku").getAsString())) {
                    bought += item.getAsJsonObject().get("quantity").getAsInt();
                }
            }
            int times = bought / deal.get("buyQuantity").getAsInt();
            if (times == 0) {
                continue;
            }
            JsonArray groupItems = new JsonArray();
            for (JsonElement sku : deal.getAsJsonArray("freeSkus")) {
                JsonObject product = find(data, sku.getAsString());
                JsonObject freeItem = new JsonObject();
                freeItem.addProperty("sku", sku.getAsString());
                freeItem.addProperty("imageUrl", "");
                freeItem.addProperty("name", product.get("title").getAsString());
                freeItem.addProperty("description", product.get("title").getAsString());
                freeItem.addProperty("volumetry", product.get("description").getAsString());
                freeItem.addProperty("priceRate", "");
                freeItem.addProperty("brandName", "");
                freeItem.addProperty("unitPrice", money(product.get("price").getAsBigDecimal()));
                freeItem.addProperty("quantity", 0);
                groupItems.add(freeItem);
            }
            JsonObject requirement = new JsonObject();
            requirement.addProperty("isRequired", deal.get("required").getAsBoolean());
            JsonObject freeGood = new JsonObject();
            freeGood.addProperty("dealId", deal.get("dealId").getAsString());
            freeGood.addProperty("pricingReason", deal.get("pricingReason").getAsString());
            freeGood.addProperty("value", times * deal.get("freeQuantity").getAsInt());
            freeGood.add("items", groupItems);
            freeGood.add("requirement", requirement);
            freeGood.addProperty("expirationDate", deal.get("expirationDate").getAsString());
            freeGoods.add(freeGood);
        }
        return freeGoods;
    }

    private static JsonObject find(JsonObject data, String sku) {
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("sku").getAsString().equals(sku)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject message(String textKey, String text, String type) {
        JsonObject message = new JsonObject();
        message.addProperty(textKey, text);
        message.addProperty("type", type);
        return message;
    }

    private static BigDecimal money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }
}
