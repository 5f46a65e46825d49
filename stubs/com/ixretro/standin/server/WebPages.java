// Stand-in for the app's back end: the region's web pages (terms of service, privacy policy,
// feedback, live-view help) whose addresses the server list gives (assets/serviceTestList.json:
// http://127.0.0.1:<port>/privacy.html ...). Plain HTML, not the REST envelope. The 4G top-up
// page at the region's flow_recharge address and at the old devices' fixed top-up address is the
// one the app ships (src/main/assets/flowRecharge), as the back end serves its H5 bundles.
package com.ixretro.standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class WebPages {

    private WebPages() {
    }

    /** Serves each page at its path on the server. */
    public static void install(HttpServer server) {
        page(server, "/service.html", "Terms of service", "The terms under which the service is provided.");
        page(server, "/privacy.html", "Privacy policy", "What the app collects, why, and how long it is kept.");
        page(server, "/feedback.html", "Feedback", "Tell us what went wrong or what you would like.");
        page(server, "/help/live.html", "Live view help", "If live view does not start, check that the camera is online.");
        shipped(server, "/flow_recharge/index.html", "flowRecharge/index.html");
        shipped(server, "/app/test_flowRecharge/index.html", "flowRecharge/index.html");
    }

    /** Serves a page of the app's assets (the build's working folder holds src/main/assets). */
    private static void shipped(HttpServer server, String path, String asset) {
        server.createContext(path, exchange -> answer(exchange, path,
                Files.readAllBytes(Paths.get("src/main/assets", asset))));
    }

    private static void page(HttpServer server, String path, String title, String text) {
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> answer(exchange, path, html));
    }

    private static void answer(HttpExchange exchange, String path, byte[] html) throws IOException {
        // A context matches every path it prefixes; only the page itself is served.
        boolean found = path.equals(exchange.getRequestURI().getPath()) && "GET".equalsIgnoreCase(exchange.getRequestMethod());
        byte[] body = found ? html : "not found".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", found ? "text/html; charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
