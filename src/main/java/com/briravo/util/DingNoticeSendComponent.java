package com.briravo.util;

import com.briravo.model.CalmaNotice;
import com.briravo.model.DingdingNotice;

import lombok.RequiredArgsConstructor;

/**
 * Sends the resolved text as a DingTalk robot text message.
 */
@RequiredArgsConstructor
public class DingNoticeSendComponent<T extends CalmaNotice> implements NoticeSendComponent<T> {

    private final CalmaNoticeTextResolver<T> resolver;

    private final Client client;

    @Override
    public void send(T notice) {
        // Resolving runs first; an exception from the resolver or the client propagates out of
        // send.
        client.doSend(new DingdingNotice(resolver.resolve(notice)));
    }
}
