/*
 * Single-method contract for releasing what an implementer holds.
 */
package ixravio;

public
interface Disposable2
{
    void dispose();
}
