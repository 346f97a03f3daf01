/*
 * Stand-in for the ordering platform's rewards and product-details services (part of the backend
 * stand-in): rewards categories, redeemable combos with their limits, the points balance, and a
 * product's details, computed from stubs/backend/data/rewards.json, pdp.json and products.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RewardsEndpoints {

    private RewardsEndpoints() {
    }

    static void register(BackendStandIn backend) {
        backend.route("GET", "/rewards/v1/categories", RewardsEndpoints::categories);
        backend.route("GET", "/rewards/v1/combos", RewardsEndpoints::combos);
        backend.route("GET", "/rewards/v1/balance", RewardsEndpoints::balance);
        backend.route("GET", "/product-details/v1/accounts/{accountId}/products/{sku}", RewardsEndpoints::productDetails);
    }

    /** The categories in their position order. */
    static BackendStandIn.Response categories(BackendStandIn.Request request) throws IOException {
        List<JsonObject> categories = new ArrayList<>();
        BackendStandIn.data("rewards").getAsJsonArray("categories").forEach(c -> categories.add(c.getAsJsonObject()));
        categories.sort(Comparator.comparingInt(c -> c.get("position").getAsInt()));
        JsonArray list = new JsonArray();
        categories.forEach(c -> {
            JsonObject category = new JsonObject();
            category.add("categoryId", c.get("categoryId"));
            category.add("name", c.get("name"));
            list.add(category);
        });
        JsonObject answer = new JsonObject();
        answer.add("categories", list);
        return BackendStandIn.Response.json(200, answer);
    }

    /** The combos in stock; each may be redeemed up to its per-order maximum, capped by its stock. */
    static BackendStandIn.Response combos(BackendStandIn.Request request) throws IOException {
        JsonObject data = BackendStandIn.data("rewards");
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("combos")) {
            JsonObject combo = element.getAsJsonObject();
            int stock = combo.get("stock").getAsInt();
            if (stock <= 0) {
                continue;
            }
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"id", "title", "description", "price", "points"}) {
                answer.add(key, combo.get(key));
            }
            answer.addProperty("redeemLimit", Math.min(combo.get("maxPerOrder").getAsInt(), stock));
            list.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("redeemLimit", data.get("redeemLimit"));
        answer.add("combos", list);
        return BackendStandIn.Response.json(200, answer);
    }

    /** The points earned less the points spent. */
    static BackendStandIn.Response balance(BackendStandIn.Request request) throws IOException {
        int balance = 0;
        for (JsonElement entry : BackendStandIn.data("rewards").getAsJsonArray("pointsHistory")) {
            balance += entry.getAsJsonObject().get("points").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", balance);
        return BackendStandIn.Response.json(200, answer);
    }

    /**
     * The catalog product with its details: the price less its discount, the price per unit of
     * measure of the package, the tier prices, and the stock (in pallets for a product sold by the
     * pallet) and pallet facts.
     */
    static BackendStandIn.Response productDetails(BackendStandIn.Request request) throws IOException {
        String sku = request.pathParams.get(1);
        JsonObject product = find(BackendStandIn.data("products").getAsJsonArray("products"), sku);
        JsonObject details = find(BackendStandIn.data("pdp").getAsJsonArray("details"), sku);
        if (product == null || details == null) {
            return BackendStandIn.Response.error(404, "No product " + sku);
        }
        BigDecimal listPrice = product.get("price").getAsBigDecimal();
        BigDecimal price = discounted(listPrice, product.get("discountPercentage").getAsBigDecimal());
        JsonObject container = details.getAsJsonObject("container");
        JsonObject packageInfo = details.getAsJsonObject("packageInfo");
        BigDecimal measures = BigDecimal.valueOf((long) container.get("itemSize").getAsInt()
                * packageInfo.get("itemCount").getAsInt() * packageInfo.get("unitCount").getAsInt());
        JsonArray prices = new JsonArray();
        for (JsonElement element : details.getAsJsonArray("tiers")) {
            JsonObject tier = element.getAsJsonObject();
            JsonObject tierPrice = new JsonObject();
            tierPrice.add("minQuantity", tier.get("minQuantity"));
            tierPrice.addProperty("price", discounted(price, tier.get("discountPercentage").getAsBigDecimal()));
            prices.add(tierPrice);
        }
        JsonObject promotion = new JsonObject();
        promotion.addProperty("isDiscountPromotion", true);
        promotion.add("promotionPrices", prices);
        JsonArray promotions = new JsonArray();
        if (prices.size() > 0) {
            promotions.add(promotion);
        }

        JsonObject answerProduct = new JsonObject();
        answerProduct.add("id", product.get("id"));
        answerProduct.addProperty("sku", sku);
        answerProduct.add("itemName", details.get("itemName"));
        answerProduct.add("imageUrl", details.get("imageUrl"));
        answerProduct.add("description", product.get("description"));
        answerProduct.addProperty("price", price);
        answerProduct.addProperty("measurementUnitPrice", price.divide(measures, 2, RoundingMode.HALF_UP));
        answerProduct.add("container", container);
        answerProduct.add("packageInfo", packageInfo);
        answerProduct.add("promotions", promotions);
        JsonObject info = new JsonObject();
        int stock = product.get("stock").getAsInt();
        info.addProperty("availabilityCount", details.get("shouldAddInPallets").getAsBoolean()
                ? stock / details.get("palletizationInfo").getAsInt() : stock);
        info.add("shouldAddInPallets", details.get("shouldAddInPallets"));
        info.add("palletizationInfo", details.get("palletizationInfo"));
        JsonObject answer = new JsonObject();
        answer.add("product", answerProduct);
        answer.add("complementaryInfo", info);
        return BackendStandIn.Response.json(200, answer);
    }

    private static BigDecimal discounted(BigDecimal price, BigDecimal percentage) {
        return price.subtract(price.multiply(percentage).divide(BigDecimal.valueOf(100))).setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject find(JsonArray items, String sku) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("sku").getAsString().equals(sku)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
