/*
 * Wraps a conflated broadcast channel as a send channel whose Deferred side resolves to true once
 * any value has been sent.
 */
package app.channel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.SendChannel

class ChannelDeferredJob<T>(
    private val channel: ConflatedBroadcastChannel<T> = ConflatedBroadcastChannel(),
    private val deferred: CompletableDeferred<Boolean> = CompletableDeferred(),
) : SendChannel<T> by channel, Deferred<Boolean> by deferred {
    // Marks the deferred as completed as soon as the first element is sent.
    override suspend fun send(element: T) {
        deferred.complete(true)
        channel.send(element)
    }

    /**
     * Closing closes only the channel, so the deferred stays incomplete if nothing was sent first.
     */
    override fun close(cause: Throwable?): Boolean {
        return channel.close(cause)
    }
}
