/*
 * Registers the DingTalk notice sender and the HTTP client it sends through, but only when
 * calma.dingding.enable is exactly "true". The client is built from calma.dingding.webhook, and
 * the sender pairs it with the injected text resolver.
 */
package com.briravo.config;

import com.briravo.anno.ConditionOnCalmaExceptionNotice;
import com.briravo.model.CalmaNotice;
import com.briravo.util.CalmaNoticeTextResolver;
import com.briravo.util.Client;
import com.briravo.util.DingNoticeSendComponent;
import com.briravo.util.NoticeSendComponent;
import com.briravo.util.RestTemplateClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix="calma.dingding",name="enable", havingValue = "true")
public class DingComponentConfig {

    private static final Logger log = LoggerFactory.getLogger(DingComponentConfig.class);
    /**
     * Skipped when a NoticeSendComponent bean already exists or when
     * ConditionOnCalmaExceptionNotice does not match, so only one sender is active.
     */
    @Bean
    @ConditionalOnMissingBean
    @ConditionOnCalmaExceptionNotice
    public NoticeSendComponent<CalmaNotice> registerSendComponent(CalmaNoticeTextResolver<CalmaNotice> resolver, Client client){
        log.info("-----------------》》》》》钉钉通知开启《《《《《《《-------------------------");
        return new DingNoticeSendComponent<>(resolver, client);
    }

    @Bean
    @ConditionalOnMissingBean
    public Client dingClient(@Value("${calma.dingding.webhook}") String webhook) {
        // If another Client bean is registered first, this method is skipped and the webhook URL
        // goes unused.
        return new RestTemplateClient(webhook);
    }
}
