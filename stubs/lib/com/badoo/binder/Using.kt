// Stand-in for the `using` of Badoo Binder (com.badoo.binder, served by no registry), for the callers that import
// it from there: the same connection as com.badoo.mvicore.binder.using.
package com.badoo.binder

import com.badoo.mvicore.binder.Connection
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

infix fun <Out : Any, In : Any> Pair<ObservableSource<out Out>, Consumer<in In>>.using(transformer: (Out) -> In?): Connection<Out, In> =
    Connection(first, second, transformer)
