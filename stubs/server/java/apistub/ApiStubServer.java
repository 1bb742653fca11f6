// Stand-in for the app's HTTP API server (which cannot be had): the POST endpoints of ApiService, answered from a JSON data file, plus the skin pack zips and thumbnail images it links to.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A small working replacement for the app's API, on 127.0.0.1.
 *
 * <p>API (all POST, answered {"data":[...]} as application/json; charset=utf-8):
 * Categories, Corousel, Pengumuman, Sistem, SkinBaru (the {@value #SKIN_BARU_LIMIT} newest skins by
 * created_at, newest first), Filterpack (form field "categories": skins of that category id),
 * Searchpack (form field "search": skins whose title contains it, ignoring case) and Reportskin
 * (form fields "namaskin", "keterangan": kept for {@link #reports()}, answered {"data":[]}).
 *
 * <p>Files (GET or HEAD): /packs/NAME.zip zips the folder data/packs/NAME/ on the fly (directory
 * entries before their contents); when data/packs/NAME.zip.txt exists its bytes are served as-is
 * instead (a deliberately broken pack). /img/NAME.png is a generated plain-colour PNG. Anything
 * else is 404.
 *
 * <p>In the data file, values of link / thumbnail / thumb / img that are not blank and hold no
 * "://" are paths on this server, answered as base URL + path, so any port works.
 *
 * <p>By hand: {@code java -cp gson.jar:classes apistub.ApiStubServer [port] [data file]}
 * (defaults 0 and stubs/server/data/api.json); prints the base URL and runs until killed.
 */
public class ApiStubServer {

    /** How many skins SkinBaru answers at most. */
    public static final int SKIN_BARU_LIMIT = 8;

    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern SAFE_NAME = Pattern.compile("[A-Za-z0-9_.-]+");
    private static final String[] SKIN_KEYS = {
            "id", "title", "size", "thumbnail", "link", "namafile",
            "linkmanual", "youtube", "created_at", "hapusfile"};
    private static final String[] CATEGORY_KEYS = {"id", "categories_name", "thumb"};
    private static final String[] CAROUSEL_KEYS = {"id", "img", "tipe"};
    private static final String[] ANNOUNCEMENT_KEYS = {"id", "isi", "img", "created_at"};
    /** Fixed entry time, so the same pack folder always gives the same zip bytes. */
    private static final long ZIP_ENTRY_TIME = 1704067200000L; // 2024-01-01T00:00:00Z

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Path packsDir;
    private final JsonObject data;
    private final List<String[]> reports = new CopyOnWriteArrayList<>();
    private volatile int failStatus = 0;

    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    /** Reads the data file now; packs are looked up in the "packs" folder beside it. */
    public ApiStubServer(Path dataFile) {
        Path absolute = dataFile.toAbsolutePath();
        this.packsDir = absolute.getParent().resolve("packs");
        try (Reader reader = Files.newBufferedReader(absolute, StandardCharsets.UTF_8)) {
            this.data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read data file " + absolute, e);
        }
    }

    /** Binds 127.0.0.1 on port (0 = a free port) and returns the base URL "http://127.0.0.1:PORT/". */
    public synchronized String start(int port) {
        if (server != null) {
            throw new IllegalStateException("already started at " + baseUrl);
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.createContext("/", this::handle);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "api-stub");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** Stops the server; safe to call when it is not running. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** Every report posted to Reportskin so far, in order, each {namaskin, keterangan}. */
    public List<String[]> reports() {
        List<String[]> copy = new ArrayList<>();
        for (String[] r : reports) {
            copy.add(r.clone());
        }
        return copy;
    }

    /** 0 = answer normally; otherwise every API endpoint answers this HTTP status (files are unaffected). */
    public void failWith(int status) {
        this.failStatus = status;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("/packs/") || path.startsWith("/img/")) {
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    sendStatus(ex, 405, "GET, HEAD");
                } else if (path.startsWith("/packs/")) {
                    servePack(ex, path.substring("/packs/".length()));
                } else {
                    serveImage(ex, path.substring("/img/".length()));
                }
                return;
            }
            String endpoint = path.substring(1);
            if (!isApiEndpoint(endpoint)) {
                sendStatus(ex, 404, null);
                return;
            }
            if (!method.equals("POST")) {
                sendStatus(ex, 405, "POST");
                return;
            }
            Map<String, String> form = readForm(ex);
            int fail = failStatus;
            if (fail != 0) {
                sendJson(ex, fail, "{\"error\":\"stand-in failure " + fail + "\"}");
                return;
            }
            sendJson(ex, 200, gson.toJson(wrap(answer(endpoint, form))));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, "{\"error\":\"stand-in error\"}");
        } finally {
            ex.close();
        }
    }

    private static boolean isApiEndpoint(String name) {
        switch (name) {
            case "Categories": case "Corousel": case "Pengumuman": case "Sistem":
            case "SkinBaru": case "Filterpack": case "Searchpack": case "Reportskin":
                return true;
            default:
                return false;
        }
    }

    private JsonArray answer(String endpoint, Map<String, String> form) {
        switch (endpoint) {
            case "Categories":
                return pick(array("categories"), CATEGORY_KEYS, "thumb");
            case "Corousel":
                return pick(array("carousel"), CAROUSEL_KEYS, "img");
            case "Pengumuman":
                return pick(array("announcements"), ANNOUNCEMENT_KEYS, "img");
            case "Sistem": {
                JsonArray out = new JsonArray();
                if (data.has("sistem") && data.get("sistem").isJsonObject()) {
                    out.add(data.getAsJsonObject("sistem").deepCopy());
                }
                return out;
            }
            case "SkinBaru": {
                List<JsonObject> skins = skins();
                skins.sort(Comparator.comparing((JsonObject s) -> date(str(s, "created_at"))).reversed());
                return skinArray(skins.subList(0, Math.min(SKIN_BARU_LIMIT, skins.size())));
            }
            case "Filterpack": {
                String category = form.getOrDefault("categories", "").trim();
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : skins()) {
                    if (str(s, "category").equals(category)) out.add(s);
                }
                return skinArray(out);
            }
            case "Searchpack": {
                String search = form.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : skins()) {
                    if (str(s, "title").toLowerCase(Locale.ROOT).contains(search)) out.add(s);
                }
                return skinArray(out);
            }
            case "Reportskin":
                reports.add(new String[]{form.getOrDefault("namaskin", ""), form.getOrDefault("keterangan", "")});
                return new JsonArray();
            default:
                throw new IllegalStateException(endpoint);
        }
    }

    // ---------------------------------------------------------------- data helpers

    private JsonArray array(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private List<JsonObject> skins() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array("skins")) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonArray skinArray(List<JsonObject> skins) {
        JsonArray out = new JsonArray();
        for (JsonObject s : skins) {
            out.add(pickOne(s, SKIN_KEYS, "link", "thumbnail"));
        }
        return out;
    }

    private JsonArray pick(JsonArray items, String[] keys, String... urlKeys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (e.isJsonObject()) out.add(pickOne(e.getAsJsonObject(), keys, urlKeys));
        }
        return out;
    }

    /** Copies only the model's keys (missing ones as ""), making server-relative URLs absolute. */
    private JsonObject pickOne(JsonObject item, String[] keys, String... urlKeys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String v = str(item, k);
            for (String u : urlKeys) {
                if (u.equals(k)) v = absolute(v);
            }
            o.addProperty(k, v);
        }
        return o;
    }

    private String absolute(String value) {
        if (value.isBlank() || value.contains("://")) return value;
        String base = baseUrl == null ? "/" : baseUrl;
        return base + (value.startsWith("/") ? value.substring(1) : value);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static LocalDateTime date(String s) {
        try {
            return LocalDateTime.parse(s, DATE_FORMAT);
        } catch (DateTimeParseException e) {
            return LocalDateTime.MIN;
        }
    }

    private static JsonObject wrap(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), form);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        parseForm(new String(body, StandardCharsets.UTF_8), form);
        return form;
    }

    private static void parseForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // a malformed %-escape: skip that field
            }
        }
    }

    // ---------------------------------------------------------------- files

    private void servePack(HttpExchange ex, String file) throws IOException {
        if (!SAFE_NAME.matcher(file).matches() || !file.endsWith(".zip") || file.startsWith(".")) {
            sendStatus(ex, 404, null);
            return;
        }
        Path raw = packsDir.resolve(file + ".txt");
        Path folder = packsDir.resolve(file.substring(0, file.length() - ".zip".length()));
        byte[] bytes;
        if (Files.isRegularFile(raw)) {
            bytes = Files.readAllBytes(raw);
        } else if (Files.isDirectory(folder)) {
            bytes = zipFolder(folder);
        } else {
            sendStatus(ex, 404, null);
            return;
        }
        sendBytes(ex, "application/zip", bytes);
    }

    /** Zips the folder's contents (paths relative to it), each directory entry before what it holds. */
    static byte[] zipFolder(Path folder) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(buf)) {
            addChildren(zip, folder, "");
        }
        return buf.toByteArray();
    }

    private static void addChildren(ZipOutputStream zip, Path dir, String prefix) throws IOException {
        List<Path> children;
        try (Stream<Path> list = Files.list(dir)) {
            children = new ArrayList<>(list.sorted(Comparator.comparing(p -> p.getFileName().toString())).toList());
        }
        for (Path child : children) {
            String name = prefix + child.getFileName();
            if (Files.isDirectory(child)) {
                ZipEntry entry = new ZipEntry(name + "/");
                entry.setTime(ZIP_ENTRY_TIME);
                zip.putNextEntry(entry);
                zip.closeEntry();
                addChildren(zip, child, name + "/");
            } else if (Files.isRegularFile(child)) {
                ZipEntry entry = new ZipEntry(name);
                entry.setTime(ZIP_ENTRY_TIME);
                zip.putNextEntry(entry);
                Files.copy(child, zip);
                zip.closeEntry();
            }
        }
    }

    private void serveImage(HttpExchange ex, String file) throws IOException {
        if (!SAFE_NAME.matcher(file).matches() || !file.endsWith(".png")) {
            sendStatus(ex, 404, null);
            return;
        }
        sendBytes(ex, "image/png", image(file));
    }

    /** A 320x180 PNG in a colour taken from the name, with a lighter band, so images differ. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        float hue = (name.hashCode() & 0xffff) / 65535f;
        Graphics2D g = img.createGraphics();
        try {
            g.setColor(Color.getHSBColor(hue, 0.55f, 0.75f));
            g.fillRect(0, 0, 320, 180);
            g.setColor(Color.getHSBColor(hue, 0.35f, 0.95f));
            g.fillRect(0, 120, 320, 30);
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- responses

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", JSON_TYPE);
        if (status < 200 || status == 204 || status == 304) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendStatus(HttpExchange ex, int status, String allow) throws IOException {
        if (allow != null) ex.getResponseHeaders().set("Allow", allow);
        byte[] bytes = (status + "\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- by hand

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/data/api.json");
        ApiStubServer stub = new ApiStubServer(dataFile);
        String url = stub.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println(url);
        System.out.flush();
        Thread.currentThread().join();
    }
}
