// Stand-in for androidx.datastore.rxjava3.RxDataStore (datastore-rxjava3, not served here): the RxJava
// face of a served androidx.datastore DataStore, through kotlinx-coroutines-rx3.
package androidx.datastore.rxjava3;

import androidx.datastore.core.DataStore;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.rx3.RxAwaitKt;
import kotlinx.coroutines.rx3.RxConvertKt;
import kotlinx.coroutines.rx3.RxSingleKt;

public final class RxDataStore<T> {
    private final DataStore<T> delegate;
    private final CoroutineScope scope;

    private RxDataStore(DataStore<T> delegate, CoroutineScope scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    public static <T> RxDataStore<T> create(DataStore<T> delegate, CoroutineScope scope) {
        return new RxDataStore<>(delegate, scope);
    }

    /** The stored data, then every change. */
    public Flowable<T> data() {
        return RxConvertKt.asFlowable(delegate.getData(), scope.getCoroutineContext());
    }

    /** Replaces the data, atomically, with what transform's Single gives for the current data. */
    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        // rxSingle takes no Job: the Single's subscription owns the update.
        return RxSingleKt.rxSingle(scope.getCoroutineContext().minusKey(Job.Key), (coroutineScope, continuation) ->
                delegate.updateData((current, inner) -> {
                    Single<T> next;
                    try {
                        next = transform.apply(current);
                    } catch (Throwable e) {
                        throw Exceptions.propagate(e);
                    }
                    return RxAwaitKt.await(next, inner);
                }, continuation));
    }
}
