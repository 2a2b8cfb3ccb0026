package ixravio

import kotlinx.coroutines.flow.FlowCollector

class LatestValueEmitter(private val flow: FlowCollector<Any?>, private val holder: MutableStringHolder) {
    suspend fun emitLatest() {
        // UNSET is the sentinel standing in for a stored null
        val data: Any? = if (holder.value === MathUtils.UNSET) null else holder.value
        flow.emit(data)
        // This is reached only after emit returns, so a failed emit keeps the value.
        holder.value = null
    }
}
