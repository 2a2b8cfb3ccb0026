/*
 * Declares a single method that takes a FlowCollector and a Continuation2 and returns an Object.
 */
package ixravio;

public interface ResultHandler2 {
    Object handle(FlowCollector flowCollector, Continuation2 continuation2);
}
