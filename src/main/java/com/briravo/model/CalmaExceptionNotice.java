/*
 * Holds the calma.exceptionnotice settings: the on switch, the listen type and the project name.
 */
package com.briravo.model;

import com.briravo.enumeration.ListenType;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.PropertySource;

@Data
@ConfigurationProperties(prefix = "calma.exceptionnotice")
@PropertySource(value = {"classpath:application.yml"})
public class CalmaExceptionNotice extends Notice{

    // Stays false unless calma.exceptionnotice.enabled is set to true.
    private boolean enabled = false;

    // Falls back to COMMON when the property is absent.
    protected ListenType listenType = ListenType.COMMON;

    // Resolved through nested placeholders: project-name if set, else spring.application.name,
    // else the literal project. For example, with only spring.application.name=shop the value is
    // shop.
    @Value("${calma.exceptionnotice.project-name:${spring.application.name:project}}")
    private String projectName;

    public boolean isEnabled() {
        return enabled;
    }

    public ListenType getListenType() {
        return listenType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListenType(ListenType listenType) {
        this.listenType = listenType;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
