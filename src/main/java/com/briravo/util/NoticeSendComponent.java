/*
 * Sender contract limited to CalmaNotice subtypes, so a lambda can implement it.
 */
package com.briravo.util;

import com.briravo.model.CalmaNotice;

@FunctionalInterface
public interface NoticeSendComponent<T extends CalmaNotice> {
    void send(T notice);
}
