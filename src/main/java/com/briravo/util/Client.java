/*
 * Single-method transport that delivers a notice, so a lambda can implement it.
 */
package com.briravo.util;

import com.briravo.model.Notice;

@FunctionalInterface
public interface Client {
    void doSend(Notice notice);
}
