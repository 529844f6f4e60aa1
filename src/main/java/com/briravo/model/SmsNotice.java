/*
 * Carries the phone numbers and message text; Lombok supplies the getters and the two-argument
 * constructor.
 */
package com.briravo.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * An SMS request: {"phoneNumbers":"...","content":"..."}.
 */
@Getter
@AllArgsConstructor
public class SmsNotice extends Notice {

    private final String phoneNumbers;

    private final String content;
}
