// Stand-in for the Snowplow collector (snowplow_collector_endpoint), registered by StandInBackEnd
// on its port: it takes the trackers' POSTed event batches (/com.snowplowanalytics.snowplow/tp2)
// and keeps each body as received, for a test to read.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SnowplowCollector {
  private final List<String> events = new CopyOnWriteArrayList<>();

  void register(HttpServer server) {
    server.createContext("/com.snowplowanalytics.snowplow/tp2", this::collect);
  }

  /** The event batches received so far, as their JSON bodies. */
  public List<String> events() {
    return events;
  }

  private void collect(HttpExchange exchange) throws IOException {
    events.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    exchange.sendResponseHeaders(200, -1);
    exchange.close();
  }
}
