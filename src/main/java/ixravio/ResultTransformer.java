/*
 * Single-method interface turning an arbitrary object into a Result.
 */
package ixravio;

public interface ResultTransformer {
    Result run(Object obj);
}
