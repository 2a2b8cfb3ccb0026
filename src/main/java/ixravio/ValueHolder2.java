/*
 * Holds one UriDataFetcher, fixed at construction, in a public final field.
 */
package ixravio;

public final class ValueHolder2 {
  public final UriDataFetcher value;
  
  public ValueHolder2(UriDataFetcher fetcher)
  {
    value = fetcher;
  }
}
