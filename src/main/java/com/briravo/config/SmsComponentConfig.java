package com.briravo.config;

import com.briravo.anno.ConditionOnCalmaExceptionNotice;
import com.briravo.model.CalmaNotice;
import com.briravo.util.CalmaNoticeTextResolver;
import com.briravo.util.Client;
import com.briravo.util.NoticeSendComponent;
import com.briravo.util.RestTemplateClient;
import com.briravo.util.SmsNoticeSendComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Active only when calma.sms.enable is "true"; like the DingTalk sender, its sender is also gated by
 * ConditionOnCalmaExceptionNotice.
 */
@Configuration
@ConditionalOnProperty(prefix="calma.sms",name="enable", havingValue = "true")
public class SmsComponentConfig {

    private static final Logger log = LoggerFactory.getLogger(SmsComponentConfig.class);

    /**
     * Missing-bean check is against any NoticeSendComponent, so with a DingTalk component already
     * there only one sender wins.
     */
    @Bean
    @ConditionalOnMissingBean(NoticeSendComponent.class)
    @ConditionOnCalmaExceptionNotice
    public SmsNoticeSendComponent<CalmaNotice> smsNoticeComponent(CalmaNoticeTextResolver<CalmaNotice> resolver, Client client) {
        log.info("-----------------》》》》》短信通知开启《《《《《《《-------------------------");
        return new SmsNoticeSendComponent<>(resolver, client);
    }

    @Bean
    @ConditionalOnMissingBean
    public Client smsClient(@Value("${calma.sms.url}") String url) {
        return new RestTemplateClient(url);
    }
}
