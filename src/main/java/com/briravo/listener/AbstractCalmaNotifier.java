/*
 * Spring calls onApplicationEvent for each published CalmaEvent, and the notice the event carries
 * goes unchanged to the sender given at construction.
 */
package com.briravo.listener;

import com.briravo.event.CalmaEvent;
import com.briravo.model.CalmaNotice;
import com.briravo.util.NoticeSendComponent;

import org.springframework.context.ApplicationListener;

public abstract class AbstractCalmaNotifier implements ApplicationListener<CalmaEvent> {

    /**
     * Set once in the constructor; private final, so subclasses cannot replace it.
     */
    private final NoticeSendComponent<CalmaNotice> noticeSendComponent;

    public AbstractCalmaNotifier(NoticeSendComponent<CalmaNotice> noticeSendComponent) {
        this.noticeSendComponent = noticeSendComponent;
    }

    @Override
    public void onApplicationEvent(CalmaEvent calmaEvent) {
         send(calmaEvent.getNotice());
    }

    private void send(CalmaNotice notice) {
        noticeSendComponent.send(notice);
    }
}
