package aisserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AIS server that BasePath.Base_URL names (a fixed address that can't be had
 * here). A small HTTP server on this machine, JDK only: it answers
 * POST {base}/ais/getShipPositionByNMI, base being /api/, with
 * {"error_code":0,"result":{"shipPoints":[...]}} built from a ship file, one ship a line:
 * "lon lat courseOverGround speedOverGround" (degrees, degrees, degrees, knots; '#' starts a
 * comment line). The file is read on every request.
 *
 * Run: java stubs/ais/aisserver/AisServer.java SHIP_FILE [PORT]  (PORT 0 or none: a free one),
 * then start the app with -Dseachart.base.url=http://127.0.0.1:PORT/api/
 */
public class AisServer {

    public static HttpServer start(final String shipFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/ais/getShipPositionByNMI", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    exchange.sendResponseHeaders(405, -1);
                    exchange.close();
                    return;
                }
                byte[] body = reply(Files.readAllLines(Paths.get(shipFile), StandardCharsets.UTF_8))
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    static String reply(List<String> lines) {
        StringBuilder ships = new StringBuilder();
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\s+");
            if (ships.length() > 0) {
                ships.append(',');
            }
            ships.append(String.format(Locale.ROOT,
                    "{\"lon\":%s,\"lat\":%s,\"courseOverGround\":%s,\"speedOverGround\":%s}",
                    Double.parseDouble(f[0]), Double.parseDouble(f[1]),
                    Double.parseDouble(f[2]), Double.parseDouble(f[3])));
        }
        return "{\"error_code\":0,\"result\":{\"shipPoints\":[" + ships + "]}}";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("AIS stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }
}
