/*
 * Single-method interface that hands a ConfigTarget to its implementation.
 */
package ixravio;

public interface Configurable {
    void configure(ConfigTarget configTarget);
}
