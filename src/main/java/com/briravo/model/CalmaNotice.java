package com.briravo.model;

import lombok.Getter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;

/**
 * An exception of a project, with the time it was noticed.
 */
@Getter
public class CalmaNotice extends Notice {

    private final Throwable exception;

    private final String projectName;

    /**
     * Set at construction, not at sending, so a queued notice keeps its own time.
     */
    private final LocalDateTime createTime = LocalDateTime.now();

    public CalmaNotice(Throwable exception, String projectName) {
        this.exception = exception;
        this.projectName = projectName;
    }

    /**
     * Project name, time, then the exception with its causes and stack trace.
     */
    public String createText() {
        StringWriter trace = new StringWriter();
        // A null exception fails here with a NullPointerException, not in the constructor.
        exception.printStackTrace(new PrintWriter(trace));
        return "project: " + projectName + "\ntime: " + createTime + "\n" + trace;
    }
}
