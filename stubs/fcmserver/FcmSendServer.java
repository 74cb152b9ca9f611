// Local replacement for the FCM legacy send endpoint (POST <base>/fcm/send), an outside server
// that can't be had here. A small HTTP server on 127.0.0.1 takes each message ({"to": token,
// "data": {...}}) and, when "to" is this install's registration token, hands it as a RemoteMessage
// to the app's FirebaseMessagingService classes (those the manifest registers for
// com.google.firebase.MESSAGING_EVENT), the way the system delivers a push. Point the app's
// NotiClient base URL setting at url().
package fcmserver;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The send endpoint on a free local port. */
public final class FcmSendServer {
    private final HttpServer server;

    private FcmSendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static FcmSendServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        FcmSendServer sendServer = new FcmSendServer(server);
        server.createContext("/fcm/send", sendServer::handle);
        server.start();
        return sendServer;
    }

    /** The base URL to give the client, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int success = 0;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            // The Authorization header is never checked, unlike the FCM legacy endpoint, which
            // answers 401 without a valid server key.
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
            } else {
                JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                String to = body.has("to") ? body.get("to").getAsString() : "";
                if (to.equals(Tasks.await(FirebaseMessaging.getInstance().getToken()))) {
                    RemoteMessage.Builder builder = new RemoteMessage.Builder(to);
                    if (body.has("data") && body.get("data").isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("data").entrySet()) {
                            builder.addData(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                        }
                    }
                    deliver(builder.build());
                    success = 1;
                }
            }
        } catch (Exception e) {
            status = 400;
        }
        // Only success and failure are sent; the FCM reply also carries multicast_id,
        // canonical_ids and a results array.
        byte[] answer = ("{\"success\":" + success + ",\"failure\":" + (1 - success) + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    // On the main thread, as the system calls a service: each registered messaging service is made
    // with the application as its base context and given the message.
    private static void deliver(RemoteMessage message) {
        Context app = FirebaseApp.getInstance().getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            for (ResolveInfo info : app.getPackageManager().queryIntentServices(event, 0)) {
                try {
                    FirebaseMessagingService service = (FirebaseMessagingService)
                            Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                    attach.setAccessible(true);
                    attach.invoke(service, app);
                    service.onCreate();
                    service.onMessageReceived(message);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
