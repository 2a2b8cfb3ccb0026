/*
 * Holds a result handler and, when run, passes EmptyEmitter to its handle method.
 */
package ixravio

internal class SuspendCallContinuation(handler: ResultHandlerImpl) {

    private val owner: ResultHandler2 = handler

    suspend fun run() {
        owner.handle(EmptyEmitter)
    }
}
