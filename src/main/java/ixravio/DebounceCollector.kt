/*
 * Debounces an upstream flow as a suspend state machine: invoke starts a fresh copy, and
 * invokeSuspend launches a producer coroutine that sends upstream values into a channel, then
 * loops on a select. Each pass races receiving the next value against a timeout clause for the
 * pending value, whose length comes from timeoutFn. The pending value sits in one
 * MutableStringHolder that the select blocks also get, and label plus the saved fields tell a
 * resume where to continue.
 */
package ixravio

/**
 * Collects the upstream flow and emits a value downstream only once its timeout passes
 * without a newer value arriving; a zero timeout emits at once.
 */
class DebounceCollector(val timeoutFn: BooleanCallback, val upstream: Flow, completion: Continuation?) : SuspendLambda(3, completion), TriFunction {

    /**
     * These fields keep the loop's locals across suspensions; at label 0 downstreamRef holds the
     * CoroutineScope and sourceFlow the downstream collector, while at labels 1 and 2
     * downstreamRef holds the collector and sourceFlow the channel.
     */
    var pendingHolder: MutableStringHolder? = null
    var timeoutRef: SlotPoolRef? = null
    /**
     * 0 starts collecting, 1 resumes after a zero-timeout emit, 2 resumes after a select; any
     * other value throws.
     */
    var label: Int = 0
    var sourceFlow: Any? = null
    var downstreamRef: Any? = null

    /**
     * A new instance per collection gives each collector its own state; scope and downstream go
     * where label 0 reads them.
     */
    override fun invoke(scope: Any?, collector: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val downstream = collector as FlowCollector
        val continuation = completion as Continuation
        val debounceCollector = DebounceCollector(timeoutFn, upstream, continuation)
        debounceCollector.downstreamRef = coroutineScope
        debounceCollector.sourceFlow = downstream

        return debounceCollector.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val holder: MutableStringHolder
        val channel: ReceiveChannel
        val collector: FlowCollector
        var timeout: SlotPoolRef? = null
        // 1: look at the latest value, 2: clear it after it was emitted at once
        var step: Int
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val scope = downstreamRef as CoroutineScope
                collector = sourceFlow as FlowCollector
                // The producer runs in a context derived from the caller's scope and feeds the
                // channel the select receives from.
                val productor = ChannelProducer(upstream, null)
                val context = EmptyContext.INSTANCE
                val values = ChannelFactory.create(0, 1, 4)
                val producerContext = CoroutineContexts.newCoroutineContext(scope, context)
                val producer = ProducerCoroutine(producerContext, values)
                producer.start(1, producer, productor)
                // Starts empty, so the first select registers only the receive clause.
                holder = MutableStringHolder()
                channel = producer
                step = 1
            }
            1 -> {
                timeout = timeoutRef
                holder = pendingHolder!!
                channel = sourceFlow as ReceiveChannel
                collector = downstreamRef as FlowCollector
                ResultUtils.throwOnFailure(result)
                step = 2
            }
            2 -> {
                holder = pendingHolder!!
                channel = sourceFlow as ReceiveChannel
                collector = downstreamRef as FlowCollector
                ResultUtils.throwOnFailure(result)
                step = 1
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            val currentTimeout: SlotPoolRef
            if (step == 1) {
                var lastValue: Any? = holder.value
                // The upstream has finished
                if (lastValue === FlowMarkers.DONE_MARKER) {
                    return UnitValue.INSTANCE
                }
                currentTimeout = SlotPoolRef()
                var emitted = false
                if (lastValue != null) {
                    val nullMarker = FlowMarkers.NULL_MARKER
                    // NULL_MARKER stands for a null upstream value and becomes null again before
                    // timeoutFn and emit see it.
                    if (lastValue === nullMarker) {
                        lastValue = null
                    }
                    currentTimeout.value = (timeoutFn.invoke(lastValue) as Number).toLong()
                    val timeoutEval = currentTimeout.value
                    require(timeoutEval >= 0L) { "Debounce timeout should not be negative" }
                    // A zero timeout emits at once; a timeoutFn returning 0 for every value passes
                    // each value straight through.
                    if (timeoutEval == 0L) {
                        var pending: Any? = holder.value
                        if (pending === nullMarker) {
                            pending = null
                        }
                        // State is saved first because emit may suspend, and the resume at label 1
                        // then clears the holder in the step-2 branch.
                        downstreamRef = collector
                        sourceFlow = channel
                        pendingHolder = holder
                        timeoutRef = currentTimeout
                        label = 1
                        if (collector.emit(pending, this) === suspended) {
                            return suspended
                        }
                        emitted = true
                    }
                }
                // Cleared so the value just emitted is not emitted again by a timeout clause.
                if (emitted) {
                    holder.value = null
                }
            } else {
                holder.value = null
                currentTimeout = timeout!!
            }

            val select = SelectImplementation(context)
            // With timeoutFn returning 300 for the pending value, the select either fires
            // TimeoutEmitBlock after 300 ms or first receives a newer value and runs
            // ReceiveResultBlock with the same holder.
            if (holder.value != null) {
                val timeoutMillis = currentTimeout.value
                val onTimeout = TimeoutEmitBlock(null, collector, holder)
                val timeoutClause = TimeoutClause(timeoutMillis)
                val register = TimeoutSelectRegister.INSTANCE
                val processResult = DummyResultProcessor.INSTANCE
                select.register(SelectClauseData(select, timeoutClause, register, processResult, SelectSymbols.CLAUSE_0_PARAM, onTimeout, null), false)
            }
            val receiveClause = channel.receiveCatchingClause()
            val onReceive = ReceiveResultBlock(null, collector, holder)
            select.register(SelectClauseData(select, receiveClause.clauseOwner, receiveClause.registerFunction as TriFunction, receiveClause.processResultFunction as TriFunction, null, onReceive, receiveClause.cancellationFunction as TriFunction?), false)
            downstreamRef = collector
            sourceFlow = channel
            pendingHolder = holder
            // A resume at label 2 starts at step 1, which computes a fresh timeout, so none is
            // kept.
            timeoutRef = null
            label = 2
            // A clause that was already selected while registering completes at once
            val selectResult = if (SelectImplementation.stateUpdater.get(select) is SelectClauseData) select.complete(this) else select.awaitSelection(this)
            if (selectResult === suspended) {
                return suspended
            }
            // A select that finished without suspending goes straight back to reading the holder.
            step = 1
        }
    }

}
