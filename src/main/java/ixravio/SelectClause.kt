/*
 * Holds one select clause: its owning instance, parameter, callbacks and a cleanup handle.
 * tryRegister runs processResult to get a follow-up function, dispose releases the handle, and
 * invokeClause calls clauseObject as a suspend function.
 */
package ixravio

@Suppress(
    "UNCHECKED_CAST"
)
internal class SelectClause(
    val select: SelectInstance,
    val param: Any?,
    val block: Function3<*, *, *, Unit>,
    val onCancellation: Function3<*, *, *, Unit>?,
    val result: Any?,
    val clauseObject: Any?,
    val processResult: Function3<SelectRegistrar, Any?, Any?, Any?>?
) {
    /**
     * Stays -1 until a slot index is assigned. dispose passes it to LinkedSegment.onCancellation.
     */
    var index = -1
    /**
     * dispose treats a LinkedSegment and a Disposable handle differently and does nothing for null
     * or any other value.
     */
    var handle: Any? = null


    /**
     * Returns null when processResult is null; otherwise casts its result to a one-argument
     * function, which throws for a non-null value of another type.
     */
    fun tryRegister(
        disposable: SelectRegistrar,
        causeToken: Any?
    ): Function1<*, *>? =
        processResult?.invoke(disposable, result, causeToken) as Function1<*, *>?

    @Suppress(
        "UNCHECKED_CAST"
    )
    fun dispose() {
        val disposable = handle
        if (disposable is LinkedSegment)
            disposable.onCancellation(index, select.context)
        else
            (disposable as? Disposable)?.dispose()
    }

    @Suppress(
        "UNCHECKED_CAST",
        "USELESS_CAST"
    )
    suspend fun invokeClause(
        param: Any?
    ): Any? = // the marker result means the block takes no argument
        if (this.result === INVOKE_PARAM)
            (this.clauseObject as suspend () -> Any?)()
        else
            (this.clauseObject as suspend (Any?) -> Any?)(param)
}
