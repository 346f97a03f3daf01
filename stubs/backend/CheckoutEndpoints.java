/*
 * Stand-in for the ordering platform's delivery and checkout services (part of the backend stand-in):
 * the account's delivery windows from stubs/backend/data/delivery_windows.json, and order submit,
 * which keeps each placed order in BackendStandIn.created ("orders") and answers its id.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class CheckoutEndpoints {

    private CheckoutEndpoints() {
    }

    static void register(BackendStandIn backend) {
        backend.route("GET", "/delivery/v1/accounts/{accountId}/windows", request -> windows());
        backend.route("POST", "/checkout/v1/accounts/{accountId}/orders", request -> submit(backend, request));
    }

    static BackendStandIn.Response windows() throws IOException {
        return BackendStandIn.Response.json(200, BackendStandIn.data("delivery_windows").getAsJsonArray("windows"));
    }

    /**
     * An order needs lines, a payment method and one of the account's delivery windows; its expected
     * delivery date is the preferred one.
     */
    static BackendStandIn.Response submit(BackendStandIn backend, BackendStandIn.Request request) throws IOException {
        JsonObject order = request.json().getAsJsonObject();
        JsonArray items = order.getAsJsonArray("items");
        JsonArray bundles = order.getAsJsonArray("bundles");
        if ((items == null || items.size() == 0) && (bundles == null || bundles.size() == 0)) {
            return BackendStandIn.Response.error(422, "The order has no lines");
        }
        String payment = order.has("payment_method") ? order.get("payment_method").getAsString() : "";
        if (payment.isEmpty() || payment.equals("null")) {
            return BackendStandIn.Response.error(422, "No payment method");
        }
        String deliveryId = order.has("delivery_id") ? order.get("delivery_id").getAsString() : "";
        boolean knownWindow = false;
        for (JsonElement window : BackendStandIn.data("delivery_windows").getAsJsonArray("windows")) {
            knownWindow |= window.getAsJsonObject().get("deliveryWindowId").getAsString().equals(deliveryId);
        }
        if (!knownWindow) {
            return BackendStandIn.Response.error(422, "Unknown delivery window " + deliveryId);
        }
        List<JsonObject> orders;
        synchronized (backend.created) {
            orders = backend.created.computeIfAbsent("orders", key -> new ArrayList<>());
            order.addProperty("account", request.pathParams.get(0));
            orders.add(order);
        }
        String number = String.format("%06d", orders.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("checkoutId", "CHK-" + number);
        answer.addProperty("orderId", number);
        answer.addProperty("expectedDeliveryDate", order.get("preferred_delivery_date").getAsString());
        return BackendStandIn.Response.json(201, answer);
    }
}
