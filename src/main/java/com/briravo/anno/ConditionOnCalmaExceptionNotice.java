package com.briravo.anno;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Matches only when calma.exceptionnotice.enabled is "true".
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@ConditionalOnProperty(prefix = "calma.exceptionnotice", name = "enabled", havingValue = "true")
public @interface ConditionOnCalmaExceptionNotice {
}
