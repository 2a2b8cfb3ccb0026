/*
 * Yields source() first, then transformer applied to each previous item, and stops at the first
 * null; each item is computed lazily on hasNext or next.
 */
package ixravio

class GeneratorIterator<T : Any>(val generator: SequenceWrapper<T>) : Iterator<T> {

    /**
     * -2 means nothing fetched yet, -1 the last item was consumed, 0 the sequence ended, and 1
     * that nextItem is ready.
     */
    private var nextState: Int = -2

    private var nextItem: T? = null

    private fun computeNext() {
        val next: T? = if (nextState == -2)
            generator.source()
        else {
            generator.transformer(nextItem!!)
        }
        nextItem = next
        nextState = if (next == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) {
            computeNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }

        val result = nextItem
        nextState = -1

        return result!!
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            computeNext()
        }
        return nextState == 1
    }
}
