/*
 * Registers the listener that passes each published CalmaEvent to the single NoticeSendComponent
 * bean. No property gates it.
 */
package com.briravo.config;

import com.briravo.listener.CalmaNotifier;
import com.briravo.model.CalmaNotice;
import com.briravo.util.NoticeSendComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ListenerConfig {

    private static final Logger log = LoggerFactory.getLogger(ListenerConfig.class);

    @ConditionalOnMissingBean
    @Bean
    public CalmaNotifier calmaNotifier(NoticeSendComponent<CalmaNotice> component) {
        log.info("-----------------》》》》》监听开启《《《《《《《-------------------------");
        return new CalmaNotifier(component);
    }
}
