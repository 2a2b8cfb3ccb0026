/*
 * Returns the inherited value field from getValue and answers clone with the result of the
 * inherited copy().
 */
package ixravio;

public final class CloneableNode2
  extends RegistryAllExtensions
  implements ValueProvider4
{
  @Override
  public final CoroutineScopeRef getValue()
  {
    return value;
  }
  
  @Override
  public final Object clone()
  {
    return copy();
  }
  
  public CloneableNode2(CoroutineScopeRef paramValue)
  {
    super(paramValue);
  }
}
