// Stand-in for the club's feed servers (the Opta-based feeds at belralin_feeds_endpoint, the adverts
// and partners files, the club YouTube feed, the transport feed and the friendlies feed at
// non_opta_matches_endpoint) and the stream video servers (live coverage, the video catalogue;
// stream sessions are AccountsBackEnd's, as they follow the account), which can't be had here. It
// listens on 127.0.0.1 and answers the requests of the app's Retrofit services from the JSON
// documents in a data folder (see README: stand-in back end), computing each answer from what the
// path and query ask. Start: StandInBackEnd.main(dataFolder [port]) or new StandInBackEnd(..).start().
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;

public final class StandInBackEnd {
  /** The port the app's endpoint setting (stand_in_backend_endpoint) names. */
  public static final int DEFAULT_PORT = 8765;

  private static final String OPTA = "/provider/opta/football/v1/";
  private static final String TRANSPORT = "/provider/transport/v1/stations/";
  private static final int REPORTS_PAGE_SIZE = 20;

  private final File dataFolder;
  private final int port;
  private HttpServer server;
  private final AccountsBackEnd accounts;
  private final FanScoreBackEnd fanScore;
  private final SnowplowCollector collector = new SnowplowCollector();

  public StandInBackEnd(File dataFolder, int port) {
    this.dataFolder = dataFolder;
    this.port = port;
    this.accounts = new AccountsBackEnd(dataFolder);
    this.fanScore = new FanScoreBackEnd(dataFolder);
  }

  public static void main(String[] args) throws IOException {
    File data = new File(args.length > 0 ? args[0] : "stubs/backend/data");
    int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
    StandInBackEnd backEnd = new StandInBackEnd(data, port);
    backEnd.start();
    System.out.println("Stand-in back end on " + backEnd.url() + " serving " + data.getAbsolutePath());
  }

