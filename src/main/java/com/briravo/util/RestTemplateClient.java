package com.briravo.util;

import com.briravo.model.Notice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.client.RestTemplate;

/**
 * POSTs each notice as JSON to one URL; a failure propagates to the caller.
 */
public class RestTemplateClient implements Client {

    private static final Logger log = LoggerFactory.getLogger(RestTemplateClient.class);

    /**
     * Default settings, shared by every send.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    private final String url;

    public RestTemplateClient(String url) {
        this.url = url;
    }

    @Override
    public void doSend(Notice notice) {
        // A 4xx or 5xx reply throws before logging; an empty reply body logs as null.
        String reply = restTemplate.postForObject(url, notice, String.class);
        log.info("notice sent to {}, reply: {}", url, reply);
    }
}
