/*
 * Each run creates its own MutableStringHolder and has the fetched ResultHandler2 handle a
 * ScopedCollector built from it.
 */
package ixravio

class FlowCollectJob(
    private val getter: ApiSource,
    private val collector: ValueCollector<Any?>,
) : suspend (JobScope) -> Unit {
    override suspend fun invoke(scope: JobScope) {
        val latestEmitted = MutableStringHolder()
        (getter.fetched as ResultHandler2<Any>).handle(
            ScopedCollector(latestEmitted, scope, getter, collector)
        )
    }
}
