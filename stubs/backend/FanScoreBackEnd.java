// Stand-in for the FanScore game's servers (a fan game's back end, which is not rebuilt here): the
// auth server (OAuth token grants: password, anonymous, refresh and register; the account calls),
// profile and contact preferences, polls (the fanscore2 v1 and the fs v2 polls APIs), the predictor
// (calendar, questions, answers, user summaries), leaderboards, private leagues, the FanScore bar
// and the content files. StandInBackEnd registers it under /fanscore/ on its port, where the
// fanscore_*_url settings point. It answers from the documents of the same data folder:
// fanscore-polls.json, fanscore-game.json (the game's calendar, points and client), matches.json
// (the predictor asks who wins each of the team's matches: open while a fixture, settled by the
// result), the "fanscore" accounts of accounts.json and the files under fanscore-content/; and from
// what clients send (accounts registered, answers, votes, leagues), kept while it runs. It issues
// one-hour HS256 JWTs with this run's own key and checks them on later calls. Nothing is paid; no
// e-mail is sent (addresses count as confirmed). The betting odds server is OddsBackEnd.
package backend;

import com.google.gson.Gson;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class FanScoreBackEnd {
  private static final long TOKEN_SECONDS = 3600;
  private static final String PREFIX = "/fanscore/";

  private final File dataFolder;
  private final Jwts jwts = new Jwts();
  private final SecureRandom random = new SecureRandom();
  /** Signed-up fans by user id: the fanscore accounts of accounts.json, then those registered. */
  private Map<String, JsonObject> users;
  private final Map<String, String> refreshTokens = new HashMap<>();
  /** Per user (id or anonymous subject): poll id to option id; question id to answer id. */
  private final Map<String, Map<String, String>> pollAnswers = new HashMap<>();
  private final Map<String, Map<String, String>> predictions = new HashMap<>();
  private final Map<String, Boolean> contactOptIns = new HashMap<>();
  private final List<JsonObject> leagues = new ArrayList<>();
  private final Map<String, Set<String>> leagueMembers = new HashMap<>();

  public FanScoreBackEnd(File dataFolder) {
    this.dataFolder = dataFolder;
  }

  /** Adds this back end's paths to the server. */
  void register(HttpServer server) {
    server.createContext(PREFIX, this::handle);
  }

  /** An answer: HTTP status, content type and body. */
  private static final class Answer {
    final int code;
    final String type;
    final byte[] body;

    Answer(int code, String type, byte[] body) {
      this.code = code;
      this.type = type;
      this.body = body;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    Answer answer;
    try {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String path = exchange.getRequestURI().getRawPath().substring(PREFIX.length());
      String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + PREFIX;
      synchronized (this) {
        String[] parts = path.replaceAll("/+$", "").split("/");
        for (int i = 0; i < parts.length; i++) {
          parts[i] = decode(parts[i]);
        }
        answer = answer(exchange.getRequestMethod(), parts,
            AccountsBackEnd.params(exchange.getRequestURI().getRawQuery()), body,
            claims(exchange.getRequestHeaders().getFirst("Authorization")), base);
      }
    } catch (RuntimeException e) {
      answer = error(400, "bad request");
    }
    if (answer == null) {
      answer = error(404, "not found");
    }
    exchange.getResponseHeaders().set("Content-Type", answer.type);
    exchange.sendResponseHeaders(answer.code, answer.body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(answer.body);
    }
  }

  private Answer answer(String method, String[] parts, Map<String, String> query, String body,
      JsonObject caller, String base) throws IOException {
    String service = parts[0];
    String route = method + " " + String.join("/", Arrays.copyOfRange(parts, 1, parts.length));
    switch (service) {
      case "auth":
        return auth(route, body, caller);
      case "content":
        return content(Arrays.copyOfRange(parts, 1, parts.length));
      case "polls":
        return polls(method, parts, query, body, caller);
      default:
        break;
    }
    // The game's services: v1/clients/{clientId}/... (leagues also v1/leagues/...).
    if (parts.length < 3 || !parts[1].equals("v1")) {
      return null;
    }
    switch (service) {
      case "profile":
        return profile(route, parts, query, body, caller);
      case "predictor":
        return predictor(method, parts, query, body, caller);
      case "leaderboard":
        return parts.length >= 9 && parts[4].equals("leaderboard") ? leaderboard(parts, query, caller) : null;
      case "leagues":
        return leagues(method, parts, query, body, caller);
      case "bar":
        return parts.length == 9 && parts[4].equals("banner") ? bar(parts[6], parts[8], caller, base) : null;
      default:
        return null;
    }
  }

  // ---- auth: token grants and the account calls

  private Answer auth(String route, String body, JsonObject caller) throws IOException {
    if (route.equals("POST oauth/token")) {
      return token(AccountsBackEnd.params(body));
    }
    if (route.equals("POST v1/users/password/reset")) {
      return userByEmail(text(object(body), "email")) == null ? error(404, "no such account") : ok(new JsonObject());
    }
    JsonObject user = user(caller);
    if (user == null) {
      return error(401, "sign in first");
    }
    switch (route) {
      case "POST v1/users/verification":
        return ok(new JsonObject());
      case "PUT v1/users/email": {
        JsonObject sent = object(body);
        if (!text(user, "password").equals(text(sent, "password"))) {
          return error(403, "wrong password");
        }
        JsonObject other = userByEmail(text(sent, "email"));
        if (other != null && other != user) {
          return error(409, "Email already in use");
        }
        user.add("email", sent.get("email"));
        return ok(new JsonObject());
      }
      case "PUT v1/users/password": {
        JsonObject sent = object(body);
        if (!text(user, "password").equals(text(sent, "oldPassword")) || text(sent, "newPassword").length() < 8) {
          return error(403, "wrong password");
        }
        user.add("password", sent.get("newPassword"));
        return ok(new JsonObject());
      }
      default:
        return null;
    }
  }

  private Answer token(Map<String, String> form) throws IOException {
    String grant = String.valueOf(form.get("grant_type"));
    String client = form.getOrDefault("client_id", "");
    switch (grant) {
      case "password": {
        JsonObject user = userByEmail(form.get("username"));
        if (user == null || !text(user, "password").equals(form.get("password"))) {
          return clientError(400, "Bad credentials", client, "Your e-mail or password was not recognised");
        }
        // What the fan did signed out on this installation goes with the account.
        moveAnswers("anon-" + form.get("installation_id"), text(user, "id"));
        return ok(tokens(text(user, "id"), false));
      }
      case "anonymous":
        return ok(tokens("anon-" + form.getOrDefault("installation_id", UUID.randomUUID().toString()), true));
      case "refresh_token": {
        String subject = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
        if (subject == null) {
          return error(401, "invalid refresh token");
        }
        return ok(tokens(subject, subject.startsWith("anon-")));
      }
      case "register": {
        String email = form.getOrDefault("username", "").trim();
        if (!email.contains("@") || form.getOrDefault("password", "").length() < 8) {
          return error(400, "An e-mail address and a password of 8 characters or more are needed");
        }
        if (userByEmail(email) != null) {
          return clientError(400, "Email already in use", client, text(game(), "clientName"));
        }
        String id = String.valueOf(users().keySet().stream().mapToLong(Long::parseLong).max().orElse(0) + 1);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("email", email);
        user.addProperty("password", form.get("password"));
        users().put(id, user);
        // What the fan did signed out (the token sent along) goes with the new account.
        JsonObject before = claims(form.get("access_token") == null ? null : "Bearer " + form.get("access_token"));
        if (before != null && text(before, "sub").startsWith("anon-")) {
          moveAnswers(text(before, "sub"), id);
        }
        return ok(tokens(id, false));
      }
      default:
        return error(400, "unsupported_grant_type");
    }
  }

  /** Hands the poll and predictor answers of an anonymous subject to a fan, where the fan gave none. */
  private void moveAnswers(String from, String to) {
    for (Map<String, Map<String, String>> answers : List.of(pollAnswers, predictions)) {
      Map<String, String> given = answers.remove(from);
      if (given != null) {
        given.forEach(answers.computeIfAbsent(to, k -> new LinkedHashMap<>())::putIfAbsent);
      }
    }
  }

  private JsonObject tokens(String subject, boolean anonymous) {
    long now = Instant.now().getEpochSecond();
    JsonObject claims = new JsonObject();
    claims.addProperty("sub", subject);
    JsonArray authorities = new JsonArray();
    authorities.add(anonymous ? "ROLE_ANONYMOUS" : "ROLE_USER");
    claims.add("authorities", authorities);
    claims.addProperty("email_verified", !anonymous);
    claims.addProperty("iat", now);
    claims.addProperty("exp", now + TOKEN_SECONDS);
    String refresh = UUID.randomUUID().toString();
    refreshTokens.put(refresh, subject);
    JsonObject token = new JsonObject();
    token.addProperty("access_token", jwts.issue(claims));
    token.addProperty("token_type", "bearer");
    token.addProperty("refresh_token", refresh);
    token.addProperty("expires_in", TOKEN_SECONDS);
    token.addProperty("scope", "read");
    token.addProperty("jti", UUID.randomUUID().toString());
    return token;
  }

  /** The claims of a "Bearer" JWT this back end issued and that has not run out, else null. */
  private JsonObject claims(String authorization) {
    return authorization == null || !authorization.startsWith("Bearer ") ? null
        : jwts.claims(authorization.substring("Bearer ".length()));
  }

  private Map<String, JsonObject> users() throws IOException {
    if (users == null) {
      users = new LinkedHashMap<>();
      for (JsonElement e : array("accounts.json")) {
        JsonObject account = e.getAsJsonObject();
        if ("fanscore".equals(text(account, "provider"))) {
          JsonObject user = account.deepCopy();
          user.remove("provider");
          user.add("email", user.remove("username"));
          users.put(text(user, "id"), user);
        }
      }
    }
    return users;
  }

  private JsonObject userByEmail(String email) throws IOException {
    for (JsonObject user : users().values()) {
      if (email != null && email.trim().equalsIgnoreCase(text(user, "email"))) {
        return user;
      }
    }
    return null;
  }

  /** The signed-up fan the caller's token names, else null (no token, or an anonymous one). */
  private JsonObject user(JsonObject caller) throws IOException {
    return caller == null ? null : users().get(text(caller, "sub"));
  }

  // ---- profile and contact preferences

  private Answer profile(String route, String[] parts, Map<String, String> query, String body,
      JsonObject caller) throws IOException {
    JsonObject user = user(caller);
    if (user == null) {
      return error(401, "sign in first");
    }
    if (route.equals("GET v1/clients/" + parts[3] + "/profile")) {
      return ok(profileOf(user));
    }
    if (route.equals("PUT v1/clients/" + parts[3] + "/profile")) {
      JsonObject sent = object(body);
      String screenName = text(sent, "screenName");
      for (JsonObject other : users().values()) {
        if (other != user && screenName != null && screenName.equalsIgnoreCase(text(other, "screenName"))) {
          return error(409, "Screen name already in use");
        }
      }
      for (String field : new String[] {"firstName", "lastName", "screenName", "dateOfBirth", "gender",
          "addressLine1", "addressLine2", "town", "county", "country", "postcode"}) {
        if (text(sent, field) != null) {
          user.add(field, sent.get(field));
        }
      }
      return ok(profileOf(user));
    }
    if (route.equals("GET v1/profile/contact-preferences")) {
      JsonObject contact = game().getAsJsonObject("contactPreference");
      JsonArray preferences = new JsonArray();
      for (String client : query.getOrDefault("clients", "").split(",")) {
        if (!client.isEmpty()) {
          JsonObject preference = contact.deepCopy();
          preference.addProperty("clientId", client);
          JsonObject optIn = new JsonObject();
          optIn.addProperty("enabled", contactOptIns.getOrDefault(text(user, "id") + "/" + client, false));
          preference.add("optIn", optIn);
          preferences.add(preference);
        }
      }
      return ok(preferences);
    }
    if (route.startsWith("PUT v1/profile/contact-preferences/") && parts.length == 5) {
      contactOptIns.put(text(user, "id") + "/" + parts[4], object(body).get("email").getAsBoolean());
      return ok(new JsonObject());
    }
    return null;
  }

  private static JsonObject profileOf(JsonObject user) {
    JsonObject profile = user.deepCopy();
    profile.remove("password");
    profile.addProperty("id", Long.parseLong(text(user, "id")));
    return profile;
  }

  // ---- polls: the fanscore2 v1 API (label, answerId) and the fs v2 API (title, optionId, types)

  private Answer polls(String method, String[] parts, Map<String, String> query, String body,
      JsonObject caller) throws IOException {
    if (parts.length < 3 || !(parts[1].equals("v1") || parts[1].equals("v2")) || !parts[2].equals("polls")) {
      return null;
    }
    boolean v1 = parts[1].equals("v1");
    String answerField = v1 ? "answerId" : "optionId";
    List<String> types = query.containsKey("types") ? Arrays.asList(query.get("types").split(",")) : null;
    List<String> tags = query.containsKey("tags") ? Arrays.asList(query.get("tags").split(",")) : null;
    List<JsonObject> polls = new ArrayList<>();
    for (JsonElement e : array("fanscore-polls.json")) {
      JsonObject poll = e.getAsJsonObject();
      boolean tagged = tags == null || (poll.has("tags") && poll.getAsJsonArray("tags").asList().stream()
          .anyMatch(t -> tags.contains(t.getAsString())));
      if ((types == null || types.contains(text(poll, "type"))) && tagged) {
        polls.add(poll);
      }
    }
    boolean answers = parts.length == 4 && parts[3].equals("answers");
    if (method.equals("GET") && parts.length == 3) {
      JsonArray shown = new JsonArray();
      polls.forEach(p -> shown.add(pollOf(p, v1)));
      return ok(envelope(shown, v1));
    }
    if (method.equals("GET") && parts.length == 4 && !answers) {
      JsonObject poll = polls.stream().filter(p -> parts[3].equals(text(p, "id"))).findFirst().orElse(null);
      return poll == null ? error(404, "no such poll") : ok(envelope(pollOf(poll, v1), v1));
    }
    if (caller == null) {
      return error(401, "no token");
    }
    Map<String, String> mine = pollAnswers.computeIfAbsent(text(caller, "sub"), k -> new LinkedHashMap<>());
    if (method.equals("GET") && answers) {
      JsonArray given = new JsonArray();
      for (JsonObject poll : polls) {
        String option = mine.get(text(poll, "id"));
        if (option != null) {
          given.add(pollAnswer(text(poll, "id"), answerField, option));
        }
      }
      return ok(envelope(given, v1));
    }
    if (method.equals("POST") && parts.length == 5 && parts[4].equals("answers")) {
      JsonObject poll = polls.stream().filter(p -> parts[3].equals(text(p, "id"))).findFirst().orElse(null);
      String option = text(object(body), v1 ? "answer" : "optionId");
      if (poll == null) {
        return error(404, "no such poll");
      }
      if (!open(poll)) {
        return error(409, "this poll is closed");
      }
      if (mine.containsKey(parts[3])) {
        return error(409, "already answered");
      }
      if (poll.getAsJsonArray("options").asList().stream().noneMatch(o -> text(o.getAsJsonObject(), "id").equals(option))) {
        return error(400, "no such option");
      }
      mine.put(parts[3], option);
      return ok(envelope(pollAnswer(parts[3], answerField, option), v1));
    }
    return null;
  }

  private JsonObject pollOf(JsonObject poll, boolean v1) {
    String id = text(poll, "id");
    int total = 0;
    JsonArray options = new JsonArray();
    for (JsonElement e : poll.getAsJsonArray("options")) {
      JsonObject option = e.getAsJsonObject().deepCopy();
      int votes = (int) pollAnswers.values().stream().filter(a -> text(option, "id").equals(a.get(id))).count();
      option.addProperty("votes", votes);
      total += votes;
      options.add(option);
    }
    JsonObject shown = new JsonObject();
    shown.addProperty("id", id);
    shown.add("type", poll.get("type"));
    shown.add(v1 ? "label" : "title", poll.get("title"));
    shown.addProperty("active", open(poll));
    if (v1) {
      shown.add("sourceId", poll.has("sourceId") ? poll.get("sourceId") : JsonNull.INSTANCE);
    } else {
      shown.add("tags", poll.has("tags") ? poll.get("tags") : new JsonArray());
      shown.add("validFrom", poll.get("validFrom"));
    }
    shown.add("validTo", poll.get("validTo"));
    shown.addProperty("votes", total);
    shown.add("options", options);
    return shown;
  }

  private static boolean open(JsonObject poll) {
    Instant now = Instant.now();
    return !now.isBefore(Instant.parse(text(poll, "validFrom"))) && now.isBefore(Instant.parse(text(poll, "validTo")));
  }

  private static JsonObject pollAnswer(String pollId, String field, String option) {
    JsonObject answer = new JsonObject();
    answer.addProperty("pollId", pollId);
    answer.addProperty(field, option);
    return answer;
  }

  private static JsonObject envelope(JsonElement data, boolean withStatus) {
    JsonObject envelope = data(data);
    if (withStatus) {
      envelope.addProperty("status", "ok");
    }
    return envelope;
  }

  // ---- predictor: v1/clients/{c}[/questions/season/{s}/competition/{k} | /users/{ids}/season/{s}/
  // competition/{k} | /questions/{q}/answer]

  private Answer predictor(String method, String[] parts, Map<String, String> query, String body,
      JsonObject caller) throws IOException {
    JsonObject game = game();
    if (method.equals("GET") && parts.length == 4) {
      JsonObject calendar = new JsonObject();
      calendar.add("seasons", game.get("seasons"));
      return ok(data(calendar));
    }
    if (method.equals("GET") && parts.length == 9 && parts[4].equals("questions")) {
      boolean active = Boolean.parseBoolean(query.getOrDefault("active", "true"));
      JsonArray shown = new JsonArray();
      for (JsonObject question : questions(parts[6], parts[8])) {
        if (question.get("open").getAsBoolean() == active) {
          shown.add(questionOf(question));
        }
      }
      return ok(data(shown));
    }
    if (caller == null) {
      return error(401, "no token");
    }
    if (method.equals("GET") && parts.length == 10 && parts[4].equals("users")) {
      List<JsonObject> questions = questions(parts[7], parts[9]);
      if (!parts[5].contains(",")) {
        return ok(data(summary(parts[5], questions)));
      }
      JsonArray summaries = new JsonArray();
      for (String id : parts[5].split(",")) {
        summaries.add(summary(id, questions));
      }
      return ok(data(summaries));
    }
    if (method.equals("POST") && parts.length == 7 && parts[4].equals("questions") && parts[6].equals("answer")) {
      JsonObject question = null;
      for (JsonObject season : objects(game.getAsJsonArray("seasons"))) {
        for (JsonObject competition : objects(season.getAsJsonArray("competitions"))) {
          for (JsonObject q : questions(text(season, "id"), text(competition, "id"))) {
            question = parts[5].equals(text(q, "id")) ? q : question;
          }
        }
      }
      String answerId = text(object(body), "answerId");
      if (question == null) {
        return error(404, "no such question");
      }
      if (!question.get("open").getAsBoolean()) {
        return error(409, "closed");
      }
      if (question.getAsJsonArray("options").asList().stream().noneMatch(o -> text(o.getAsJsonObject(), "id").equals(answerId))) {
        return error(400, "no such option");
      }
      predictions.computeIfAbsent(text(caller, "sub"), k -> new LinkedHashMap<>()).put(parts[5], answerId);
      return ok(data(answerOf(question, answerId)));
    }
    return null;
  }

  /**
   * The season's questions in that competition: who wins each of the team's matches in it, in date
   * order; open while the match is a fixture, settled (the right option known) once it is a result.
   */
  private List<JsonObject> questions(String seasonId, String competitionId) throws IOException {
    JsonObject game = game();
    List<JsonObject> questions = new ArrayList<>();
    boolean played = objects(game.getAsJsonArray("seasons")).stream().anyMatch(s -> seasonId.equals(text(s, "id"))
        && objects(s.getAsJsonArray("competitions")).stream().anyMatch(c -> competitionId.equals(text(c, "id"))));
    if (!played) {
      return questions;
    }
    String team = text(game, "teamId");
    for (JsonObject match : objects(array("matches.json"))) {
      JsonObject home = match.getAsJsonObject("homeTeam");
      JsonObject away = match.getAsJsonObject("awayTeam");
      if (!competitionId.equals(text(match, "competitionId")) || !(team.equals(text(home, "id")) || team.equals(text(away, "id")))) {
        continue;
      }
      String id = "m" + text(match, "id");
      JsonObject question = new JsonObject();
      question.addProperty("id", id);
      question.addProperty("type", "MATCH_WINNER_FOOTBALL");
      question.addProperty("title", "Who will win " + text(home, "name") + " v " + text(away, "name") + "?");
      question.add("date", match.get("date"));
      question.add("points", game.get("pointsPerCorrectAnswer"));
      JsonArray options = new JsonArray();
      String[][] outcomes = {{"home", text(home, "name")}, {"draw", "Draw"}, {"away", text(away, "name")}};
      for (String[] outcome : outcomes) {
        JsonObject option = new JsonObject();
        option.addProperty("id", id + "-" + outcome[0]);
        option.addProperty("label", outcome[1]);
        options.add(option);
      }
      question.add("options", options);
      question.addProperty("open", "fixture".equals(text(match, "status")));
      if ("result".equals(text(match, "status"))) {
        int difference = home.get("score").getAsInt() - away.get("score").getAsInt();
        question.addProperty("correct", id + "-" + (difference > 0 ? "home" : difference == 0 ? "draw" : "away"));
      }
      questions.add(question);
    }
    questions.sort((a, b) -> text(a, "date").compareTo(text(b, "date")));
    return questions;
  }

  private static JsonObject questionOf(JsonObject question) {
    JsonObject shown = question.deepCopy();
    shown.remove("open");
    shown.remove("correct");
    return shown;
  }

  private static JsonObject answerOf(JsonObject question, String answerId) {
    JsonObject answer = new JsonObject();
    answer.add("questionId", question.get("id"));
    answer.add("questionTitle", question.get("title"));
    answer.addProperty("answerId", answerId);
    if (question.has("correct")) {
      boolean correct = answerId.equals(text(question, "correct"));
      answer.addProperty("correct", correct);
      answer.addProperty("points", correct ? question.get("points").getAsInt() : 0);
    }
    return answer;
  }

  /** A player's points in the season's competition, in all and per month of the matches, and answers. */
  private JsonObject summary(String userId, List<JsonObject> questions) {
    Map<String, String> given = predictions.getOrDefault(userId, Map.of());
    JsonArray answers = new JsonArray();
    JsonObject months = new JsonObject();
    int points = 0;
    for (JsonObject question : questions) {
      String answerId = given.get(text(question, "id"));
      if (answerId != null) {
        JsonObject answer = answerOf(question, answerId);
        answers.add(answer);
        int scored = answer.has("points") ? answer.get("points").getAsInt() : 0;
        points += scored;
        String month = String.valueOf(Instant.parse(text(question, "date")).atZone(ZoneOffset.UTC).getMonthValue());
        JsonObject monthPoints = months.has(month) ? months.getAsJsonObject(month) : new JsonObject();
        monthPoints.addProperty("points", scored + (monthPoints.has("points") ? monthPoints.get("points").getAsInt() : 0));
        months.add(month, monthPoints);
      }
    }
    JsonObject stats = new JsonObject();
    stats.addProperty("points", points);
    stats.addProperty("featured", 0);
    stats.addProperty("donated", 0);
    stats.add("monthPoints", months);
    stats.add("roundPoints", new JsonObject());
    JsonObject summary = new JsonObject();
    summary.addProperty("userId", userId);
    summary.add("stats", stats);
    summary.add("answers", answers);
    return summary;
  }

  // ---- leaderboards: the signed-up fans (or a league's members) ranked by their points

  private Answer leaderboard(String[] parts, Map<String, String> query, JsonObject caller) throws IOException {
    if (caller == null) {
      return error(401, "no token");
    }
    String month = parts.length == 11 && parts[9].equals("month") ? parts[10] : null;
    if (parts.length == 11 && parts[9].equals("round")) {
      month = "no round";
    }
    return ok(data(rankings(users().keySet(), parts[6], parts[8], month, query, text(caller, "sub"))));
  }

  /** Ranks players by their points in the season, or in one month (a round scores none). */
  private JsonObject rankings(Set<String> players, String seasonId, String competitionId, String month,
      Map<String, String> query, String caller) throws IOException {
    List<JsonObject> questions = questions(seasonId, competitionId);
    List<JsonObject> rows = new ArrayList<>();
    Map<JsonObject, Integer> points = new HashMap<>();
    for (String id : players) {
      JsonObject stats = summary(id, questions).getAsJsonObject("stats");
      JsonObject row = new JsonObject();
      row.addProperty("userId", id);
      JsonObject user = users().get(id);
      String name = user == null ? null : text(user, "screenName");
      if (name == null && user != null && text(user, "firstName") != null) {
        name = (text(user, "firstName") + " " + String.valueOf(text(user, "lastName"))).replace(" null", "");
      }
      row.addProperty("name", name);
      JsonObject months = stats.getAsJsonObject("monthPoints");
      points.put(row, month == null ? stats.get("points").getAsInt()
          : months.has(month) ? months.getAsJsonObject(month).get("points").getAsInt() : 0);
      rows.add(row);
    }
    rows.sort((a, b) -> points.get(b) - points.get(a));
    JsonArray page = new JsonArray();
    JsonObject mine = null;
    int start = Integer.parseInt(query.getOrDefault("start", "0"));
    int end = Integer.parseInt(query.getOrDefault("end", "20"));
    for (int i = 0; i < rows.size(); i++) {
      JsonObject row = rows.get(i);
      row.addProperty("position", i + 1);
      if (i >= start && i < end) {
        page.add(row);
      }
      mine = text(row, "userId").equals(caller) ? row : mine;
    }
    if (mine == null) {
      mine = new JsonObject();
      mine.addProperty("userId", caller);
      mine.addProperty("position", 0);
    }
    JsonObject rankings = new JsonObject();
    rankings.addProperty("count", rows.size());
    rankings.add("users", page);
    rankings.add("user", mine);
    return rankings;
  }

  // ---- private leagues of the signed-in fan

  private Answer leagues(String method, String[] parts, Map<String, String> query, String body,
      JsonObject caller) throws IOException {
    JsonObject user = user(caller);
    if (user == null) {
      return error(401, "sign in first");
    }
    String me = text(user, "id");
    JsonObject active = activeCompetition();
    String seasonId = query.getOrDefault("seasonId", text(active, "season"));
    String competitionId = query.getOrDefault("competitionId", text(active, "competition"));
    if (method.equals("GET") && parts.length == 3 && parts[2].equals("leagues")) {
      JsonArray mine = new JsonArray();
      for (JsonObject league : leagues) {
        if (leagueMembers.get(text(league, "id")).contains(me)) {
          mine.add(leagueOf(league, seasonId, competitionId, query, me));
        }
      }
      return ok(data(mine));
    }
    String name = text(object(body), "name");
    if (method.equals("POST") && parts.length == 5 && parts[4].equals("leagues")) {
      if (name == null || name.isBlank()) {
        return error(400, "A league needs a name");
      }
      if (leagueNamed(name) != null) {
        return error(400, "League name already exists");
      }
      JsonObject league = new JsonObject();
      league.addProperty("id", "l" + (leagues.size() + 1));
      league.addProperty("name", name.trim());
      String code;
      do {
        code = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 6).toUpperCase();
      } while (leagueWithCode(code) != null);
      league.addProperty("code", code);
      league.addProperty("ownerId", me);
      leagues.add(league);
      leagueMembers.put(text(league, "id"), new LinkedHashSet<>(List.of(me)));
      return ok(data(leagueOf(league, seasonId, competitionId, query, me)));
    }
    if (method.equals("POST") && parts.length == 4 && parts[3].equals("join")) {
      JsonObject league = leagueWithCode(text(object(body), "leaguePin"));
      if (league == null) {
        return error(404, "no league has that PIN");
      }
      leagueMembers.get(text(league, "id")).add(me);
      return ok(data(leagueOf(league, seasonId, competitionId, query, me)));
    }
    if (method.equals("PUT") && parts.length == 4) {
      JsonObject league = leagues.stream().filter(l -> parts[3].equals(text(l, "id"))).findFirst().orElse(null);
      if (league == null) {
        return error(404, "no such league");
      }
      if (!me.equals(text(league, "ownerId"))) {
        return error(403, "only its owner renames a league");
      }
      if (name == null || name.isBlank() || (leagueNamed(name) != null && leagueNamed(name) != league)) {
        return error(409, "League already exists");
      }
      league.addProperty("name", name.trim());
      return ok(data(leagueOf(league, seasonId, competitionId, query, me)));
    }
    return null;
  }

  private JsonObject leagueOf(JsonObject league, String seasonId, String competitionId,
      Map<String, String> query, String me) throws IOException {
    JsonObject shown = league.deepCopy();
    shown.add("rankings", rankings(leagueMembers.get(text(league, "id")), seasonId, competitionId, null, query, me));
    return shown;
  }

  private JsonObject leagueNamed(String name) {
    return leagues.stream().filter(l -> name.trim().equalsIgnoreCase(text(l, "name"))).findFirst().orElse(null);
  }

  private JsonObject leagueWithCode(String code) {
    return leagues.stream().filter(l -> text(l, "code").equalsIgnoreCase(String.valueOf(code).trim())).findFirst().orElse(null);
  }

  /** The last active season and its first active competition, as the predictor picks them. */
  private JsonObject activeCompetition() throws IOException {
    JsonObject active = new JsonObject();
    for (JsonObject season : objects(game().getAsJsonArray("seasons"))) {
      if (season.get("active").getAsBoolean()) {
        active.add("season", season.get("id"));
        objects(season.getAsJsonArray("competitions")).stream().filter(c -> c.get("active").getAsBoolean())
            .findFirst().ifPresent(c -> active.add("competition", c.get("id")));
      }
    }
    return active;
  }

  // ---- the FanScore bar: the predictor while the fan has open questions to answer, else the leaderboard

  private Answer bar(String seasonId, String competitionId, JsonObject caller, String base) throws IOException {
    if (caller == null) {
      return error(401, "no token");
    }
    Map<String, String> given = predictions.getOrDefault(text(caller, "sub"), Map.of());
    boolean toPredict = questions(seasonId, competitionId).stream()
        .anyMatch(q -> q.get("open").getAsBoolean() && !given.containsKey(text(q, "id")));
    JsonObject bar = new JsonObject();
    bar.addProperty("type", toPredict ? "PREDICTOR" : "LEADERBOARD");
    bar.addProperty("bannerUrl", base + "content/bar/" + (toPredict ? "predictor" : "leaderboard") + ".png");
    return ok(data(bar));
  }

  // ---- content: the files under fanscore-content/ (sponsors, rules, prizes, bar banners)

  private Answer content(String[] path) throws IOException {
    File file = new File(dataFolder, "fanscore-content");
    for (String part : path) {
      if (part.isEmpty() || part.startsWith(".") || part.contains("/") || part.contains("\\")) {
        return null;
      }
      file = new File(file, part);
    }
    if (!file.isFile()) {
      return null;
    }
    String type = file.getName().endsWith(".png") ? "image/png" : "application/json; charset=utf-8";
    return new Answer(200, type, Files.readAllBytes(file.toPath()));
  }

  // ---- documents and helpers

  private JsonObject game() throws IOException {
    return JsonParser.parseString(Files.readString(new File(dataFolder, "fanscore-game.json").toPath())).getAsJsonObject();
  }

  private JsonArray array(String name) throws IOException {
    File file = new File(dataFolder, name);
    return file.isFile() ? JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray() : new JsonArray();
  }

  private static List<JsonObject> objects(JsonArray array) {
    List<JsonObject> objects = new ArrayList<>();
    array.forEach(e -> objects.add(e.getAsJsonObject()));
    return objects;
  }

  private static JsonObject object(String json) {
    JsonObject object = new Gson().fromJson(json, JsonObject.class);
    return object == null ? new JsonObject() : object;
  }

  private static String text(JsonObject object, String field) {
    return object != null && object.has(field) && !object.get(field).isJsonNull()
        ? object.get(field).getAsString() : null;
  }

  private static JsonObject data(JsonElement data) {
    JsonObject envelope = new JsonObject();
    envelope.add("data", data);
    return envelope;
  }

  private static Answer ok(JsonElement body) {
    return new Answer(200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static Answer error(int code, String message) {
    JsonObject body = new JsonObject();
    body.addProperty("message", message);
    return new Answer(code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
  }

  /** An auth error as the clients read it: a message, and per client the reason. */
  private static Answer clientError(int code, String message, String client, String reason) {
    JsonObject clients = new JsonObject();
    clients.addProperty(client, reason);
    JsonObject data = new JsonObject();
    data.add("clients", clients);
    JsonObject body = new JsonObject();
    body.addProperty("message", message);
    body.add("data", data);
    return new Answer(code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static String decode(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }
}
