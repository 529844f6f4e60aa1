/*
 * Starts the full application against a local HTTP server, publishes one CalmaEvent and checks the
 * JSON body that arrives. Before each test the server starts on a free port, the test points the
 * DingTalk webhook or the SMS URL at it through command-line arguments, and afterwards the server
 * is stopped. publish closes the context before reading, so the request must already have arrived
 * by then.
 */
package com.briravo;

import com.briravo.event.CalmaEvent;
import com.briravo.model.CalmaNotice;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Publishes a CalmaEvent in the program's own context and reads what reaches a local far end.
 */
class NoticeDeliveryTest {

    /**
     * Thread-safe, since the server's handler thread appends while the test thread reads.
     */
    private final List<byte[]> bodies = new CopyOnWriteArrayList<>();

    private HttpServer server;

    private String farEnd;

    @BeforeEach
    void startFarEnd() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for farEnd.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(exchange.getRequestBody().readAllBytes());
            // A length of -1 sends the 200 reply with an empty body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        farEnd = "http://localhost:" + server.getAddress().getPort();
    }

    @AfterEach
    void stopFarEnd() {
        server.stop(0);
    }

    private JsonNode publish(String... args) throws Exception {
        try (ConfigurableApplicationContext context = SpringApplication.run(CommonTestProjectApplication.class, args)) {
            context.publishEvent(new CalmaEvent(this, new CalmaNotice(new IllegalStateException("disk full"), "shop")));
        }
        // Exactly one POST is expected for each publish.
        assertThat(bodies).hasSize(1);
        return new ObjectMapper().readTree(bodies.get(0));
    }

    @Test
    void dingTalkRobotGetsTextMessage() throws Exception {
        JsonNode body = publish("--calma.dingding.webhook=" + farEnd);
        assertThat(body.get("msgtype").asText()).isEqualTo("text");
        assertThat(body.get("text").get("content").asText()).contains("shop", "disk full");
    }

    @Test
    void smsGatewayGetsPhoneNumbersAndText() throws Exception {
        // DingTalk is switched off so that only the SMS request reaches the server.
        JsonNode body = publish("--calma.dingding.enable=false", "--calma.sms.enable=true",
                "--calma.sms.url=" + farEnd, "--calma.sms.phone-numbers=13900000000");
        assertThat(body.get("phoneNumbers").asText()).isEqualTo("13900000000");
        assertThat(body.get("content").asText()).contains("shop", "disk full");
    }
}
