package com.briravo.util;

import com.briravo.model.CalmaNotice;

/**
 * Turns a notice into the text that a sender delivers.
 */
@FunctionalInterface
public interface CalmaNoticeTextResolver<T extends CalmaNotice> {
    /**
     * Both senders call this once per notice and send the result unchanged.
     */
    String resolve(T notice);
}
