package ixravio;

public interface SyncCallback {

    void onItemsLoaded(ErrorCode[] modifiedCredentials);

    void onStatusChanged(int code);
}
