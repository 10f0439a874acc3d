// Stand-in for the bookmaker's odds server (fanscore_betting_core__betting_url; a betting service,
// not rebuilt here), registered by StandInBackEnd under /betting/ on its port. It answers
// GET v1/odds/{client}/opta/{marketIds} with {"data": {marketId: {"outcomes": [...]}}} for the
// comma-separated market ids (the Opta match ids) that odds.json holds for that client key; an
// unknown client gets a 404, and a market with no odds is left out.
package backend;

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

public final class OddsBackEnd {
  private static final String PREFIX = "/betting/v1/odds/";

  private final File dataFolder;

  public OddsBackEnd(File dataFolder) {
    this.dataFolder = dataFolder;
  }

  void register(HttpServer server) {
    server.createContext(PREFIX, this::handle);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String[] parts = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
    JsonObject markets = new JsonObject();
    boolean knownClient = false;
    File file = new File(dataFolder, "odds.json");
    if (parts.length == 3 && parts[1].equals("opta") && file.isFile()) {
      for (JsonElement e : JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray()) {
        JsonObject odds = e.getAsJsonObject();
        if (!odds.get("client").getAsString().equals(parts[0])) {
          continue;
        }
        knownClient = true;
        for (String market : parts[2].split(",")) {
          if (odds.get("marketId").getAsString().equals(market)) {
            JsonObject outcomes = new JsonObject();
            outcomes.add("outcomes", odds.get("outcomes"));
            markets.add(market, outcomes);
          }
        }
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("data", markets);
    byte[] body = (knownClient ? answer.toString() : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(knownClient ? 200 : 404, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
