/*
 * Generic supplier contract: get returns a value of type T.
 */
package ixravio;

public
interface ValueProvider2<T>
{
    T get();
}
