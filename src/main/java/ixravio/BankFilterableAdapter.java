package ixravio;

/**
 * A list adapter whose rows the query dialog's search field filters (BankSearchWatcher casts its
 * adapter to this type, then to BankListAdapter).
 */
public interface BankFilterableAdapter {
}
