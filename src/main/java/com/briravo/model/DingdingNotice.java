/*
 * Holds a DingTalk robot text message; its JSON body comes from the msgtype getter and the Text
 * record holding the content.
 */
package com.briravo.model;

import lombok.Getter;

/**
 * A DingTalk robot text message: {"msgtype":"text","text":{"content":"..."}}.
 */
@Getter
public class DingdingNotice extends Notice {

    private final String msgtype = "text";

    private final Text text;

    public DingdingNotice(String content) {
        this.text = new Text(content);
    }

    public record Text(String content) {
    }
}
