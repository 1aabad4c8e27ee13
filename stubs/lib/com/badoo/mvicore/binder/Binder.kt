// Stand-in for Badoo MVICore's Binder (served by no registry): holds connections from sources to consumers.
// Without a lifecycle they run from bind() to dispose(); with one, they run between each BEGIN and END.
package com.badoo.mvicore.binder

import com.badoo.mvicore.binder.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class Binder(lifecycle: Lifecycle? = null) : Disposable {
    private val connections = mutableListOf<Connection<*, *>>()
    private val active = CompositeDisposable()
    private val lifecycleDisposable = CompositeDisposable()
    private var running = lifecycle == null

    init {
        if (lifecycle != null) {
            lifecycleDisposable.add(Observable.wrap(lifecycle).distinctUntilChanged().subscribe { event ->
                when (event) {
                    Lifecycle.Event.BEGIN -> { running = true; connections.forEach { connect(it) } }
                    Lifecycle.Event.END -> { running = false; active.clear() }
                    else -> Unit
                }
            })
        }
    }

    fun <T : Any> bind(connection: Pair<ObservableSource<out T>, Consumer<in T>>) =
        bind(Connection<T, T>(connection.first, connection.second) { it })

    fun <Out : Any, In : Any> bind(connection: Connection<Out, In>) {
        if (isDisposed) return
        connections += connection
        if (running) connect(connection)
    }

    private fun <Out : Any, In : Any> connect(connection: Connection<Out, In>) {
        active.add(Observable.wrap(connection.from).subscribe { value ->
            connection.transformer(value)?.let { connection.to.accept(it) }
        })
    }

    fun clear() {
        connections.clear()
        active.clear()
    }

    override fun dispose() {
        lifecycleDisposable.dispose()
        active.dispose()
    }

    override fun isDisposed() = active.isDisposed
}
