package com.chat.tanmi.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * STAND-IN for the app's backend, NOT the real one: a small HTTP server on loopback that answers
 * the requests of com.example.wx100_119.network.NetWorkRequest from data files of its own, so the
 * network screens can run on this machine and in tests.
 *
 * Protocol (shared with NetWorkStringUtil): every API call is a form POST whose field "req" holds
 * the Base64 of the UTF-8 JSON of the request fields; "userId" in it names the calling account.
 * Every answer is HTTP 200 with a body that is the Base64 of the UTF-8 JSON of
 * {"code": int, "message": String, "data": JSON text or null}; code 0 is success.
 *
 * Endpoints: /api/feedback (content, wechat: appended to feedback.json as sent),
 * /api/user/cancellation (marks the caller cancelled in users.json; its later calls get
 * CODE_CANCELLED), /api/user/info and /api/user/detail (targetId: data is a UserDetailResponse
 * {"userVo": {...}, "freeze": bool} from users.json), /api/video/list (page from 0, pageSize: data
 * is a JSON array of {"videoVo": {videoId, videoUrl, imageUrl}} from videos.json, urls
 * pointing at GET /media/NAME, served from media/).
 *
 * Data dir (default stubs/backend/data): users.json, videos.json, feedback.json, media/. The files
 * are read on every request, so a test may edit its copy between calls.
 * Run: java -cp GSON_JAR stubs/backend/java/com/chat/tanmi/backend/BackendStandIn.java [dataDir] [port]
 */
public class BackendStandIn {

    /** The port of AppConfig's default baseUrl. */
    public static final int PORT = 18080;
    public static final Path DATA = Paths.get("stubs/backend/data");

    public static final int CODE_OK = 0;
    public static final int CODE_NO_USER = 1001;
    public static final int CODE_CANCELLED = 1002;
    public static final int CODE_BAD_REQUEST = 1003;

    private final Path dataDir;
    private final int port;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Gson pretty = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
    private HttpServer server;

    public BackendStandIn(Path dataDir, int port) {
        this.dataDir = dataDir;
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        Path dir = args.length > 0 ? Paths.get(args[0]) : DATA;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
        new BackendStandIn(dir, port).start();
        System.out.println("backend stand-in on http://localhost:" + port + "/ with data " + dir.toAbsolutePath());
    }

    /** Copies the shipped data dir into dir (for a test's own copy) and returns dir. */
    public static Path copyData(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(DATA)) {
            for (Path from : (Iterable<Path>) files::iterator) {
                Path to = dir.resolve(DATA.relativize(from).toString());
                if (Files.isDirectory(from)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return dir;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/media/", this::media);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void api(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            JsonObject req = decode(ex);
            answer = handle(ex, ex.getRequestURI().getPath(), req);
        } catch (RuntimeException e) {
            answer = result(CODE_BAD_REQUEST, "bad request: " + e, null);
        }
        byte[] body = Base64.getEncoder().encodeToString(gson.toJson(answer).getBytes(StandardCharsets.UTF_8))
                .getBytes(StandardCharsets.US_ASCII);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        send(ex, 200, body);
    }

    private JsonObject handle(HttpExchange ex, String path, JsonObject req) throws IOException {
        JsonArray users = read("users.json").getAsJsonArray();
        JsonObject caller = find(users, req.get("userId").getAsLong());
        if (caller == null) {
            return result(CODE_NO_USER, "no such user", null);
        }
        if (caller.get("cancelled").getAsBoolean()) {
            return result(CODE_CANCELLED, "account cancelled", null);
        }
        switch (path) {
            case "/api/feedback": {
                JsonObject item = new JsonObject();
                item.add("userId", req.get("userId"));
                item.add("content", req.get("content"));
                item.add("wechat", req.get("wechat"));
                JsonArray feedback = read("feedback.json").getAsJsonArray();
                feedback.add(item);
                write("feedback.json", feedback);
                return result(CODE_OK, "ok", null);
            }
            case "/api/user/cancellation":
                caller.addProperty("cancelled", true);
                write("users.json", users);
                return result(CODE_OK, "ok", null);
            case "/api/user/info":
            case "/api/user/detail": {
                JsonObject target = find(users, req.get("targetId").getAsLong());
                if (target == null) {
                    return result(CODE_NO_USER, "no such user", null);
                }
                JsonObject userVo = new JsonObject();
                for (String key : new String[]{"userId", "nick", "sing", "face", "vip", "vipEndTime", "imId"}) {
                    userVo.add(key, target.get(key));
                }
                JsonObject detail = new JsonObject();
                detail.add("userVo", userVo);
                detail.add("freeze", target.get("freeze"));
                return result(CODE_OK, "ok", detail);
            }
            case "/api/video/list": {
                JsonArray videos = read("videos.json").getAsJsonArray();
                int pageSize = req.get("pageSize").getAsInt();
                int from = req.get("page").getAsInt() * pageSize;
                String mediaUrl = "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/";
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(from + pageSize, videos.size()); i++) {
                    JsonObject video = videos.get(i).getAsJsonObject();
                    JsonObject videoVo = new JsonObject();
                    videoVo.add("videoId", video.get("videoId"));
                    videoVo.addProperty("videoUrl", mediaUrl + video.get("video").getAsString());
                    videoVo.addProperty("imageUrl", mediaUrl + video.get("image").getAsString());
                    JsonObject item = new JsonObject();
                    item.add("videoVo", videoVo);
                    page.add(item);
                }
                return result(CODE_OK, "ok", page);
            }
            default:
                return result(CODE_BAD_REQUEST, "no such endpoint: " + path, null);
        }
    }

    private void media(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/media/".length());
        Path file = dataDir.resolve("media").resolve(name);
        if (name.contains("/") || name.contains("..") || !Files.isRegularFile(file)) {
            send(ex, 404, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "video/mp4");
        send(ex, 200, Files.readAllBytes(file));
    }

    /** The request's fields: form field "req" -> Base64 -> UTF-8 JSON. */
    private JsonObject decode(HttpExchange ex) throws IOException {
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String json = new String(Base64.getDecoder().decode(fields.get("req")), StandardCharsets.UTF_8);
        return gson.fromJson(json, JsonObject.class);
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.addProperty("data", data == null ? null : data.toString());
        return result;
    }

    private static JsonObject find(JsonArray users, long userId) {
        for (JsonElement user : users) {
            if (user.getAsJsonObject().get("userId").getAsLong() == userId) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement read(String name) throws IOException {
        return gson.fromJson(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8), JsonElement.class);
    }

    private void write(String name, JsonElement json) throws IOException {
        Files.write(dataDir.resolve(name), pretty.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
