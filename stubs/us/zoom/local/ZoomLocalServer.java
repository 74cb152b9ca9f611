// Local replacement for the Zoom OAuth and REST API (zoom.us and api.zoom.us can't be reached here):
// a small HTTP server on 127.0.0.1 that answers the four calls the app makes (refresh a token,
// revoke a token, users/me, create a meeting) from what it was sent. Point ZoomConfigs' base URLs
// at oauthBase() and apiBase() to use it.
package us.zoom.local;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One server, one set of accounts. An account is registered with a refresh token and the client
 * credentials the app must send; a refresh issues a new access token (and a new refresh token),
 * a revoke ends every token of the account the sent access token belongs to, users/me names the
 * account that token belongs to, and meetings are created for that account with the topic, start
 * time, duration and zone that were posted.
 */
public class ZoomLocalServer {

    /** A Zoom account known to this server. */
    private static final class Account {
        final String userId;
        final String email;

        Account(String userId, String email) {
            this.userId = userId;
            this.email = email;
        }
    }

    private final HttpServer server;
    private final String clientCredentials;
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> accessTokens = new ConcurrentHashMap<>();
    /** Every meeting created, in order, as the fields it was created with. */
    public final List<Map<String, String>> meetings = new ArrayList<>();

    /**
     * @param clientCredentials "clientId:clientSecret" that token requests must send as Basic auth
     */
    public ZoomLocalServer(String clientCredentials) throws IOException {
        this.clientCredentials = clientCredentials;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/oauth/token", this::token);
        server.createContext("/oauth/revoke", this::revoke);
        server.createContext("/v2/users/", this::users);
    }

    public ZoomLocalServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Base for ZoomConfigs.ZOOM_OAUTH_BASE_URL. */
    public String oauthBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Base for ZoomConfigs.ZOOM_API_BASE_URL. */
    public String apiBase() {
        return oauthBase() + "v2/";
    }

    /** Registers an account reachable through refreshToken. */
    public void addAccount(String userId, String email, String refreshToken) {
        refreshTokens.put(refreshToken, new Account(userId, email));
    }

    // POST oauth/token, grant_type=refresh_token
    private void token(HttpExchange ex) throws IOException {
        if (!client(ex)) return;
        Map<String, String> form = parseForm(body(ex));
        Account account = "refresh_token".equals(form.get("grant_type")) ? refreshTokens.remove(String.valueOf(form.get("refresh_token"))) : null;
        if (account == null) {
            reply(ex, 400, "{\"reason\":\"Invalid Token!\",\"error\":\"invalid_request\"}");
            return;
        }
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        // The access token never expires here, though the reply says 3599 seconds; Zoom rejects it
        // after about an hour.
        reply(ex, 200, "{\"access_token\":\"" + access + "\",\"token_type\":\"bearer\",\"refresh_token\":\"" + refresh
                + "\",\"expires_in\":3599,\"scope\":\"meeting:write user:read\"}");
    }

    // POST oauth/revoke, token=<access token>
    private void revoke(HttpExchange ex) throws IOException {
        if (!client(ex)) return;
        Account account = accessTokens.get(String.valueOf(parseForm(body(ex)).get("token")));
        if (account == null) {
            reply(ex, 400, "{\"reason\":\"Invalid Token!\",\"error\":\"invalid_request\"}");
            return;
        }
        accessTokens.values().removeIf(a -> a == account);
        refreshTokens.values().removeIf(a -> a == account);
        reply(ex, 200, "{\"status\":\"success\"}");
    }

    /** Whether the request is a POST with this server's client credentials; answers 401 if not. */
    private boolean client(HttpExchange ex) throws IOException {
        String expected = "Basic " + Base64.getEncoder().encodeToString(clientCredentials.getBytes(StandardCharsets.UTF_8));
        if ("POST".equals(ex.getRequestMethod()) && expected.equals(ex.getRequestHeaders().getFirst("Authorization"))) return true;
        reply(ex, 401, "{\"reason\":\"Invalid client_id or client_secret\",\"error\":\"invalid_client\"}");
        return false;
    }

    // GET v2/users/me, POST v2/users/{userId}/meetings
    private void users(HttpExchange ex) throws IOException {
        Account account = accessTokens.get(bearer(ex));
        if (account == null) {
            reply(ex, 401, "{\"code\":124,\"message\":\"Invalid access token.\"}");
            return;
        }
        String rest = ex.getRequestURI().getPath().substring("/v2/users/".length());
        if (rest.equals("me") && "GET".equals(ex.getRequestMethod())) {
            // Only id, email and type come back, unlike Zoom, which returns the whole user
            // profile.
            reply(ex, 200, "{\"id\":\"" + account.userId + "\",\"email\":\"" + account.email + "\",\"type\":1}");
        } else if (rest.equals(account.userId + "/meetings") && "POST".equals(ex.getRequestMethod())) {
            Map<String, String> fields = parseJsonStrings(body(ex));
            String id = String.valueOf(100000000L + meetings.size());
            synchronized (meetings) {
                meetings.add(fields);
            }
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            reply(ex, 201, "{\"id\":" + id + ",\"host_id\":\"" + account.userId + "\",\"topic\":\"" + esc(fields.get("topic"))
                    + "\",\"start_time\":\"" + esc(fields.get("start_time")) + "Z\",\"duration\":" + fields.get("duration")
                    + ",\"timezone\":\"" + esc(fields.get("timezone")) + "\",\"start_url\":\"" + base + "/s/" + id
                    + "\",\"join_url\":\"" + base + "/j/" + id + "\"}");
        } else {
            reply(ex, 404, "{\"code\":1001,\"message\":\"User does not exist.\"}");
        }
    }

    private static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer")) return "";
        return auth.substring("Bearer".length()).trim();
    }

    private static String body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** Reads a flat JSON object whose values are strings or numbers. */
    private static Map<String, String> parseJsonStrings(String json) {
        Map<String, String> map = new HashMap<>();
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("\"([^\"]+)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[-0-9.]+)").matcher(json);
        while (m.find()) {
            map.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(2));
        }
        return map;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
