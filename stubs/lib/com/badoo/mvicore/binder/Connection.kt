// Stand-in for Badoo MVICore's binder connections (served by no registry): `source to consumer using mapper`
// feeds each value of the source, mapped, to the consumer; a null mapping is dropped.
package com.badoo.mvicore.binder

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

class Connection<Out : Any, In : Any>(
    val from: ObservableSource<out Out>,
    val to: Consumer<in In>,
    val transformer: (Out) -> In?
)

infix fun <Out : Any, In : Any> Pair<ObservableSource<out Out>, Consumer<in In>>.using(transformer: (Out) -> In?): Connection<Out, In> =
    Connection(first, second, transformer)
