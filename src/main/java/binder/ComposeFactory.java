package binder;

import com.badoo.mvicore.binder.Connection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Joins a source to a consumer through a mapper (a feature's states to a view, a view's events to
 * the feature): each value is mapped and handed on; a value the mapper maps to null is dropped.
 */
public final class ComposeFactory {
    private ComposeFactory() {
    }

    /**
     * Connects at once; the returned Disposable ends the connection.
     */
    public static <Out, In> Disposable create(Pair<? extends ObservableSource<? extends Out>, ? extends Consumer<? super In>> connection,
            Function1<? super Out, ? extends In> mapper) {
        Consumer<? super In> consumer = connection.getSecond();
        return Observable.wrap((ObservableSource<Out>) connection.getFirst()).subscribe(value -> {
            In mapped = mapper.invoke(value);
            if (mapped != null) {
                consumer.accept(mapped);
            }
        });
    }

    public static <Out, In> Disposable compose(Pair<? extends ObservableSource<? extends Out>, ? extends Consumer<? super In>> connection,
            Function1<? super Out, ? extends In> mapper) {
        return create(connection, mapper);
    }

    /**
     * A connection for a Binder, which connects it for as long as its lifecycle runs.
     */
    public static <Out, In> Connection<Out, In> bind(Pair<? extends ObservableSource<? extends Out>, ? extends Consumer<? super In>> connection,
            Function1<? super Out, ? extends In> mapper) {
        return new Connection<>(connection.getFirst(), connection.getSecond(), mapper::invoke);
    }
}
