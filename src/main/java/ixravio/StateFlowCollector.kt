/*
 * Stores each non-loading value in latestEmitted. On a loading result it rethrows any closed
 * cause. Otherwise it passes the stored value to the collector, turning SDK_INT_VALUE_3 into null
 * by identity check, then resets the holder to ERROR_CODE_TWO.
 */
package ixravio

class StateFlowCollector(
    private val collector: ValueCollector<Any?>,
    private val latestEmitted: MutableStringHolder,
) : suspend (ReceiveResult) -> Unit {
    override suspend fun invoke(result: ReceiveResult) {
        val value = result.value
        val isLoading = value is LoadingResult
        if (!isLoading) {
            latestEmitted.value = value
        }
        if (isLoading) {
            val cause = (value as? ClosedState)?.cause
            if (cause != null) {
                throw cause
            }
            val latest = latestEmitted.value
            if (latest != null) {
                collector.emit(latest.takeIf { it !== AppConstants.SDK_INT_VALUE_3 })
            }
            latestEmitted.value = AppConstants.ERROR_CODE_TWO
        }
    }
}
