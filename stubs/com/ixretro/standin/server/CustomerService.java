// Stand-in for the customer-service chat platform at AppConfig.HFBaseUrl ("https://hf.app-vendor.example/",
// served by the start host's TLS front door): its log-in (POST /api/login, SelfService.loginHF) and the
// chat page the app opens with the token it hands out (GET /mobile/chat?app=…&token=…). The log-in is
// signed with the key pair the platform issued to the app (AppConfig); its visitor is the back end's
// signed-in user of that name. The chat itself (agents, messages) is not rebuilt: the page greets the visitor.
package com.ixretro.standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixretro.common.config.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class CustomerService {

    private final StandInState state;
    /** The chat tokens handed out, with the visitor each belongs to. */
    private final Map<String, Long> visitors = new ConcurrentHashMap<>();

    private CustomerService(StandInState state) {
        this.state = state;
    }

    static void install(StandInRestServer rest, HttpServer server, StandInState state) {
        CustomerService service = new CustomerService(state);
        rest.routeAbsolute("POST", "/api/login", service::login);
        server.createContext("/mobile/chat", service::chatPage);
    }

    /**
     * The body's email, from and user_name, signed as "email=…&from=…&user_name=…" (HMAC-SHA256, Base64)
     * in the Authorization header "<access key>;<signature>"; answers {"token"} for the chat page.
     */
    private Object login(StandInRestServer.Request request) throws Exception {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String name = body.has("user_name") ? body.get("user_name").getAsString() : "";
        String signed = "email=" + (body.has("email") ? body.get("email").getAsString() : "")
                + "&from=" + (body.has("from") ? body.get("from").getAsString() : "") + "&user_name=" + name;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(AppConfig.kHFAccessSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String expected = AppConfig.kHFAccessKey + ";" + Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        if (!expected.equals(request.header("Authorization"))) {
            throw new StandInException(401, "signature does not match");
        }
        StandInState.User user = state.signedInUserNamed(name);
        if (user == null) {
            throw new StandInException(StandInCodes.ACCOUNT_NOT_FOUND, "no signed-in user of that name");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        visitors.put(token, user.uid);
        return Collections.singletonMap("token", token);
    }

    /** The chat page of a token's visitor; an unknown token gets 403. */
    private void chatPage(HttpExchange exchange) throws IOException {
        Long uid = visitors.get(StandInRestServer.parseQuery(exchange.getRequestURI().getRawQuery()).getOrDefault("token", ""));
        StandInState.User user = uid == null ? null : state.userByUid(uid);
        String text = user == null ? "This chat has ended. Open customer service again from the app."
                : "Hello " + user.nickname + ", how can we help? Write your question below and an agent answers here.";
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Customer service</title></head><body><h1>Customer service</h1><p>" + text + "</p>"
                + (user == null ? "" : "<textarea name=\"message\"></textarea><button>Send</button>")
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(user == null ? 403 : 200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
    }
}
