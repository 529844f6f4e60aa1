package com.briravo.config;

import com.briravo.anno.ConditionOnCalmaExceptionNotice;
import com.briravo.model.CalmaExceptionNotice;
import com.briravo.model.CalmaNotice;
import com.briravo.util.CalmaNoticeTextResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Supplies the default text resolver that both the DingTalk and SMS senders require as a
 * constructor argument, and binds CalmaExceptionNotice.
 */
@Configuration
@EnableConfigurationProperties(CalmaExceptionNotice.class)
@ConditionOnCalmaExceptionNotice
public class DingdingExceptionNoticeSendConfig {

    /**
     * A user-defined resolver bean replaces this one because of ConditionalOnMissingBean.
     */
    @Bean
    @ConditionalOnMissingBean
    public CalmaNoticeTextResolver calmaNoticeTextResolver() {
        return CalmaNotice::createText;
    }
}
