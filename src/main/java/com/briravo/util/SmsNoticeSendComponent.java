/*
 * Resolves a notice to text and hands the client an SmsNotice addressed to the configured phone
 * numbers.
 */
package com.briravo.util;

import com.briravo.model.CalmaNotice;
import com.briravo.model.SmsNotice;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Value;

/**
 * Sends the resolved text as an SMS to calma.sms.phone-numbers.
 */
@RequiredArgsConstructor
public class SmsNoticeSendComponent<T extends CalmaNotice> implements NoticeSendComponent<T> {

    private final CalmaNoticeTextResolver<T> resolver;

    private final Client client;

    /**
     * Spring sets this field after construction, so an instance built outside a Spring context
     * keeps it null.
     */
    @Value("${calma.sms.phone-numbers}")
    private String phoneNumbers;

    @Override
    public void send(T notice) {
        client.doSend(new SmsNotice(phoneNumbers, resolver.resolve(notice)));
    }
}
