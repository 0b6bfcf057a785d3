/*
 * Stand-in for the call server that SSGCall_interface.getPost posts to: it pairs callers into rooms.
 * The first caller gets a new random room id, which then waits for a partner; the next caller gets
 * that same room; then a new room starts. The answer is the room id as a JSON string.
 * Run: java stubs/server/CallServer.java [port] (8089, the port of the server_url setting).
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class CallServer {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static String waitingRoom;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/call", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String room = match();
            System.out.println("call [" + form + "] -> room " + room);
            byte[] body = ("\"" + room + "\"").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Call server on port " + port);
    }

    private static synchronized String match() {
        if (waitingRoom == null) {
            waitingRoom = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
            return waitingRoom;
        }
        String room = waitingRoom;
        waitingRoom = null;
        return room;
    }
}
