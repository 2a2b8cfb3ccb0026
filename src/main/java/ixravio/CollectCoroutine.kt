/*
 * Passes the scope and flow collector straight to the debounce collector's apply.
 */
package ixravio

import kotlinx.coroutines.CoroutineScope

suspend fun collectCoroutine(
	value: CoroutineScope,
	collector: DebounceCollector,
	input: FlowCollector
) {
	collector.apply(value, input)
}
