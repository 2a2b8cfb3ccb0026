/*
 * Calls the source's action, cast to TriFunction, with the stored key and value.
 */
package ixravio

internal class FlowCollectAction(private val source: ApiSource, private val key: wb0, private val value: Any?) {

    suspend fun run() {
        (source.action as TriFunction).apply(key, value)
    }
}
