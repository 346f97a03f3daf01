/*
 * Customer-support form endpoints of the backend stand-in: the new-ticket form's definition
 * (data/ticket_forms.json) and the multipart ticket submission. A submission is checked (requester,
 * and against the definition: category, subcategory, description, the subcategory's required fields
 * and the fields' ids) and kept in BackendStandIn.created under "tickets", in the shape of data/support.json's
 * tickets, so the history and the details show it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TicketFormEndpoints {
    private static final Pattern FIELD = Pattern.compile("fields\\[(\\d+)]\\[(id|value)](?:\\[(\\d+)])?");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final BackendStandIn backend;
    private final JsonObject form;

    TicketFormEndpoints(BackendStandIn backend) throws IOException {
        this.backend = backend;
        this.form = BackendStandIn.data("ticket_forms").getAsJsonObject("form");
        backend.route("GET", "/support/forms/ticket", request -> BackendStandIn.Response.json(200, form));
        backend.route("POST", "/support/tickets", this::submit);
    }

    private BackendStandIn.Response submit(BackendStandIn.Request request) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        int files = parts(request, values);
        JsonObject category = option(form.getAsJsonObject("category").getAsJsonArray("options"), values.get("category_id"));
        JsonObject subcategory = category == null ? null : option(category.getAsJsonArray("subcategories"), values.get("sub_category_id"));
        if (subcategory == null) {
            return BackendStandIn.Response.error(400, "Unknown category or subcategory");
        }
        String requester = values.getOrDefault("user[id]", "null");
        if (requester.isBlank() || requester.equals("null")) {
            return BackendStandIn.Response.error(400, "No requester");
        }
        String description = values.getOrDefault("description", "");
        if (description.isBlank() || description.equals("null")) {
            return BackendStandIn.Response.error(400, "No description");
        }

        // The fields sent, by index: id and value, or id and a list of values.
        Map<Integer, String> ids = new TreeMap<>();
        Map<Integer, Map<Integer, String>> sent = new TreeMap<>();
        values.forEach((key, value) -> {
            Matcher m = FIELD.matcher(key);
            if (!m.matches()) return;
            int index = Integer.parseInt(m.group(1));
            if (m.group(2).equals("id")) ids.put(index, value);
            else sent.computeIfAbsent(index, i -> new TreeMap<>()).put(m.group(3) == null ? -1 : Integer.parseInt(m.group(3)), value);
        });
        Map<String, JsonObject> known = new LinkedHashMap<>();
        collect(subcategory.getAsJsonArray("children"), known);
        JsonObject address = form.getAsJsonObject("address");
        collect(address.getAsJsonArray("fields"), known);

        JsonArray ticketFields = new JsonArray();
        List<String> addressParts = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : ids.entrySet()) {
            JsonObject definition = known.get(entry.getValue());
            List<String> value = new ArrayList<>(sent.getOrDefault(entry.getKey(), Map.of()).values());
            if (definition == null) {
                return BackendStandIn.Response.error(400, "Unknown field " + entry.getValue());
            }
            if (address.getAsJsonArray("fields").contains(definition)) {
                if (!value.isEmpty() && !value.get(0).equals("-")) addressParts.add(value.get(0));
                continue;
            }
            JsonObject field = new JsonObject();
            field.addProperty("required", bool(definition, "required"));
            field.addProperty("title", text(definition, "label"));
            field.addProperty("type", text(definition, "type"));
            if (value.size() == 1 && !text(definition, "type").matches("checkbox|multiselect")) {
                field.addProperty("value", value.get(0));
            } else {
                JsonArray list = new JsonArray();
                value.forEach(list::add);
                field.add("value", list);
            }
            ticketFields.add(field);
        }
        for (JsonElement child : subcategory.getAsJsonArray("children")) {
            JsonObject definition = child.getAsJsonObject();
            boolean isAttachment = text(definition, "type").equals("attachment");
            boolean given = isAttachment ? files > 0 : ids.containsValue(text(definition, "id"));
            if (bool(definition, "required") && !given) {
                return BackendStandIn.Response.error(400, "Missing " + text(definition, "label"));
            }
        }
        if (!addressParts.isEmpty()) {
            JsonObject field = new JsonObject();
            field.addProperty("required", bool(address, "required"));
            field.addProperty("title", text(address, "title"));
            field.addProperty("type", "text");
            field.addProperty("value", String.join(", ", addressParts));
            ticketFields.add(field);
        }

        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", nextId());
        ticket.addProperty("requesterId", requester);
        ticket.addProperty("accountId", values.getOrDefault("account[id]", ""));
        ticket.addProperty("subject", text(category, "label") + " - " + text(subcategory, "label"));
        ticket.addProperty("description", description);
        ticket.addProperty("status", "new");
        ticket.addProperty("createDate", now);
        ticket.addProperty("updateDate", now);
        ticket.addProperty("hasNewComment", false);
        ticket.addProperty("attachments", files);
        ticket.add("fields", ticketFields);
        synchronized (backend.created) {
            backend.created.computeIfAbsent("tickets", k -> new ArrayList<>()).add(ticket);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", ticket.get("id").getAsLong());
        return BackendStandIn.Response.json(201, answer);
    }

    /** Reads the form-data parts: the text parts into values; returns how many files came. */
    private static int parts(BackendStandIn.Request request, Map<String, String> values) {
        String type = String.valueOf(request.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return 0;
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the files' bytes survive the split.
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int files = 0;
        for (String part : body.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String headers = part.substring(0, end);
            String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            Matcher name = NAME.matcher(headers);
            if (!name.find()) continue;
            if (headers.contains("filename=")) {
                files++;
            } else {
                values.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return files;
    }

    private static JsonObject option(JsonArray options, String id) {
        if (options == null || id == null) return null;
        for (JsonElement option : options) {
            if (text(option.getAsJsonObject(), "id").equals(id)) return option.getAsJsonObject();
        }
        return null;
    }

    /** The fields by id, with those the options reveal. */
    private static void collect(JsonArray fields, Map<String, JsonObject> known) {
        if (fields == null) return;
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            known.put(text(field, "id"), field);
            if (field.has("options")) {
                for (JsonElement option : field.getAsJsonArray("options")) {
                    collect(option.getAsJsonObject().getAsJsonArray("children"), known);
                }
            }
        }
    }

    /** One more than the highest ticket id the file and the submissions hold. */
    private long nextId() throws IOException {
        long max = 0;
        for (JsonElement t : BackendStandIn.data("support").getAsJsonArray("tickets")) {
            max = Math.max(max, t.getAsJsonObject().get("id").getAsLong());
        }
        for (JsonObject t : backend.created.getOrDefault("tickets", List.of())) {
            max = Math.max(max, t.get("id").getAsLong());
        }
        return max + 1;
    }

    private static boolean bool(JsonObject object, String name) {
        return object.has(name) && object.get(name).getAsBoolean();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
