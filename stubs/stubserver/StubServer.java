/*
 * Stand-in for the school app's (com.ralsavan.school) HTTP API server, which can't be had:
 * in-memory, seeded from seed.json (stubs/stubserver/seed.json). It answers every endpoint the
 * app calls in the app's envelopes (Result {code,message,data} or the flat
 * OldBaseResult; code 1 = success; always HTTP 200 + JSON), keeps users, curricula, comments,
 * likes, bookmarks, follows, history and SMS codes in memory, and serves the web pages the app
 * opens plus placeholder images/media. SMS codes are printed on stdout, never sent. 127.0.0.1 only.
 *   java -cp <classes>:gson-2.8.6.jar stubserver.StubServer [port] [seed.json]
 */
package stubserver;

import static java.util.stream.Collectors.toList;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

/**
 * The constructor loads the seed lists and replays the seed's follows, collects, history and
 * praises rows into the in-memory maps. It then registers each API path against a handler, and
 * only after that starts the HTTP server. handle, which is synchronized, merges the query string
 * and the JSON body (unwrapped when it carries a header object) into one Req, then dispatches by
 * path: a registered handler's JsonObject, a generated HTML page, placeholder bytes under img/ or
 * media/, or a failure envelope. Handlers change the shared lists and maps directly, so a new
 * comment or follow shows in later responses until the server stops.
 */
public final class StubServer {
  private static final String JSON = "application/json; charset=utf-8";
  private static final int SHOWN_REPLIES = 3;
  private static final JsonPrimitive NONE = new JsonPrimitive("");
  private static final byte[] PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

  private interface Api { JsonObject call(Req r); }

  private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private final Map<String, Api> api = new HashMap<>();
  private final HttpServer http;
  private final List<JsonObject> users, curricula, comments, countries, versions, activities, banners, featured;
  private final List<JsonObject> follows = new ArrayList<>(); // {id,userId,attentionUserId,status,createTime}
  private final Map<String, Set<Long>> praises = new HashMap<>(); // "type:id" -> user ids
  private final Map<Long, LinkedHashSet<Long>> collects = new HashMap<>(); // user -> curricula, oldest first
  private final Map<Long, LinkedHashSet<Long>> history = new HashMap<>(); // user -> curricula, oldest first
  private final Map<String, String[]> sms = new HashMap<>(); // captchaKey -> {mobile, code}
  private final Map<String, String> lastCode = new HashMap<>(); // mobile digits -> code
  private final Random random = new Random();
  private long seq = 1000; // ids of new comments and follows

  public static StubServer start(int port, String seedPath) {
    try { return new StubServer(port, seedPath); } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public int port() { return http.getAddress().getPort(); }
  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
  public void stop() { http.stop(0); }

  /** The last SMS code issued for a mobile such as "+1 5550101" (compared by digits), or null. */
  public synchronized String smsCode(String mobile) { return lastCode.get(digits(mobile)); }

  public static void main(String[] args) {
    StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "stubs/stubserver/seed.json");
    System.out.println(s.baseUrl());
    System.out.flush();
  }

