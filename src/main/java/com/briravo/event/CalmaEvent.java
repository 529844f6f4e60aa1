package com.briravo.event;

import com.briravo.model.CalmaNotice;

import org.springframework.context.ApplicationEvent;

/**
 * Published by a caller to have its notice sent.
 */
public class CalmaEvent extends ApplicationEvent {

    private final CalmaNotice notice;

    /**
     * A null source makes EventObject throw; a null notice is kept as given.
     */
    public CalmaEvent(Object source, CalmaNotice notice) {
        super(source);
        this.notice = notice;
    }

    public CalmaNotice getNotice() {
        return notice;
    }
}
