/*
 * Contract for writing a value with a context object; it may fail with IOException.
 */
package ixravio;

import java.io.IOException;

public
interface Encoder2
{
    void encode(Object value, Object context) throws IOException;
}