  private StubServer(int port, String seedPath) throws IOException {
    JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
    users = list(seed, "users");
    curricula = list(seed, "curricula");
    comments = list(seed, "comments");
    countries = list(seed, "countries");
    versions = list(seed, "versions");
    activities = list(seed, "activities");
    banners = list(seed, "banners");
    featured = list(seed, "featured");
    for (long[] a : rows(seed, "follows")) follow(a[0], a[1], true); // [userId, followed userId]
    for (long[] a : rows(seed, "collects")) set(collects, a[0]).add(a[1]); // [userId, curriculum id]
    for (long[] a : rows(seed, "history")) set(history, a[0]).add(a[1]); // [userId, curriculum id]
    for (long[] a : rows(seed, "praises")) praisers((int) a[0], a[1]).add(a[2]); // [type, id, userId]

    String u = "mall-api/University/";
    api.put(u + "login", this::login);
    api.put(u + "register", this::register);
    api.put(u + "forgetPassword", this::forgetPassword);
    api.put(u + "editPassword", this::editPassword);
    api.put("mall-api/sms/sendByTemplate", this::sendByTemplate);
    api.put("common-api/region/listAllCountry", this::listAllCountry);
    api.put("common-api/app/queryLatestVersion", this::queryLatestVersion);
    api.put("mall-api/activity/activityList", this::activityList);
    api.put(u + "home", this::home);
    api.put(u + "publishlist", this::publishlist);
    api.put(u + "publishById", this::publishById);
    api.put(u + "praise", r -> toggle(r, "praise"));
    api.put(u + "collect", r -> toggle(r, "collect"));
    api.put(u + "attention", r -> toggle(r, "attention"));
    api.put(u + "myVideo", this::myVideo);
    api.put(u + "editPublishStatus", this::editPublishStatus);
    api.put(u + "publishComment", this::publishComment);
    api.put(u + "allComment", this::allComment);
    api.put(u + "addComment", this::addComment);
    api.put(u + "addCommentReply", r -> r.l("commentId", 0) <= 0 ? fail("Which comment?") : addComment(r));
    api.put(u + "myComment", this::myComment);
    api.put(u + "deleteComment", this::deleteComment);
    api.put(u + "myHome", this::myHome);
    api.put(u + "browsing", r -> ok("success", obj("browsingHistories", recent(history, r))));
    api.put(u + "myCollect", r -> ok("success", obj("collectList", recent(collects, r))));
    api.put(u + "myConcern", this::myConcern);

    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", ex -> { try { handle(ex); } finally { ex.close(); } });
    http.start(); // no executor: requests run one at a time on the server's own thread
  }

  // --- HTTP plumbing

  /** Request parameters: the query string plus the JSON body (an envelope's "body"), and its "header". */
  private static final class Req {
    final JsonObject p = new JsonObject();
    JsonObject header = new JsonObject();
    String versionCode;
    String s(String k) { return str(p, k); }
    long l(String k, long d) { return num(s(k), d); }
    int i(String k, int d) { return (int) num(s(k), d); }
  }

