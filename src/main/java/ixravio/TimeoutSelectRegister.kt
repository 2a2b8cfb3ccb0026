package ixravio

/**
 * Registers a timeout clause of a select: a non-positive timeout selects at once, otherwise
 * a task is scheduled on the context's delay support or the default one.
 */
class TimeoutSelectRegister(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReference(arity, owner, name, signature, flags), TriFunction {

    /**
     * A single shared instance serves as the register function of TimeoutClause.
     */
    companion object {
        @JvmField
        val INSTANCE = TimeoutSelectRegister(3, TimeoutClause::class.java, "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val clause = p1 as TimeoutClause
        val select = p2 as SelectClause
        val tParam = clause.timeMillis
        val unit = UnitValue.INSTANCE

        // A zero or negative timeout selects at once and schedules no task.
        if (tParam <= 0L) {
            (select as SelectImplementation).result = unit
        } else {
            val handler = DispatchTask(select, clause, 12, false)
            val selectImpl = select as SelectImplementation
            val delayKey = MainDispatcherLoader.MAIN
            val context = selectImpl.context
            val element = context.get(delayKey)
            // The context element under this key is used only if it is a DataChannel; otherwise
            // DefaultDelay schedules the task.
            val delay = element as? DataChannel

            // The returned handle is kept on the select as its disposable handle.
            selectImpl.disposableHandle = (delay ?: DefaultDelay.INSTANCE).openSession(tParam, handler, context)
        }

        return unit

    }

}
