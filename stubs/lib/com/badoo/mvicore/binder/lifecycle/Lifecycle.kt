// Stand-in for Badoo MVICore's binder lifecycle (served by no registry): a Binder connects on BEGIN and
// disconnects on END.
package com.badoo.mvicore.binder.lifecycle

import io.reactivex.ObservableSource

interface Lifecycle : ObservableSource<Lifecycle.Event> {
    enum class Event { BEGIN, END }
}
