package binder

import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * `source to consumer using mapper`: connects at once, as ComposeFactory.create does.
 */
infix fun <Out, In> Pair<ObservableSource<out Out>, Consumer<in In>>.using(mapper: (Out) -> In?): Disposable =
    ComposeFactory.create(this, mapper)
