/*
 * A Kotlin zero-argument function type whose invoke returns an untyped Object.
 */
package ixravio;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0<Object> {
  Object invoke();
}
