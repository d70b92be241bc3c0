// Stand-in for androidx.room.RxRoom (androidx.room:room-rxjava2, not served at the build's Room
// 2.6.1): the RxJava 2 queries of the generated DAOs. A Flowable query runs once on subscription and
// again each time the InvalidationTracker reports a write to one of its tables, on the database's
// query executor; a query that gives null emits nothing for that run.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    private static final Object CHANGED = new Object();

    private RxRoom() {
    }

    /** One run of the query when subscribed; an EmptyResultSetException from it is the error. */
    public static <T> Single<T> createSingle(Callable<T> query) {
        return Single.fromCallable(query);
    }

    /** The query's result now and after every change of the tables. */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, String[] tableNames, Callable<T> query) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Maybe<T> run = Maybe.fromCallable(query);
        return changes(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(change -> run);
    }

    /** The same as createFlowable, under the name some DAOs call it by. */
    public static <T> Flowable<T> a(RoomDatabase database, String[] tableNames, Callable<T> query) {
        return createFlowable(database, tableNames, query);
    }

    /** One item when subscribed and one after each write to the tables; the newest wins when late. */
    private static Flowable<Object> changes(RoomDatabase database, String[] tableNames) {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(CHANGED);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isCancelled()) {
                emitter.onNext(CHANGED);
            }
        }, BackpressureStrategy.LATEST);
    }
}
