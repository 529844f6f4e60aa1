package com.briravo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Entry point; component scanning from this package picks up the config classes under
 * com.briravo.config.
 */
@SpringBootApplication
public class CommonTestProjectApplication {

    public static void main(String[] args) {
        SpringApplication.run(CommonTestProjectApplication.class, args);
    }
}
