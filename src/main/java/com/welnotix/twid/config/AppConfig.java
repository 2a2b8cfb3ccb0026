package com.welnotix.twid.config;

/**
 * The settings of the certificate client; ConfigStore holds them.
 */
public interface AppConfig {
}
