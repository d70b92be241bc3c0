/*
 * Holds a status that starts as an empty source and is read from remoteSource on demand. It also
 * builds snapshots stamped with the clock's current time.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;

public final class TimestampedStatusRepository {
    public static final ResultComposer DEFAULT_STATUS = ResultComposer.getDefaultInstance();
    /**
     * Starts empty, so the first getStatus reads from remoteSource. The field is public and
     * mutable.
     */
    public Single<ResultComposer> cachedStatus = RxJavaPlugins.onAssembly(EmptySingle2.INSTANCE);
    public final ResourceProvider2 remoteSource;
    public final Clock3 clock;

    public TimestampedStatusRepository(ResourceProvider2 remoteSource, Clock3 clock) {
        this.remoteSource = remoteSource;
        this.clock = clock;
    }

    // Uses the cached status if present, otherwise reads it from the remote source
    public final Single<ResultComposer> getStatus() {
        Single<ResultComposer> cachedStatus = this.cachedStatus;
        MessageParser<ResultComposer> parser = ResultComposer.parser();
        ResourceProvider2 remoteSource = this.remoteSource;
        // The remote read runs lazily inside fromCallable. The mapper and the error handler both
        // receive this repository.
        return cachedStatus.switchIfEmpty(Single.fromCallable(new SubjectCallable(0, remoteSource, parser)).map(new CacheStatusMapper(this, 5))).doOnError(new ClearOnErrorFunction(this, 1));
    }

    public final StatusSnapshot createSnapshot() {
        GeneratedMessageLite.Builder builder = StatusSnapshot.newBuilder();
        builder.copyOnWrite();
        // The counter is always zero here; only the timestamp differs between snapshots.
        StatusSnapshot.setCounter((StatusSnapshot) builder.instance, 0L);
        long now = this.clock.now();
        builder.copyOnWrite();
        StatusSnapshot.setTimestamp((StatusSnapshot) builder.instance, now);
        return (StatusSnapshot) builder.build();
    }
}