  public synchronized void start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    new TicketWalletBackEnd(dataFolder).register(server);
    server.createContext("/", this::handle);
    accounts.register(server);
    fanScore.register(server);
    collector.register(server);
    new OddsBackEnd(dataFolder).register(server);
    server.start();
  }

  public synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /** The sign-in, video, Fortress and TeamCard part, for tests to grant subscriptions on. */
  public AccountsBackEnd accounts() {
    return accounts;
  }

  /** The Snowplow collector on this port, for tests to read what the trackers sent. */
  public SnowplowCollector collector() {
    return collector;
  }

  /** The base URL the services are given, ending in '/'. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  private void handle(HttpExchange exchange) throws IOException {
    JsonElement answer;
    try {
      answer = answer(exchange.getRequestURI().getRawPath(), query(exchange.getRequestURI().getRawQuery()));
    } catch (RuntimeException e) {
      answer = null;
    }
    byte[] body = (answer == null ? "{\"error\":\"not found\"}" : answer.toString())
        .getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** The answer to a GET of path with query, or null where there is none (404). */
  JsonElement answer(String path, Map<String, String> query) throws IOException {
    String[] parts = path.replaceAll("^/+|/+$", "").split("/");
    if (path.startsWith(OPTA + "matches")) {
      return matches(parts, query);
    }
    if (path.startsWith(OPTA + "tables/") && parts.length == 6) {
      return table(parts[5]);
    }
    if (path.startsWith(OPTA + "squads")) {
      return data(filter(array("squads.json"), p -> matches(p, "teamId", query.get("teamId"))
          && matches(p, "competitionId", query.get("competitionId"))));
    }
    if (path.startsWith("/provider/realise/v1/teams/") && parts.length == 7) {
      JsonObject bio = first(array("player-bios.json"),
          b -> matches(b, "teamId", parts[4]) && matches(b, "playerId", parts[6]));
      return bio == null ? null : data(bio);
    }
    if (path.equals("/squad/rippleeffect/players")) {
      return array("ripple-squad.json");
    }
    if (path.startsWith("/matches/rippleeffect/match/reports/") && parts.length == 6) {
      JsonArray reports = filter(array("reports.json"), r -> matches(r, "matchId", parts[4]));
      sort(reports, "date", true);
      return page(reports, Integer.parseInt(parts[5]), REPORTS_PAGE_SIZE);
    }
    if (path.startsWith("/news/")) {
      return news(parts);
    }
    if (path.startsWith(TRANSPORT)) {
      return trains(parts, query);
    }
    if (parts.length == 2 && parts[1].equals("content.json")) {
      return first(array("ads.json"), ad -> matches(ad, "teamId", parts[0]));
    }
    if (parts.length == 2 && parts[1].equals("partners.json")) {
      return filter(array("partners.json"), p -> matches(p, "teamId", parts[0]));
    }
    if (parts.length == 3 && parts[0].equals("v1") && parts[2].equals("videos")) {
      JsonArray videos = filter(array("youtube.json"), v -> matches(v, "teamId", parts[1]));
      sort(videos, "published", true);
      return data(videos);
    }
    if (parts.length == 4 && path.startsWith("/provider/youtube/") && parts[3].equals("videos")) {
      return youTubeChannel(parts[2]);
    }
    if (parts.length == 3 && parts[0].equals("stream") && parts[2].equals("live")) {
      JsonObject live = first(array("stream-live.json"), l -> matches(l, "optaId", parts[1]));
      return live == null ? null : data(covers(live, query.get("country")) ? live : JsonNull.INSTANCE);
    }
    if (path.startsWith("/provider/matches/v1/clients/") && parts.length >= 6 && parts[5].equals("matches")) {
      JsonArray friendlies = filter(array("friendlies.json"), m -> matches(m, "clientId", parts[4]));
      sort(friendlies, "date", false);
      JsonObject match = parts.length == 7 ? first(friendlies, m -> matches(m, "id", parts[6])) : null;
      JsonObject answer = parts.length == 6 ? data(friendlies) : match == null ? null : data(match);
      if (answer != null) {
        answer.addProperty("status", "success");
      }
      return answer;
    }
    if (parts.length == 4 && parts[0].equals("cloudmatrix")) {
      return catalogue(parts[3], Integer.parseInt(query.getOrDefault("pageIndex", "0")));
    }
    return null;
  }

  // ---- stream video: the YouTube channel, live coverage, sessions and the catalogue

  private JsonObject youTubeChannel(String clientId) throws IOException {
    JsonArray videos = filter(array("youtube.json"), v -> matches(v, "teamId", clientId));
    sort(videos, "published", true);
    JsonArray channel = new JsonArray();
    for (JsonElement v : videos) {
      JsonObject video = v.getAsJsonObject();
      JsonObject item = new JsonObject();
      item.add("videoId", video.get("id"));
      for (String key : new String[] {"title", "description", "published"}) {
        item.add(key, video.get(key));
      }
      String thumbnail = video.has("thumbnailUrl") ? video.get("thumbnailUrl").getAsString() : "";
      item.add("imageUrl", thumbnail.isEmpty() ? JsonNull.INSTANCE : video.get("thumbnailUrl"));
      channel.add(item);
    }
    JsonObject answer = data(channel);
    answer.addProperty("status", "success");
    return answer;
  }

  /** Whether a live stream document's countries hold the viewer's. */
  private static boolean covers(JsonObject live, String country) {
    for (JsonElement c : live.getAsJsonArray("countries")) {
      if (c.getAsString().equalsIgnoreCase(country)) {
        return true;
      }
    }
    return false;
  }

  /** One page (from 0, 20 items) of a catalogue target, newest first. */
  private JsonObject catalogue(String target, int pageIndex) throws IOException {
    JsonArray items = filter(array("stream-videos.json"), v -> matches(v, "target", target));
    List<JsonElement> sorted = new ArrayList<>();
    items.forEach(sorted::add);
    sorted.sort(Comparator.comparing((JsonElement v) -> v.getAsJsonObject()
        .getAsJsonObject("publicationData").get("releaseFrom").getAsString()).reversed());
    JsonArray newestFirst = new JsonArray();
    sorted.forEach(newestFirst::add);
    JsonObject paging = new JsonObject();
    paging.addProperty("pageIndex", pageIndex);
    paging.addProperty("pageCount", (newestFirst.size() + REPORTS_PAGE_SIZE - 1) / REPORTS_PAGE_SIZE);
    JsonObject answer = new JsonObject();
    answer.add("itemData", page(newestFirst, pageIndex + 1, REPORTS_PAGE_SIZE));
    answer.add("pagingData", paging);
    return answer;
  }

  // ---- matches: fixtures, results, live scores, one match, the current match, commentary

  private JsonElement matches(String[] parts, Map<String, String> query) throws IOException {
    JsonArray all = array("matches.json");
    if (parts.length == 5) {
      String status = query.get("status");
      String teamId = query.get("teamId");
      JsonArray found = filter(all, m -> (status == null || matches(m, "status", status))
          && (teamId == null || plays(m, teamId)));
      sort(found, "date", "-date".equals(query.get("sort")));
      JsonArray listed = new JsonArray();
      for (JsonElement m : found) {
        listed.add(listed(m.getAsJsonObject()));
      }
      return data(listed);
    }
    if (parts.length == 6 && parts[5].equals("current")) {
      String teamId = query.get("teamId");
      JsonObject live = first(all, m -> matches(m, "status", "live") && plays(m, teamId));
      if (live != null) {
        return data(live);
      }
      JsonArray next = filter(all, m -> matches(m, "status", "fixture") && plays(m, teamId));
      sort(next, "date", false);
      return next.size() == 0 ? null : data(next.get(0));
    }
    JsonObject match = first(all, m -> matches(m, "feedMatchId", parts[5]));
    if (match == null) {
      return null;
    }
    if (parts.length == 7 && parts[6].equals("commentary")) {
      return match.has("commentary") ? match.get("commentary") : new JsonArray();
    }
    return parts.length == 6 ? data(match) : null;
  }

  private static boolean plays(JsonObject match, String teamId) {
    return matches(match.getAsJsonObject("homeTeam"), "id", teamId)
        || matches(match.getAsJsonObject("awayTeam"), "id", teamId);
  }

  /** A match as the fixture and result lists give it: without line-ups, events or commentary. */
  private static JsonObject listed(JsonObject match) {
    JsonObject item = new JsonObject();
    for (String key : new String[] {"feedMatchId", "competitionId", "competitionName", "status",
        "period", "date", "venue"}) {
      if (match.has(key)) {
        item.add(key, match.get(key));
      }
    }
    item.add("competition", match.get("competitionName"));
    item.add("homeTeam", team(match.getAsJsonObject("homeTeam")));
    item.add("awayTeam", team(match.getAsJsonObject("awayTeam")));
    return item;
  }

  private static JsonObject team(JsonObject team) {
    JsonObject item = new JsonObject();
    item.add("id", team.get("id"));
    item.add("name", team.get("name"));
    item.add("score", team.has("score") ? team.get("score") : JsonNull.INSTANCE);
    return item;
  }

  // ---- a competition's table, computed from its results

  private JsonElement table(String competitionId) throws IOException {
    JsonArray results = filter(array("matches.json"),
        m -> matches(m, "competitionId", competitionId) && matches(m, "status", "result"));
    if (results.size() == 0) {
      return null;
    }
    JsonElement competitionName = results.get(0).getAsJsonObject().get("competitionName");
    // A competition played in groups (a youth league's divisions) has a table a group, by the
    // results' "group", in the groups' order; one without has one table named as the competition.
    Map<String, Map<String, int[]>> groupRows = new TreeMap<>();
    Map<String, String> names = new HashMap<>();
    for (JsonElement e : results) {
      JsonObject home = e.getAsJsonObject().getAsJsonObject("homeTeam");
      JsonObject away = e.getAsJsonObject().getAsJsonObject("awayTeam");
      JsonElement groupName = e.getAsJsonObject().has("group") ? e.getAsJsonObject().get("group") : competitionName;
      Map<String, int[]> rows = groupRows.computeIfAbsent(groupName.getAsString(), g -> new LinkedHashMap<>()); // played won drawn lost for against
      record(rows, names, home, home.get("score").getAsInt(), away.get("score").getAsInt());
      record(rows, names, away, away.get("score").getAsInt(), home.get("score").getAsInt());
    }
    JsonArray groups = new JsonArray();
    for (Map.Entry<String, Map<String, int[]>> entry : groupRows.entrySet()) {
      JsonObject group = new JsonObject();
      group.addProperty("name", entry.getKey());
      group.add("teams", ranked(entry.getValue(), names));
      groups.add(group);
    }
    JsonObject competition = new JsonObject();
    competition.addProperty("id", competitionId);
    competition.add("name", competitionName);
    JsonObject table = new JsonObject();
    table.add("competition", competition);
    table.add("groups", groups);
    return data(table);
  }

  private static JsonArray ranked(Map<String, int[]> rows, Map<String, String> names) {
    List<String> order = new ArrayList<>(rows.keySet());
    order.sort(Comparator.<String>comparingInt(t -> -points(rows.get(t)))
        .thenComparingInt(t -> -(rows.get(t)[4] - rows.get(t)[5]))
        .thenComparingInt(t -> -rows.get(t)[4])
        .thenComparing(names::get));
    JsonArray teams = new JsonArray();
    for (int i = 0; i < order.size(); i++) {
      int[] r = rows.get(order.get(i));
      JsonObject row = new JsonObject();
      row.addProperty("position", i + 1);
      row.addProperty("teamId", order.get(i));
      row.addProperty("name", names.get(order.get(i)));
      row.addProperty("played", r[0]);
      row.addProperty("won", r[1]);
      row.addProperty("drawn", r[2]);
      row.addProperty("lost", r[3]);
      row.addProperty("goalsFor", r[4]);
      row.addProperty("goalsAgainst", r[5]);
      row.addProperty("goalDifference", r[4] - r[5]);
      row.addProperty("points", points(r));
      teams.add(row);
    }
    return teams;
  }

  private static void record(Map<String, int[]> rows, Map<String, String> names, JsonObject team,
      int scored, int conceded) {
    String id = team.get("id").getAsString();
    names.put(id, team.get("name").getAsString());
    int[] r = rows.computeIfAbsent(id, k -> new int[6]);
    r[0]++;
    r[scored > conceded ? 1 : scored == conceded ? 2 : 3]++;
    r[4] += scored;
    r[5] += conceded;
  }

  private static int points(int[] row) {
    return row[1] * 3 + row[2];
  }

  // ---- news: /news/{provider}/articles[/{id}], Realise with a team: /news/realise/{team}/articles

  private JsonElement news(String[] parts) throws IOException {
    String provider = parts[1];
    boolean byTeam = provider.equals("realise");
    int articles = byTeam ? 3 : 2;
    if (parts.length <= articles || !parts[articles].equals("articles")) {
      return null;
    }
    JsonArray all = filter(array("news-" + provider + ".json"),
        a -> !byTeam || matches(a, "teamId", parts[2]));
    if (parts.length == articles + 1) {
      sort(all, "published", true);
      return data(all);
    }
    JsonObject article = first(all, a -> matches(a, "id", parts[articles + 1]));
    return article == null ? null : data(article);
  }

  // ---- trains: stations near a point, a station's departures, one service's calling points

  private JsonElement trains(String[] parts, Map<String, String> query) throws IOException {
    JsonArray stations = array("stations.json");
    if (parts.length == 5 && parts[4].equals("geo")) {
      double lat = Double.parseDouble(query.get("latitude"));
      double lng = Double.parseDouble(query.get("longitude"));
      double radius = Double.parseDouble(query.getOrDefault("radius", "2000"));
      int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "3"));
      List<JsonObject> near = new ArrayList<>();
      for (JsonElement e : stations) {
        JsonObject s = e.getAsJsonObject();
        double distance = metres(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
        if (distance <= radius) {
          JsonObject found = new JsonObject();
          found.add("nameShort", s.get("name"));
          found.add("crsCode", s.get("crsCode"));
          found.add("latitude", s.get("latitude"));
          found.add("longitude", s.get("longitude"));
          found.addProperty("distance", Math.round(distance));
          near.add(found);
        }
      }
      near.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
      JsonArray page = new JsonArray();
      near.stream().limit(pageSize).forEach(page::add);
      return data(page);
    }
    String crs = parts[4];
    JsonObject station = first(stations, s -> matches(s, "crsCode", crs));
    if (station == null) {
      return null;
    }
    JsonArray services = array("train-services.json");
    if (parts.length == 5) {
      JsonArray departures = new JsonArray();
      for (JsonElement e : services) {
        JsonArray points = e.getAsJsonObject().getAsJsonArray("callingPoints");
        int at = indexOf(points, crs);
        if (at >= 0 && at < points.size() - 1) {
          JsonObject departure = new JsonObject();
          departure.add("serviceId", e.getAsJsonObject().get("serviceId"));
          departure.add("origin", shortStation(stations, points.get(0)));
          departure.add("destination", shortStation(stations, points.get(points.size() - 1)));
          departure.add("station", shortStation(stations, points.get(at)));
          departure.add("std", points.get(at).getAsJsonObject().get("std"));
          departure.add("etd", points.get(at).getAsJsonObject().get("etd"));
          departures.add(departure);
        }
      }
      JsonObject board = new JsonObject();
      board.add("crsCode", station.get("crsCode"));
      board.add("name", station.get("name"));
      board.add("latitude", station.get("latitude"));
      board.add("longitude", station.get("longitude"));
      board.add("services", departures);
      return data(board);
    }
    JsonObject service = first(services, s -> matches(s, "serviceId", parts[5]));
    JsonArray points = service == null ? new JsonArray() : service.getAsJsonArray("callingPoints");
    int at = indexOf(points, crs);
    if (at < 0) {
      return null;
    }
    JsonArray origins = new JsonArray();
    JsonArray destinations = new JsonArray();
    for (int i = 0; i < points.size(); i++) {
      if (i != at) {
        (i < at ? origins : destinations).add(callingPoint(stations, points.get(i)));
      }
    }
    JsonObject here = callingPoint(stations, points.get(at));
    here.add("serviceId", service.get("serviceId"));
    here.add("origins", origins);
    here.add("destinations", destinations);
    return data(here);
  }

  private static int indexOf(JsonArray callingPoints, String crs) {
    for (int i = 0; i < callingPoints.size(); i++) {
      if (matches(callingPoints.get(i).getAsJsonObject(), "crsCode", crs)) {
        return i;
      }
    }
    return -1;
  }

  private static JsonObject shortStation(JsonArray stations, JsonElement callingPoint) {
    String crs = callingPoint.getAsJsonObject().get("crsCode").getAsString();
    JsonObject station = first(stations, s -> matches(s, "crsCode", crs));
    JsonObject item = new JsonObject();
    item.addProperty("crsCode", crs);
    item.add("name", station == null ? new com.google.gson.JsonPrimitive(crs) : station.get("name"));
    return item;
  }

  private static JsonObject callingPoint(JsonArray stations, JsonElement point) {
    JsonObject item = new JsonObject();
    item.add("station", shortStation(stations, point));
    for (String key : new String[] {"std", "etd", "atd"}) {
      if (point.getAsJsonObject().has(key)) {
        item.add(key, point.getAsJsonObject().get(key));
      }
    }
    return item;
  }

  /** Great-circle distance in metres. */
  private static double metres(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLng = Math.toRadians(lng2 - lng1);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
    return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  // ---- documents and helpers

  /** A document of the data folder as an array; a missing document is empty. */
  private JsonArray array(String name) throws IOException {
    File file = new File(dataFolder, name);
    if (!file.isFile()) {
      return new JsonArray();
    }
    return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
        .getAsJsonArray();
  }

  private static JsonObject data(JsonElement data) {
    JsonObject envelope = new JsonObject();
    envelope.add("data", data);
    return envelope;
  }

  private static JsonArray filter(JsonArray all, Predicate<JsonObject> keep) {
    JsonArray kept = new JsonArray();
    for (JsonElement e : all) {
      if (keep.test(e.getAsJsonObject())) {
        kept.add(e);
      }
    }
    return kept;
  }

  private static JsonObject first(JsonArray all, Predicate<JsonObject> keep) {
    JsonArray kept = filter(all, keep);
    return kept.size() == 0 ? null : kept.get(0).getAsJsonObject();
  }

  /** True when value is null (nothing asked) or the field holds it, as text. */
  private static boolean matches(JsonObject object, String field, String value) {
    return value == null || (object.has(field) && !object.get(field).isJsonNull()
        && Objects.equals(object.get(field).getAsString(), value));
  }

  private static void sort(JsonArray array, String field, boolean descending) {
    List<JsonElement> items = new ArrayList<>();
    array.forEach(items::add);
    Comparator<JsonElement> byField = (a, b) -> {
      JsonElement x = a.getAsJsonObject().get(field);
      JsonElement y = b.getAsJsonObject().get(field);
      return x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()
          ? Double.compare(x.getAsDouble(), y.getAsDouble())
          : x.getAsString().compareTo(y.getAsString());
    };
    items.sort(descending ? byField.reversed() : byField);
    while (array.size() > 0) {
      array.remove(0);
    }
    items.forEach(array::add);
  }

  private static JsonArray page(JsonArray all, int page, int size) {
    JsonArray kept = new JsonArray();
    for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) {
      kept.add(all.get(i));
    }
    return kept;
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> query = new HashMap<>();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
      }
    }
    return query;
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}
