/*
 * Writes int, long or object values against field descriptors. Each add returns a ValueWriter so
 * that calls can chain, and any add may throw IOException.
 */
package ixravio;

import java.io.IOException;

public interface ValueWriter {

    ValueWriter add(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ValueWriter add(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ValueWriter add(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
