/*
 * Represents a composite context as an immutable left-leaning chain: `element` holds the newest
 * entry and `left` holds everything older. Lookups, removal and equality walk this chain
 * iteratively from newest to oldest, while `fold` recurses and visits oldest first. `plus` and
 * `toString` delegate their per-element work to folder functions held by `LifecycleObserver2`.
 */
package ixravio

import java.io.Serializable

/**
 * The innermost `left` must be a plain `ContextElement`, because `equals` casts it to one.
 */
public class CoroutineContextCombined(
    @JvmField val element: ContextElement,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineContextCombined) return false

        // `thisSize` counts the entries of `other`, while `size` below counts those of `this`.
        // Each starts at 2 because the innermost node holds two entries; for example, (A, (B, C))
        // counts 3.
        var thisSize = 2
        var actualThis: CoroutineContextCombined = other
        while (true) {
            actualThis.left.takeIf { it is CoroutineContextCombined }?.let {
                thisSize++
                actualThis = it as CoroutineContextCombined
            } ?: break
        }

        var size = 2
        var actualThat: CoroutineContextCombined = this
        while (true) {
            actualThat.left.takeIf { it is CoroutineContextCombined }?.let {
                size++
                actualThat = it as CoroutineContextCombined
            } ?: break
        }

        if (thisSize != size) return false

        // Once the counts match, every entry of `this` must be found in `other` by key. For
        // example, (A, (B, C)) equals (C, (A, B)), since order does not matter.
        var current = this
        while (true) {
            val element: ContextElement = current.element
            if (other[element.key] != element) return false
            val next: CoroutineContextCombined? = current.left as? CoroutineContextCombined
            if (next == null) {
                val last = current.left as ContextElement
                return other[last.key] == last
            }
            current = next
        }
    }

    /**
     * Recursing into `left` first means the oldest element is folded first and `element` last.
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), this.element)

    /**
     * Walks the chain in a loop instead of recursing, returning the newest match. The final `left`
     * answers for the innermost element.
     */
    override operator fun <E : ContextElement> get(key: Key<E>): E? {
        var combined: CoroutineContextCombined = this
        while (true) {
            val first: E? = combined.element[key]
            if (first != null) return first
            val next: CoroutineContextCombined = combined.left as? CoroutineContextCombined ?: break
            combined = next
        }
        return combined.left[key]
    }

    /**
     * The recursion sums the hashes of all elements, so equal contexts in a different order hash
     * alike, which is consistent with `equals`.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * If the key is found at this node, the node is dropped and `left` is returned. An unchanged
     * `left` means the key was absent, so `this` is reused; a `left` that collapses to
     * `EmptyContext` leaves just `element`.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        this.element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CoroutineContextCombined(element, newLeft)
        }
    }

    /**
     * Adding `EmptyContext` returns `this` unchanged; otherwise each element of `context` is
     * folded in through `plusFolder`.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this
        else context.fold(this as CoroutineContext, LifecycleObserver2.plusFolder)

    override fun toString(): String =
        "[" + fold("", LifecycleObserver2.toStringFolder) + "]"
}
