/*
 * Supplies a Listener through getFunctionDelegate to whoever needs one.
 */
package ixravio;

public interface FunctionDelegateProvider {
    Listener getFunctionDelegate();
}
