/*
 * Combines bo0 and ListInvoker and adds a get mapping an object to a value.
 */
package ixravio;

/**
 * 依傳入的物件取得對應值
 *
 */
public interface ValueLookup extends bo0, ListInvoker {
	Object get(Object obj);
}
