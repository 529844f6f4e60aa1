/*
 * Checks, with only the configuration classes loaded and a client bean that records each notice in
 * a list rather than sending it, which beans the enable properties produce, that a caller's own
 * text resolver wins, and how the project name is chosen. Each case starts from the shared runner,
 * which switches on exception notice and DingTalk, and then layers extra properties or
 * configuration on top. A later value for the same property replaces the earlier one.
 */
package com.briravo;

import com.briravo.config.DingComponentConfig;
import com.briravo.config.DingdingExceptionNoticeSendConfig;
import com.briravo.config.ListenerConfig;
import com.briravo.config.SmsComponentConfig;
import com.briravo.event.CalmaEvent;
import com.briravo.listener.CalmaNotifier;
import com.briravo.model.CalmaExceptionNotice;
import com.briravo.model.CalmaNotice;
import com.briravo.model.DingdingNotice;
import com.briravo.model.Notice;
import com.briravo.util.CalmaNoticeTextResolver;
import com.briravo.util.Client;
import com.briravo.util.NoticeSendComponent;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The switches, the text resolver and the project name, on the config classes alone.
 */
class CalmaSettingsTest {

    /**
     * Filled by the Client lambda; JUnit makes a fresh test instance for each method by default,
     * so counts don't carry over between tests.
     */
    private final List<Notice> sent = new ArrayList<>();

    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withBean(Client.class, () -> sent::add)
            .withUserConfiguration(DingdingExceptionNoticeSendConfig.class, DingComponentConfig.class, SmsComponentConfig.class)
            .withPropertyValues("calma.exceptionnotice.enabled=true", "calma.dingding.enable=true");

    @Test
    void switchesLeaveOutWhatTheyGate() {
        // With exception notice switched off, no sender, resolver or notice bean may appear, even
        // with SMS enabled.
        runner.withPropertyValues("calma.exceptionnotice.enabled=false", "calma.sms.enable=true").run(context -> assertThat(context)
                .doesNotHaveBean(NoticeSendComponent.class)
                .doesNotHaveBean(CalmaNoticeTextResolver.class)
                .doesNotHaveBean(CalmaExceptionNotice.class));
        // A value other than "true" counts as off: the context must still start, but with no
        // sender.
        runner.withPropertyValues("calma.dingding.enable=yes", "calma.sms.enable=yes").run(context -> assertThat(context)
                .hasNotFailed()
                .doesNotHaveBean(NoticeSendComponent.class));
        // With no sender available, adding the listener configuration must fail, and the failure
        // must name calmaNotifier.
        runner.withPropertyValues("calma.dingding.enable=yes").withUserConfiguration(ListenerConfig.class)
                .run(context -> assertThat(context).getFailure().hasMessageContaining("calmaNotifier"));
        // With DingTalk and SMS both enabled, exactly one sender bean is expected and the notifier
        // is created.
        runner.withPropertyValues("calma.sms.enable=true").withUserConfiguration(ListenerConfig.class)
                .run(context -> assertThat(context).hasSingleBean(NoticeSendComponent.class).hasSingleBean(CalmaNotifier.class));
    }

    @Test
    void userResolverDecidesTheText() {
        // A user-supplied resolver replaces the default one; the assertion after run expects the
        // notice to have been delivered before the context closed.
        runner.withBean(CalmaNoticeTextResolver.class, () -> notice -> "own text").withUserConfiguration(ListenerConfig.class)
                .run(context -> context.publishEvent(new CalmaEvent(this, new CalmaNotice(new RuntimeException(), "shop"))));
        // Exactly one notice must arrive, as a DingTalk message that carries the resolver's text
        // unchanged.
        assertThat(sent).singleElement().extracting(notice -> ((DingdingNotice) notice).getText().content()).isEqualTo("own text");
    }

    @Test
    void projectNameFallsBackToApplicationNameThenProject() {
        // Precedence: an explicit project-name first, then spring.application.name, then the
        // literal "project".
        assertProjectName("shop", "calma.exceptionnotice.project-name=shop", "spring.application.name=billing");
        assertProjectName("billing", "spring.application.name=billing");
        assertProjectName("project");
    }

    private void assertProjectName(String expected, String... properties) {
        // Each call runs a fresh context with only the given properties added to the shared ones.
        runner.withPropertyValues(properties)
                .run(context -> assertThat(context.getBean(CalmaExceptionNotice.class).getProjectName()).isEqualTo(expected));
    }
}
