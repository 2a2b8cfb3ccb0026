/*
 * Abstract base that stores a single int, fixed at construction, for its subclasses.
 */
package ixravio;

public abstract class ValueHolder4 {
  public final int value;

  public ValueHolder4(int value) {
    this.value = value;
  }
}
