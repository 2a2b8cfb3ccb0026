/*
 * Callback that receives one BrokerListData through handleResult.
 */
package ixravio;

public interface ResultHandler {
    void handleResult(BrokerListData data);
}
