package unnamed

import kotlinx.coroutines.CoroutineScope

// Emits on the owner's emitter with the given delay, in the scope it is invoked with.
internal class DelayedEmission(
    val owner: Source,
    val delay: Delay
) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing the function type lets instances stand in for suspend lambdas.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.emitter.emit(scope, delay)
    }
}
