// Stand-in for the ticket wallet's server (the ticketing_wallet_url setting), which can't be had
// here. It answers under /ticketing/ on the stand-in back end's port: the club's ticketing clients,
// the fan's linked ticket provider accounts, the tickets of those accounts, activation on a device,
// sharing by code and redeeming a code. The provider's accounts and tickets come from
// data/ticketing.json; links, activations and shares are what the clients send, kept while it runs.
// A fan is known by the Authorization header the app sends.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class TicketWalletBackEnd {
  private static final String BASE = "/ticketing/v1/";

  private final File dataFolder;
  private final Map<String, List<JsonObject>> links = new HashMap<>();
  private final Map<String, String> activatedOn = new HashMap<>();
  private final Map<String, String> shareCodes = new HashMap<>();
  private final Map<String, String> redeemedBy = new HashMap<>();
  private int nextLinkId = 1;

  public TicketWalletBackEnd(File dataFolder) {
    this.dataFolder = dataFolder;
  }

  public void register(HttpServer server) {
    server.createContext("/ticketing/", this::handle);
  }

  /** An answer: the HTTP code and the JSON body. */
  static final class Answer {
    final int code;
    final JsonObject body;

    Answer(int code, JsonObject body) {
      this.code = code;
      this.body = body;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    Answer answer;
    try {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
          exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Authorization"),
          body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
    } catch (RuntimeException e) {
      answer = error(400, "bad request");
    }
    byte[] bytes = answer.body.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(answer.code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  synchronized Answer answer(String method, String path, String query, String fan, JsonObject body)
      throws IOException {
    if (path.startsWith("/ticketing/shop")) {
      JsonObject shop = new JsonObject();
      shop.addProperty("shop", "The club's ticket shop" + (query == null ? "" : " (" + query + ")"));
      return success(shop);
    }
    if (!path.startsWith(BASE)) {
      return error(404, "not found");
    }
    if (fan == null || fan.trim().isEmpty() || fan.trim().equals("Bearer")) {
      return error(401, "sign in first");
    }
    String[] parts = path.substring(BASE.length()).replaceAll("/+$", "").split("/");
    JsonObject data = document();
    String route = method + " " + (parts.length == 1 ? parts[0] : parts[0] + "/"
        + (parts[1].equals("pending") || parts[1].equals("redeem") ? parts[1] : "{id}")
        + (parts.length > 2 ? "/" + parts[2] : ""));
    switch (route) {
      case "GET clients":
        return success(data.getAsJsonArray("clients"));
      case "GET accounts":
        return success(linksOf(fan, false));
      case "GET accounts/pending":
        return success(linksOf(fan, true));
      case "POST accounts":
        return link(data, fan, body);
      case "DELETE accounts/{id}":
        return links.getOrDefault(fan, new ArrayList<>()).removeIf(l -> l.get("id").getAsString().equals(parts[1]))
            ? success(new JsonObject()) : error(404, "no such account link");
      case "PUT accounts/{id}/alias": {
        JsonObject link = linkOf(fan, parts[1]);
        if (link == null) {
          return error(404, "no such account link");
        }
        link.addProperty("alias", body.get("alias").getAsString());
        return success(link);
      }
      case "GET accounts/{id}/sso": {
        JsonObject link = linkOf(fan, parts[1]);
        JsonObject url = new JsonObject();
        url.addProperty("url", data.get("shopUrl").getAsString() + "?account=" + parts[1]);
        return link == null ? error(404, "no such account link") : success(url);
      }
      case "GET tickets":
        return success(events(data, fan, parameter(query, "deviceId")));
      case "POST tickets/{id}/activate":
        return activate(data, fan, parts[1], parameter(query, "deviceId"));
      case "POST tickets/{id}/transfer":
        return share(data, fan, parts[1]);
      case "POST tickets/redeem":
        return redeem(data, fan, body.get("code").getAsString());
      default:
        return error(404, "not found");
    }
  }

  // ---- account links

  private Answer link(JsonObject data, String fan, JsonObject body) {
    String sourceSystemId = body.get("sourceSystemId").getAsString();
    String email = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString() : null;
    String userId = body.has("sourceSystemUserId") && !body.get("sourceSystemUserId").isJsonNull()
        ? body.get("sourceSystemUserId").getAsString() : null;
    JsonObject account = null;
    for (JsonElement e : data.getAsJsonArray("accounts")) {
      JsonObject a = e.getAsJsonObject();
      if (a.get("sourceSystemId").getAsString().equals(sourceSystemId)
          && (a.get("email").getAsString().equalsIgnoreCase(String.valueOf(email))
          || a.get("sourceSystemUserId").getAsString().equals(userId))) {
        account = a;
      }
    }
    if (account == null) {
      return error(404, "no ticket account found");
    }
    for (JsonObject l : links.getOrDefault(fan, new ArrayList<>())) {
      if (l.get("email").getAsString().equalsIgnoreCase(account.get("email").getAsString())) {
        return error(409, "already linked");
      }
    }
    JsonObject link = new JsonObject();
    link.addProperty("id", nextLinkId++);
    link.addProperty("sourceSystemId", sourceSystemId);
    link.addProperty("email", account.get("email").getAsString());
    link.addProperty("pending", account.has("pending") && account.get("pending").getAsBoolean());
    links.computeIfAbsent(fan, f -> new ArrayList<>()).add(link);
    return success(link);
  }

  private JsonArray linksOf(String fan, boolean pending) {
    JsonArray found = new JsonArray();
    for (JsonObject l : links.getOrDefault(fan, new ArrayList<>())) {
      if (l.get("pending").getAsBoolean() == pending) {
        found.add(l);
      }
    }
    return found;
  }

  private JsonObject linkOf(String fan, String id) {
    for (JsonObject l : links.getOrDefault(fan, new ArrayList<>())) {
      if (l.get("id").getAsString().equals(id)) {
        return l;
      }
    }
    return null;
  }

  // ---- tickets

  /** The tickets that belong to the fan now: those of a confirmed linked account, and redeemed ones. */
  private List<JsonObject> ticketsOf(JsonObject data, String fan) {
    List<String> emails = new ArrayList<>();
    for (JsonElement l : linksOf(fan, false)) {
      emails.add(l.getAsJsonObject().get("email").getAsString().toLowerCase());
    }
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : data.getAsJsonArray("tickets")) {
      JsonObject t = e.getAsJsonObject();
      String id = t.get("id").getAsString();
      if (redeemedBy.containsKey(id) ? redeemedBy.get(id).equals(fan)
          : emails.contains(t.get("accountEmail").getAsString().toLowerCase())) {
        found.add(t);
      }
    }
    return found;
  }

  private JsonObject ticketOf(JsonObject data, String fan, String id) {
    for (JsonObject t : ticketsOf(data, fan)) {
      if (t.get("id").getAsString().equals(id)) {
        return t;
      }
    }
    return null;
  }

  /** A ticket as the app gets it: the barcode only once it is activated on this device. */
  private JsonObject shown(JsonObject ticket, String deviceId) {
    JsonObject t = ticket.deepCopy();
    t.remove("accountEmail");
    String barcode = t.has("barcode") ? t.remove("barcode").getAsString() : null;
    String device = activatedOn.get(t.get("id").getAsString());
    if (device != null && device.equals(deviceId)) {
      t.addProperty("status", "BARCODE_ACTIVATED");
      t.addProperty("barcode", barcode);
    } else if (device == null && !t.get("status").getAsString().equals("BARCODE_ACTIVATABLE")) {
      t.addProperty("barcode", barcode);
    }
    t.addProperty("pendingTransfers", shareCodes.containsValue(t.get("id").getAsString()));
    return t;
  }

  private JsonArray events(JsonObject data, String fan, String deviceId) {
    Map<String, JsonObject> events = new LinkedHashMap<>();
    for (JsonObject t : ticketsOf(data, fan)) {
      JsonObject event = events.computeIfAbsent(t.get("sourceSystemEventId").getAsString(), id -> {
        JsonObject e = new JsonObject();
        for (String key : new String[] {"sourceSystemEventId", "eventName", "eventStart", "sourceSystemVenueName"}) {
          e.add(key, t.get(key));
        }
        e.add("tickets", new JsonArray());
        return e;
      });
      event.getAsJsonArray("tickets").add(shown(t, deviceId));
    }
    JsonArray all = new JsonArray();
    events.values().forEach(all::add);
    return all;
  }

  private Answer activate(JsonObject data, String fan, String id, String deviceId) {
    JsonObject ticket = ticketOf(data, fan, id);
    if (ticket == null || deviceId == null) {
      return error(404, "no such ticket");
    }
    String device = activatedOn.get(id);
    if (device != null && !device.equals(deviceId)) {
      return error(409, "already activated on another device");
    }
    if (device == null && !ticket.get("status").getAsString().equals("BARCODE_ACTIVATABLE")) {
      return error(400, "this ticket can't be activated");
    }
    activatedOn.put(id, deviceId);
    shareCodes.values().remove(id);
    JsonObject activation = new JsonObject();
    activation.add("barcode", ticket.get("barcode"));
    activation.add("linearBarcodeType", ticket.get("linearBarcodeType"));
    return success(activation);
  }

  private Answer share(JsonObject data, String fan, String id) {
    JsonObject ticket = ticketOf(data, fan, id);
    if (ticket == null || !ticket.has("transferable") || !ticket.get("transferable").getAsBoolean()) {
      return error(ticket == null ? 404 : 400, "this ticket can't be shared");
    }
    String code = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
    shareCodes.put(code, id);
    JsonObject answer = new JsonObject();
    answer.addProperty("code", code);
    return success(answer);
  }

  private Answer redeem(JsonObject data, String fan, String code) {
    String id = shareCodes.remove(code);
    if (id == null) {
      return error(404, "no such code");
    }
    redeemedBy.put(id, fan);
    activatedOn.remove(id);
    return success(new JsonObject());
  }

  // ---- helpers

  private JsonObject document() throws IOException {
    return JsonParser.parseString(new String(Files.readAllBytes(new File(dataFolder, "ticketing.json").toPath()),
        StandardCharsets.UTF_8)).getAsJsonObject();
  }

  private static String parameter(String query, String name) {
    if (query != null) {
      for (String pair : query.split("&")) {
        if (pair.startsWith(name + "=")) {
          return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
      }
    }
    return null;
  }

  private static Answer success(JsonElement data) {
    JsonObject body = new JsonObject();
    body.addProperty("status", "success");
    body.add("data", data);
    return new Answer(200, body);
  }

  private static Answer error(int code, String message) {
    JsonObject body = new JsonObject();
    body.addProperty("status", "error");
    body.addProperty("message", message);
    return new Answer(code, body);
  }
}
