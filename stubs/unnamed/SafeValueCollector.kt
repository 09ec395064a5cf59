// Plain stand-in for kotlinx.coroutines' SafeCollector, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed

import kotlin.coroutines.CoroutineContext

class SafeValueCollector(val collector: ValueCollector, val collectContext: CoroutineContext) : ValueCollector {
    fun releaseIntercepted() {
    }
}
