/*
 * Implements one apply function whose behaviour depends on kind. Kind 0 turns a ProfileHolder into
 * a Single campaign result, or a fixed status-1 result when the campaign toggle is off. Kind 1
 * turns a ResultComposer into a stream that composes it with a labelled snapshot, maps it, and
 * saves it through the repository, ending as a completion signal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;

public final class ChainedOperator implements ApplyFunction {
    /**
     * Chooses the branch in apply. Context and extra are cast to different types in each branch,
     * so pairing a kind with the wrong objects fails with ClassCastException only when apply runs,
     * not at construction.
     */
    public final int kind;
    public final Object context;
    public final Object extra;

    public ChainedOperator(int kind, Object context, Object extra) {
        this.kind = kind;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        Object context = this.context;
        switch (kind) {
            case 0: {
                AppDependencies dependencies = (AppDependencies) context;
                Single profileCall = (Single) extra;
                ProfileHolder profileHolder = (ProfileHolder) obj;
                Single result;
                // When the toggle is off, no request is made. The result is a CampaignResult with
                // status code 1, the same value used below as the fallback when the request chain
                // ends empty.
                if (!dependencies.campaignToggle.isEnabled()) {
                    GeneratedMessageLite.Builder builder = CampaignResult.newBuilder();
                    builder.copyOnWrite();
                    CampaignResult.setStatusCode((CampaignResult) builder.instance, 1L);
                    result = Single.just((CampaignResult) builder.build());
                } else {
                    FilterFunction filter = new FilterFunction(7);
                    // FilterFunction(7) gates profileCall. If it drops the value, the chain is
                    // empty and switchIfEmpty supplies the status-1 result.
                    Single filtered = RxJavaPlugins.onAssembly(new FilteredSingle2(profileCall, filter));
                    CampaignRequestFunction request = new CampaignRequestFunction(dependencies, profileHolder, 1);
                    Single requested = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.maybe.a_2(filtered, request));
                    GeneratedMessageLite.Builder builder = CampaignResult.newBuilder();
                    builder.copyOnWrite();
                    CampaignResult.setStatusCode((CampaignResult) builder.instance, 1L);
                    Single2 mapped = requested.switchIfEmpty(Single.just((CampaignResult) builder.build())).map(new ResultUnwrapFunction()).map(new CampaignMappingFunction(dependencies, 1));
                    CampaignCache campaignCache = dependencies.campaignCache;
                    // The cache write is mapped before tracking, so the tracker only sees values
                    // that have already been mapped and written.
                    Single cached = mapped.map(new CacheWriteFunction(campaignCache, 1));
                    CampaignTracker campaignTracker = dependencies.campaignTracker;
                    // An error from the request, mapping, cache write or tracking is logged by
                    // ErrorLogConsumer and then replaced by EmptySingle2 instead of reaching the
                    // subscriber. The disabled-toggle branch has no such handler.
                    result = cached.map(new TrackingFunction(campaignTracker, 0)).doOnError(new ErrorLogConsumer(1)).onErrorResumeNext(RxJavaPlugins.onAssembly(EmptySingle2.INSTANCE));
                }
                return result;
            }
            case 1: {
                TimestampedStatusRepository repository = (TimestampedStatusRepository) context;
                TimedLabel label = (TimedLabel) extra;
                ResultComposer status = (ResultComposer) obj;
                ResultComposer defaultStatus = TimestampedStatusRepository.DEFAULT_STATUS;
                // The status is composed with the label's text and a fresh snapshot, then filtered
                // through LabelFilter. If the filter drops it, the fallback snapshot is emitted
                // instead.
                EventStream updates = EventStream.just(status.composeWith(label.getLabel(), repository.createSnapshot()));
                LabelFilter labelFilter = new LabelFilter(repository, label);
                EventStream filtered = RxJavaPlugins.onAssembly(new FilteringStream(updates, labelFilter));
                // createSnapshot reads the clock on every call, so this fallback and the snapshot
                // composed above can carry different timestamps.
                EventStream fallback = EventStream.just(repository.createSnapshot());
                if (fallback == null) {
                    throw new NullPointerException("other is null");
                }
                EventStream withFallback = RxJavaPlugins.onAssembly(new FallbackStream(filtered, fallback));
                StatusUpdateFunction statusUpdate = new StatusUpdateFunction(status, label);
                EventStream mappedStream = RxJavaPlugins.onAssembly(new MappingStream(withFallback, statusUpdate));
                RepositoryFunction saveFunction = new RepositoryFunction(repository, 17);
                // Each mapped update is handed to RepositoryFunction(repository, 17). The returned
                // stream signals completion rather than emitting values.
                return RxJavaPlugins.onAssembly(new ObservableFlatMapCompletableCompletable(mappedStream, saveFunction));
            }
            default:
                return ((ExceptionHandler.Kind) null).handle((ExceptionHandler) context, (ExceptionHandler.Kind) extra, (Throwable) obj);
        }
    }
}
