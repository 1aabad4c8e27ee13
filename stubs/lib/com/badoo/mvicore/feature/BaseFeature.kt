// Stand-in for Badoo MVICore's BaseFeature (com.github.badoo.mvicore, served by no registry), written from this
// app's callers: a wish becomes an action, the actor turns it into effects, the reducer folds each effect into
// the state, then the post-processor may trigger a further action and the news publisher may emit news.
package com.badoo.mvicore.feature

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

open class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    bootstrapper: (() -> ObservableSource<out Action>)? = null,
    private val wishToAction: (Wish) -> Action,
    private val actor: (State, Action) -> ObservableSource<out Effect>,
    private val reducer: (State, Effect) -> State,
    private val postProcessor: ((Action, Effect, State) -> Action?)? = null,
    private val newsPublisher: ((Action, Effect, State) -> News?)? = null
) : Consumer<Wish>, ObservableSource<State>, Disposable {

    private val stateSubject = BehaviorSubject.createDefault(initialState)
    private val newsSubject = PublishSubject.create<News>()
    private val disposables = CompositeDisposable()

    val state: State
        get() = stateSubject.value!!

    val news: ObservableSource<News>
        get() = newsSubject

    init {
        bootstrapper?.invoke()?.subscribe(object : Observer<Action> {
            override fun onSubscribe(d: Disposable) { disposables.add(d) }
            override fun onNext(action: Action) = execute(action)
            override fun onError(e: Throwable) = throw e
            override fun onComplete() {}
        })
    }

    override fun accept(wish: Wish) = execute(wishToAction(wish))

    private fun execute(action: Action) {
        if (disposables.isDisposed) return
        actor(state, action).subscribe(object : Observer<Effect> {
            override fun onSubscribe(d: Disposable) { disposables.add(d) }
            override fun onNext(effect: Effect) = apply(action, effect)
            override fun onError(e: Throwable) = throw e
            override fun onComplete() {}
        })
    }

    @Synchronized
    private fun apply(action: Action, effect: Effect) {
        if (disposables.isDisposed) return
        val newState = reducer(state, effect)
        stateSubject.onNext(newState)
        postProcessor?.invoke(action, effect, newState)?.let { execute(it) }
        newsPublisher?.invoke(action, effect, newState)?.let { newsSubject.onNext(it) }
    }

    override fun subscribe(observer: Observer<in State>) = stateSubject.subscribe(observer)

    override fun dispose() = disposables.dispose()

    override fun isDisposed() = disposables.isDisposed
}