  private synchronized void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
    Req r = new Req();
    r.versionCode = ex.getRequestHeaders().getFirst("versionCode");
    try {
      String q = ex.getRequestURI().getRawQuery();
      if (q != null) for (String kv : q.split("&")) {
        int i = kv.indexOf('=');
        if (i > 0) r.p.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
      }
      Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
      String body = in.hasNext() ? in.next().trim() : "";
      if (body.startsWith("{")) {
        JsonObject o = JsonParser.parseString(body).getAsJsonObject();
        if (o.get("header") instanceof JsonObject) {
          r.header = o.getAsJsonObject("header");
          o = o.get("body") instanceof JsonObject ? o.getAsJsonObject("body") : new JsonObject();
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) r.p.add(e.getKey(), e.getValue());
      }
      Api a = api.get(path);
      String html = a == null && path.endsWith(".html") ? page(path, r) : null;
      if (a != null) send(ex, 200, JSON, gson.toJson(a.call(r)).getBytes(StandardCharsets.UTF_8));
      else if (path.endsWith(".html")) send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
          (html == null ? "<html><body>Not found</body></html>" : html).getBytes(StandardCharsets.UTF_8));
      else if (path.startsWith("img/")) send(ex, 200, "image/png", PNG);
      else if (path.startsWith("media/")) send(ex, 200, "application/octet-stream", "stub media".getBytes(StandardCharsets.UTF_8));
      else send(ex, 200, JSON, gson.toJson(fail("Unknown interface: " + path)).getBytes(StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 200, JSON, gson.toJson(fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
    }
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
  }

  // --- envelopes and small helpers

  private static JsonObject ok(String message, JsonElement data) { return obj("code", 1, "message", message, "data", data); }
  private static JsonObject fail(String message) { return obj("code", 0, "message", message, "data", null); }

  /** The flat OldBaseResult envelope with one extra field. */
  private static JsonObject old(int code, String message, String key, Object value) {
    JsonObject o = obj("code", code, "message", message);
    if (key != null) o.add(key, j(value));
    return o;
  }
  private static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
    return o;
  }
  private static JsonElement j(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (!(v instanceof Collection)) return new JsonPrimitive(v.toString());
    JsonArray a = new JsonArray();
    for (Object o : (Collection<?>) v) a.add(j(o));
    return a;
  }
  private static JsonArray arr(JsonObject o, String k) { return o.get(k) instanceof JsonArray ? o.getAsJsonArray(k) : new JsonArray(); }
  private static List<JsonObject> list(JsonObject o, String k) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonElement e : arr(o, k)) l.add(e.getAsJsonObject());
    return l;
  }
  private List<long[]> rows(JsonObject o, String k) {
    List<long[]> l = new ArrayList<>();
    for (JsonElement e : arr(o, k)) l.add(gson.fromJson(e, long[].class));
    return l;
  }
  private static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }
  private static long num(JsonObject o, String k) { return num(str(o, k), 0); }

  /** Lenient: "12", 12, "12.0" and " 12 " all give 12; anything else gives d. */
  private static long num(String s, long d) {
    try { return new BigDecimal(s.trim()).longValue(); } catch (RuntimeException e) { return d; }
  }
  private static boolean blank(String... s) {
    for (String x : s) if (x == null || x.trim().isEmpty()) return true;
    return false;
  }
  private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }
  private static String dec(String s) {
    try { return URLDecoder.decode(s, "UTF-8"); } catch (UnsupportedEncodingException e) { return s; }
  }
  private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
  private static String md5(String s) {
    try { return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))); }
    catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
  }
  private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

  /** Seed URLs are relative to this server; absolute ones pass through. */
  private String abs(String url) { return url == null || url.isEmpty() || url.matches("^[a-z]+:.*") ? url : baseUrl() + url; }

  /** A copy of a seed object with the named URL fields made absolute. */
  private JsonObject copy(JsonObject o, String... urls) {
    JsonObject c = o.deepCopy();
    for (String k : urls) c.add(k, j(abs(str(o, k))));
    return c;
  }
  private static LinkedHashSet<Long> set(Map<Long, LinkedHashSet<Long>> m, long k) { return m.computeIfAbsent(k, x -> new LinkedHashSet<>()); }
  private Set<Long> praisers(int type, long id) { return praises.computeIfAbsent(type + ":" + id, x -> new HashSet<>()); }
  private static <T> List<T> page(List<T> l, Req r) {
    int size = Math.max(1, r.i("pageSiz", 12)), from = Math.max(0, (r.i("pageNo", 1) - 1) * size);
    return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
  }

  /** Filtered, newest first (createTime, then id). */
  private static List<JsonObject> newest(Collection<JsonObject> l, Predicate<JsonObject> p) {
    Comparator<JsonObject> c = Comparator.comparing(o -> String.valueOf(str(o, "createTime")));
    return l.stream().filter(p).sorted(c.thenComparingLong(o -> num(o, "id")).reversed()).collect(toList());
  }
  private static JsonObject byId(List<JsonObject> l, long id) {
    for (JsonObject o : l) if (num(o, "id") == id) return o;
    return null;
  }
  private JsonObject user(long id) { return byId(users, id); }
  private JsonObject userByMobile(String prefix, String mobile) {
    for (JsonObject u : users)
      if (!blank(mobile) && mobile.trim().equals(str(u, "mobile")) && digits(prefix).equals(digits(str(u, "prefix")))) return u;
    return null;
  }

  /** A curriculum that exists and isn't deleted (status 5). */
  private JsonObject curriculum(long id) {
    JsonObject c = byId(curricula, id);
    return c == null || num(c, "status") == 5 ? null : c;
  }

  /** UserEntity.UserInfo; the password hash only goes to its owner (login, register, reset). */
  private JsonObject userInfo(JsonObject u, boolean withPassword) {
    return u == null ? null : obj("id", num(u, "id"), "userName", str(u, "userName"), "mobile", str(u, "mobile"), "prefix", str(u, "prefix"),
        "password", withPassword ? str(u, "password") : "", "nickName", str(u, "nickName"), "logoUrl", abs(str(u, "logoUrl")));
  }

  /** A Curriculum as the app reads it. */
  private JsonObject cur(JsonObject c) {
    JsonObject o = copy(c, "imgUrl", "url");
    o.add("itemType", c.get("type"));
    o.addProperty("commentCount", topComments(num(c, "id")).size());
    o.add("user", userInfo(user(num(c, "userId")), false));
    return o;
  }
  private List<JsonObject> curs(List<JsonObject> l) { return l.stream().map(this::cur).collect(toList()); }
  private List<JsonObject> published(Predicate<JsonObject> p) { return newest(curricula, c -> num(c, "status") == 1 && p.test(c)); }
  private static <T> List<T> first(List<T> l, int n) { return new ArrayList<>(l.subList(0, Math.min(n, l.size()))); }
  private List<JsonObject> topComments(long publishId) {
    return newest(comments, c -> num(c, "publishId") == publishId && num(c, "commentId") == 0);
  }

  /** A Comment as the app reads it, with its newest maxReplies replies and `more`. */
  private JsonObject comment(JsonObject c, long viewer, int maxReplies, boolean withPublish) {
    long id = num(c, "id");
    List<JsonObject> rs = num(c, "commentId") != 0 ? new ArrayList<>() : newest(comments, x -> num(x, "commentId") == id);
    List<JsonObject> shown = first(rs, maxReplies).stream().map(x -> comment(x, viewer, 0, false)).collect(toList());
    JsonObject p = withPublish ? byId(curricula, num(c, "publishId")) : null;
    Set<Long> likes = praisers(2, id);
    return obj("id", id, "publishId", num(c, "publishId"), "userId", num(c, "userId"), "commentId", num(c, "commentId"), "status", 1,
        "comment", str(c, "comment"), "createTime", str(c, "createTime"), "praiseCount", likes.size(), "praise", likes.contains(viewer) ? 1 : 0,
        "user", userInfo(user(num(c, "userId")), false), "more", rs.size() > shown.size(), "replyCount", rs.size(), "universityCommentReplies", shown,
        "universityPublish", p == null ? null : obj("id", num(p, "id"), "type", num(p, "type"), "itemType", num(p, "type"), "title", str(p, "title")));
  }
  private boolean follows(long userId, long target) {
    return follows.stream().anyMatch(f -> num(f, "userId") == userId && num(f, "attentionUserId") == target);
  }
  private void follow(long userId, long target, boolean add) {
    if (!add) follows.removeIf(f -> num(f, "userId") == userId && num(f, "attentionUserId") == target);
    else if (!follows(userId, target)) follows.add(obj("id", ++seq, "userId", userId, "attentionUserId", target, "status", 1, "createTime", now()));
  }

  /** Checks a captcha against the code issued under the key for this prefix + mobile, and uses it up. */
  private String checkSms(String prefix, String mobile, String code, String key) {
    String[] e = key == null ? null : sms.get(key);
    if (e == null || !digits(e[0]).equals(digits(prefix) + digits(mobile))) return "Please get a verification code first";
    if (!e[1].equals(code == null ? "" : code.trim())) return "Wrong verification code";
    sms.remove(key);
    return null;
  }

  // --- accounts and SMS

  /** By mobile + prefix or by userName; password is the upper-case MD5 (or the stored hash on re-login). */
  private JsonObject login(Req r) {
    String mobile = r.s("mobile"), name = r.s("userName"), pw = r.s("password");
    for (JsonObject u : users) {
      boolean byMobile = u == userByMobile(r.s("prefix"), mobile), byName = !blank(name) && name.trim().equalsIgnoreCase(str(u, "userName"));
      if ((byMobile || byName) && pw != null && pw.equalsIgnoreCase(str(u, "password"))) return ok("Login successful", obj("user", userInfo(u, true)));
    }
    return fail("Wrong account or password");
  }

  /** Register sends the plain password. */
  private JsonObject register(Req r) {
    String prefix = r.s("prefix"), mobile = r.s("mobile"), nick = r.s("nickName"), pw = r.s("password");
    if (blank(prefix, mobile, nick, pw, r.s("captcha"))) return fail("Please fill in all fields");
    if (userByMobile(prefix, mobile) != null) return fail("This mobile number is already registered");
    String err = checkSms(prefix, mobile, r.s("captcha"), r.s("captchaKey"));
    if (err != null) return fail(err);
    long id = users.stream().mapToLong(x -> num(x, "id")).max().orElse(0) + 1;
    JsonObject u = obj("id", id, "userName", null, "mobile", mobile.trim(), "prefix", prefix.trim(), "password", md5(pw),
        "nickName", nick.trim(), "logoUrl", "img/avatar.png", "pass", 0);
    users.add(u);
    return ok("Registration successful", obj("user", userInfo(u, true)));
  }
  private JsonObject forgetPassword(Req r) {
    String prefix = r.s("prefix"), mobile = r.s("mobile"), pw = r.s("newPassword");
    if (blank(prefix, mobile, pw, r.s("captcha"))) return fail("Please fill in all fields");
    JsonObject u = userByMobile(prefix, mobile);
    if (u == null) return fail("No account with this mobile number");
    String err = checkSms(prefix, mobile, r.s("captcha"), r.s("captchaKey"));
    if (err != null) return fail(err);
    u.addProperty("password", pw.toUpperCase());
    return ok("Password reset", obj("user", userInfo(u, true)));
  }

  /** data is the JSON string {"password":"<new hash>"} that the app parses. */
  private JsonObject editPassword(Req r) {
    JsonObject u = user(r.l("userId", -1));
    String old = r.s("oldPassword"), pw = r.s("newPassword");
    if (u == null) return fail("User not found");
    if (old == null || !old.equalsIgnoreCase(str(u, "password"))) return fail("Old password is incorrect");
    if (blank(pw)) return fail("New password is empty");
    u.addProperty("password", pw.toUpperCase());
    return ok("Password changed", new JsonPrimitive(gson.toJson(obj("password", str(u, "password")))));
  }

  /** Envelope body {mobile:"<prefix> <number>", templateCode}; a fresh code and captchaKey per request. */
  private JsonObject sendByTemplate(Req r) {
    String mobile = r.s("mobile");
    if (digits(mobile).isEmpty()) return old(0, "Mobile number is empty", null, null);
    String code = String.format("%06d", random.nextInt(1000000)), key = UUID.randomUUID().toString().replace("-", "");
    sms.put(key, new String[]{mobile, code});
    lastCode.put(digits(mobile), code);
    System.out.println("SMS code for " + mobile + ": " + code);
    System.out.flush();
    return old(1, "Verification code sent", "captchaKey", key);
  }

  // --- common

  private JsonObject listAllCountry(Req r) {
    return old(1, "success", "dataList", countries.stream().map(c -> copy(c, "countryLogo"))
        .sorted(Comparator.comparing(c -> String.valueOf(str(c, "regionNameEn")), String.CASE_INSENSITIVE_ORDER)).collect(toList()));
  }

  /** The highest seeded version; latestAppUpgradeInfo only when it is newer than the caller's versionCode. */
  private JsonObject queryLatestVersion(Req r) {
    long client = num(r.header.has("versionCode") ? str(r.header, "versionCode") : r.versionCode, 0);
    JsonObject v = versions.stream().max(Comparator.comparingLong(x -> num(x, "versionCode"))).orElse(null);
    JsonObject info = v == null || num(v, "versionCode") <= client ? null : copy(v, "appDownloadUrl");
    if (info != null) info.remove("id");
    return ok("success", obj("id", v == null ? 0 : num(v, "id"), "latestAppUpgradeInfo", info));
  }

  /** Envelope body {userId?, enrollStatus}; participation = the user is in the activity's participants. */
  private JsonObject activityList(Req r) {
    long uid = r.l("userId", -1);
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject a : activities) {
      JsonObject o = copy(a, "coverUrlEn");
      boolean in = false;
      for (JsonElement e : arr(a, "participants")) in |= e.getAsLong() == uid;
      o.addProperty("participation", in ? 1 : 0);
      o.remove("participants");
      o.remove("appCreateTime");
      l.add(o);
    }
    return old(1, "success", "activitys", l);
  }

  // --- curricula

  private JsonObject home(Req r) {
    List<JsonObject> groups = new ArrayList<>();
    for (JsonObject g : featured) {
      List<JsonObject> l = new ArrayList<>();
      for (JsonElement id : arr(g, "ids")) {
        JsonObject c = curriculum(id.getAsLong());
        if (c != null && num(c, "status") == 1) l.add(cur(c));
      }
      groups.add(obj("title", str(g, "title"), "list", l));
    }
    return ok("success", obj("banner", banners.stream().map(b -> copy(b, "adLogoEn", "adLinkEn")).collect(toList()), "new", curs(first(published(c -> true), 6)), "featured", groups));
  }
  private JsonObject publishlist(Req r) {
    int type = r.i("type", 0);
    return ok("success", obj("list", curs(page(published(c -> num(c, "type") == type), r))));
  }

  /** Counts a view, records the asking user's history, and flags their praise/collect/attention. */
  private JsonObject publishById(Req r) {
    JsonObject c = curriculum(r.l("id", -1));
    if (c == null) return fail("This content does not exist");
    long id = num(c, "id"), uid = r.l("userId", -1);
    c.addProperty("browseCount", num(c, "browseCount") + 1);
    if (user(uid) != null) {
      set(history, uid).remove(id);
      set(history, uid).add(id);
    }
    int praise = praisers(1, id).contains(uid) ? 1 : 0, collect = set(collects, uid).contains(id) ? 1 : 0;
    int attention = follows(uid, num(c, "userId")) ? 1 : 0;
    return ok("success", obj("findpublish", cur(c), "commentCount", topComments(id).size(), "isPraise", praise,
        "isCollect", collect, "isAttention", attention));
  }

  /** praise (type 1 curriculum, 2 comment), collect (curriculum id), attention (followed user's id); addOrsub 0 adds, 1 cancels. */
  private JsonObject toggle(Req r, String what) {
    long id = r.l("id", -1), uid = r.l("userId", -1);
    boolean add = r.i("addOrsub", 0) == 0;
    if (user(uid) == null) return fail("Please log in first");
    if (what.equals("attention")) {
      if (user(id) == null) return fail("User not found");
      follow(uid, id, add);
      return ok(add ? "Followed" : "Unfollowed", NONE);
    }
    int type = what.equals("praise") ? r.i("type", 1) : 1;
    if (type == 1 ? curriculum(id) == null : type != 2 || byId(comments, id) == null) return fail("This content does not exist");
    Set<Long> s = what.equals("praise") ? praisers(type, id) : set(collects, uid);
    if (add) s.add(what.equals("praise") ? uid : id);
    else s.remove(what.equals("praise") ? uid : id);
    return ok(what.equals("praise") ? (add ? "Liked" : "Like cancelled") : (add ? "Bookmarked" : "Bookmark removed"), NONE);
  }

  /** The user's curricula of one type and status, with counts: audit (0), online (1), down (3). */
  private JsonObject myVideo(Req r) {
    long uid = r.l("userId", -1);
    int type = r.i("type", 0), status = r.i("status", 1);
    List<JsonObject> mine = newest(curricula, c -> num(c, "userId") == uid && num(c, "type") == type);
    int[] n = new int[6];
    for (JsonObject c : mine) n[(int) Math.min(5, Math.max(0, num(c, "status")))]++;
    List<JsonObject> l = mine.stream().filter(c -> num(c, "status") == status).collect(toList());
    return ok("success", obj("audit", n[0], "online", n[1], "type", type, "down", n[3], "universityPublishes", curs(page(l, r))));
  }

  /** status 1 apply (publish), 3 take down, 5 delete. */
  private JsonObject editPublishStatus(Req r) {
    JsonObject c = curriculum(r.l("id", -1));
    int status = r.i("status", -1);
    if (c == null) return fail("This content does not exist");
    if (status != 1 && status != 3 && status != 5) return fail("Unknown status " + status);
    c.addProperty("status", status);
    return ok(status == 1 ? "Published" : status == 3 ? "Taken down" : "Deleted", NONE);
  }

  // --- comments

  private JsonObject publishComment(Req r) {
    long uid = r.l("userId", -1);
    return ok("success", obj("comments", page(topComments(r.l("id", -1)), r).stream()
        .map(c -> comment(c, uid, SHOWN_REPLIES, false)).collect(toList())));
  }
  private JsonObject allComment(Req r) {
    JsonObject c = byId(comments, r.l("id", -1));
    return c == null ? fail("This comment does not exist") : ok("success", obj("comment", comment(c, r.l("userId", -1), Integer.MAX_VALUE, false)));
  }

  /** addComment {publishId,userId,comment}; addCommentReply adds commentId (a reply to a reply joins its thread). */
  private JsonObject addComment(Req r) {
    long uid = r.l("userId", -1), pid = r.l("publishId", -1), parent = r.l("commentId", 0);
    String text = r.s("comment");
    if (user(uid) == null) return fail("Please log in first");
    if (curriculum(pid) == null) return fail("This content does not exist");
    if (blank(text)) return fail("Comment is empty");
    if (parent != 0) {
      JsonObject p = byId(comments, parent);
      if (p == null) return fail("This comment does not exist");
      if (num(p, "commentId") != 0) parent = num(p, "commentId");
    }
    JsonObject c = obj("id", ++seq, "publishId", pid, "userId", uid, "commentId", parent, "comment", text, "createTime", now());
    comments.add(c);
    return ok(parent == 0 ? "Comment posted" : "Reply posted", obj("comment", comment(c, uid, SHOWN_REPLIES, false)));
  }

  /** The user's own top-level comments, with universityPublish {id,type,title}. */
  private JsonObject myComment(Req r) {
    long uid = r.l("userId", -1);
    List<JsonObject> l = newest(comments, c -> num(c, "userId") == uid && num(c, "commentId") == 0 && curriculum(num(c, "publishId")) != null);
    return ok("success", obj("comments", page(l, r).stream().map(c -> comment(c, uid, SHOWN_REPLIES, true)).collect(toList())));
  }
  private JsonObject deleteComment(Req r) {
    long id = r.l("id", -1);
    if (byId(comments, id) == null) return fail("This comment does not exist");
    comments.removeIf(c -> num(c, "id") == id || num(c, "commentId") == id);
    return ok("Comment deleted", NONE);
  }

  // --- me

  /** Counts of the user's published curricula per type, and pass (0/1: the account is verified). */
  private JsonObject myHome(Req r) {
    JsonObject u = user(r.l("userId", -1));
    if (u == null) return fail("User not found");
    int[] n = new int[5];
    for (JsonObject c : published(c -> num(c, "userId") == num(u, "id"))) n[(int) Math.min(4, Math.max(0, num(c, "type")))]++;
    return ok("success", obj("publish", n[1], "video", n[2], "audio", n[3], "question", n[4], "pass", num(u, "pass")));
  }

  /** History or bookmarks, most recent first. */
  private List<JsonObject> recent(Map<Long, LinkedHashSet<Long>> m, Req r) {
    List<JsonObject> l = new ArrayList<>();
    for (Long id : set(m, r.l("userId", -1))) if (curriculum(id) != null) l.add(0, curriculum(id));
    return curs(page(l, r));
  }
  private JsonObject myConcern(Req r) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject f : page(newest(follows, f -> num(f, "userId") == r.l("userId", -1)), r)) {
      long target = num(f, "attentionUserId");
      JsonObject o = f.deepCopy();
      o.add("user", userInfo(user(target), false));
      o.add("universityPublishList", j(curs(first(published(c -> num(c, "userId") == target), 6))));
      l.add(o);
    }
    return ok("success", obj("attentionList", l));
  }

  // --- web pages

  private String page(String path, Req r) {
    StringBuilder b = new StringBuilder();
    if (path.equals("straight/agreement.html")) {
      b.append("<h1>User Agreement</h1><p>Keep your password safe and post only respectful comments.</p>");
    } else if (path.equals("University/videoComment.html")) {
      JsonObject c = curriculum(r.l("id", -1));
      if (c == null) return null;
      b.append("<h1>").append(esc(str(c, "title"))).append("</h1>").append(str(c, "content"))
          .append("<p>").append(topComments(num(c, "id")).size()).append(" comments</p>");
    } else if (path.equals("activity/enroll.html")) {
      JsonObject a = activities.stream().filter(x -> String.valueOf(r.s("ac")).equals(str(x, "activityCode"))).findFirst().orElse(null);
      if (a == null) return null;
      b.append("<h1>").append(esc(str(a, "activityNameEn"))).append("</h1><p>").append(esc(str(a, "addressEn"))).append("</p><p>")
          .append(num(a, "isAlwaysValid") == 1 ? "Always open" : esc(str(a, "activityStartTime")) + " - " + esc(str(a, "activityEndTime"))).append("</p>");
    } else {
      return null;
    }
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
        + "<title>Online school</title></head><body>" + b + "</body></html>";
  }
}
