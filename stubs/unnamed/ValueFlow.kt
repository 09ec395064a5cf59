// Plain stand-in for kotlinx.coroutines' Flow, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed

interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
