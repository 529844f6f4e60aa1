/*
 * Concrete listener with no added behaviour, built by ListenerConfig around the chosen sender.
 */
package com.briravo.listener;

import com.briravo.model.CalmaNotice;
import com.briravo.util.NoticeSendComponent;

public class CalmaNotifier extends AbstractCalmaNotifier{
    public CalmaNotifier(NoticeSendComponent<CalmaNotice> noticeSendComponent) {
        super(noticeSendComponent);
    }
}
