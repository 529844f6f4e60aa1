// Stand-in for the DingTalk robot webhook and the SMS gateway, which can't be reached here.
// Run it as `java stubs/NoticeServer.java [port]` (default 8090): it listens on localhost,
// prints each request's path and body, and answers {"errcode":0,"errmsg":"ok"}.
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class NoticeServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println(exchange.getRequestURI().getPath() + " " + body);
            // Always errcode 0; the real DingTalk webhook reports failures with nonzero errcodes.
            byte[] reply = "{\"errcode\":0,\"errmsg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.out.println("NoticeServer listening on http://localhost:" + port);
    }
}
