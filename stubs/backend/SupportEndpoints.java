/*
 * Customer-support endpoints of the backend stand-in: the ticket history (paged), a ticket's details and
 * its public comments, an account's support section, and the ticket service's sign-in and request list.
 * Each answer is computed from data/support.json and the tickets the app's calls created
 * (BackendStandIn.created under "tickets", in the same shape as the file's tickets).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class SupportEndpoints {
    private final BackendStandIn backend;
    private final JsonObject data;

    SupportEndpoints(BackendStandIn backend) throws IOException {
        this.backend = backend;
        this.data = BackendStandIn.data("support");
        backend.route("GET", "/support/history/{guestId}", this::history);
        backend.route("GET", "/support/tickets/{id}", this::details);
        backend.route("GET", "/support/tickets/{id}/comments", this::comments);
        backend.route("GET", "/support/accounts/{accountId}/section", this::section);
        backend.route("POST", "/ticket-service/{appId}/identity", this::identity);
        backend.route("GET", "/ticket-service/{appId}/requests", this::requests);
    }

    /** The requester's tickets, newest first; offset is the page's index. */
    private BackendStandIn.Response history(BackendStandIn.Request request) {
        List<JsonObject> tickets = tickets(t -> text(t, "requesterId").equals(request.pathParams.get(0)));
        int page = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
        JsonArray content = new JsonArray();
        for (int i = page * limit; i < Math.min(tickets.size(), (page + 1) * limit); i++) {
            JsonObject t = tickets.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", text(t, "id"));
            for (String name : new String[] {"subject", "description", "status", "createDate", "updateDate"}) {
                row.addProperty(name, text(t, name));
            }
            row.addProperty("hasNewComment", t.has("hasNewComment") && t.get("hasNewComment").getAsBoolean());
            content.add(row);
        }
        return BackendStandIn.Response.json(200, page(content, page, limit, tickets.size()));
    }

    private BackendStandIn.Response details(BackendStandIn.Request request) {
        JsonObject ticket = ticket(request.pathParams.get(0));
        if (ticket == null) {
            return BackendStandIn.Response.error(404, "No ticket " + request.pathParams.get(0));
        }
        JsonObject details = ticket.deepCopy();
        details.remove("comments");
        details.addProperty("id", text(ticket, "id"));
        return BackendStandIn.Response.json(200, details);
    }

    /** Only the public comments, oldest first. */
    private BackendStandIn.Response comments(BackendStandIn.Request request) {
        JsonObject ticket = ticket(request.pathParams.get(0));
        if (ticket == null) {
            return BackendStandIn.Response.error(404, "No ticket " + request.pathParams.get(0));
        }
        JsonArray content = new JsonArray();
        for (JsonElement c : ticket.has("comments") ? ticket.getAsJsonArray("comments") : new JsonArray()) {
            JsonObject comment = c.getAsJsonObject();
            if (comment.get("public").getAsBoolean()) {
                JsonObject item = comment.deepCopy();
                item.remove("public");
                content.add(item);
            }
        }
        return BackendStandIn.Response.json(200, page(content, 0, Math.max(1, content.size()), content.size()));
    }

    /** How many of the account's requests are open, and how many it has. */
    private BackendStandIn.Response section(BackendStandIn.Request request) {
        List<JsonObject> tickets = tickets(t -> text(t, "accountId").equals(request.pathParams.get(0)));
        long open = tickets.stream().filter(t -> !closed(t)).count();
        JsonObject section = new JsonObject();
        section.addProperty("openRequests", open);
        section.addProperty("totalRequests", tickets.size());
        return BackendStandIn.Response.json(200, section);
    }

    /** The ticket service's sign-in: any token opens a session for the user it names. */
    private BackendStandIn.Response identity(BackendStandIn.Request request) {
        JsonObject body = request.json().getAsJsonObject();
        if (text(body, "token").isEmpty()) {
            return BackendStandIn.Response.error(401, "No token");
        }
        JsonObject identity = new JsonObject();
        identity.addProperty("userId", text(body, "externalId"));
        return BackendStandIn.Response.json(200, identity);
    }

    /** The user's requests older than "before", newest first, a page of the size the data file gives. */
    private BackendStandIn.Response requests(BackendStandIn.Request request) {
        String user = request.query.getOrDefault("user", "");
        long before = Long.parseLong(request.query.getOrDefault("before", String.valueOf(Long.MAX_VALUE)));
        List<JsonObject> tickets = tickets(t -> text(t, "requesterId").equals(user) && t.get("id").getAsLong() < before);
        JsonArray requests = new JsonArray();
        tickets.stream().limit(data.get("ticketServicePageSize").getAsInt()).forEach(t -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", t.get("id").getAsLong());
            item.addProperty("subject", text(t, "subject"));
            item.addProperty("description", text(t, "description"));
            item.addProperty("status", text(t, "status"));
            item.addProperty("created_at", text(t, "createDate"));
            item.addProperty("updated_at", text(t, "updateDate"));
            requests.add(item);
        });
        JsonObject answer = new JsonObject();
        answer.add("requests", requests);
        return BackendStandIn.Response.json(200, answer);
    }

    /** The file's tickets and the created ones that match, newest (highest id) first. */
    private List<JsonObject> tickets(Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        data.getAsJsonArray("tickets").forEach(t -> all.add(t.getAsJsonObject()));
        all.addAll(backend.created.getOrDefault("tickets", List.of()));
        all.removeIf(filter.negate());
        all.sort(Comparator.comparingLong((JsonObject t) -> t.get("id").getAsLong()).reversed());
        return all;
    }

    private JsonObject ticket(String id) {
        List<JsonObject> found = tickets(t -> text(t, "id").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean closed(JsonObject ticket) {
        String status = text(ticket, "status");
        return status.equals("closed") || status.equals("solved");
    }

    private static JsonObject page(JsonArray content, int page, int pageSize, int total) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", pageSize);
        pagination.addProperty("totalElements", total);
        pagination.addProperty("totalPages", (total + pageSize - 1) / pageSize);
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.add("pagination", pagination);
        return answer;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
