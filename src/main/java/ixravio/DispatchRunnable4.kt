package ixravio

/**
 * kind picks the action, and target and argument are cast to the types that action expects. A
 * mismatched pair throws ClassCastException. The other kinds wait in DispatchRunnable4.2.kt.
 */
class DispatchRunnable4(private val kind: Int, private val target: Any, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            12 -> (target as com.welnotix.mid.MidAuthFlow).showLockStrategy(
                argument as com.welnotix.mid.lock.LockStrategy
            )
        }
    }
}
