/*
 * Turns a CampaignsResponse into a Maybe. The campaigns are streamed and kept only if they pass
 * two filters, one built from the app dependencies and one from the cache key. They are then run
 * through the three stored functions, gathered into a list sorted with CampaignComparator, and
 * streamed again so that only the first item is taken. That item, if any, is flattened through a
 * CacheFetcher built from the same dependencies and cache key. An empty stream yields an empty
 * Maybe.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFlattenIterable;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Flowable;

public final class FetchAndFlattenFunction implements ApplyFunction {
    public final AppDependencies appDependencies;
    public final String cacheKey;
    public final ApplyFunction reducer;
    public final ApplyFunction observableSource;
    public final ApplyFunction resultMapper;

    public FetchAndFlattenFunction(AppDependencies appDependencies, String str, ContentFilterMapper reducer, ContentStepMapper observableSource, ResultMapper2 resultMapper2) {
        this.appDependencies = appDependencies;
        this.cacheKey = str;
        this.reducer = reducer;
        this.observableSource = observableSource;
        this.resultMapper = resultMapper2;
    }

    @Override
    public final Object apply(Object obj) {
        CampaignsResponse campaignsResponse = (CampaignsResponse) obj;
        AppDependencies appDependencies = this.appDependencies;
        // Calling getClass fails fast with a NullPointerException if the dependencies are null.
        appDependencies.getClass();
        Flowable campaigns = Flowable.fromIterable(campaignsResponse.getCampaigns());
        Flowable filtered = RxJavaPlugins.onAssembly(new FlowableFilter(campaigns, new DropdownAccessibilityDelegate(appDependencies)));
        String cacheKey = this.cacheKey;
        Flowable mapped = RxJavaPlugins.onAssembly(new FlowableFilter(filtered, new CacheKeyFilter(cacheKey)))
                .h(reducer)
                .h(observableSource)
                .h(resultMapper);
        CampaignComparator comparator = new CampaignComparator();
        // Collect into a list, sort it, then emit its items again
        Flowable listed = RxJavaPlugins.onAssembly(new FlowableToListSingle(mapped)).z();
        Functions.ListSorter sorter = new Functions.ListSorter<>(comparator);
        Flowable sorted = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.b(listed, sorter));
        int bufferSize = Flowable.BUFFER_SIZE;
        // Throws IllegalArgumentException if the buffer size is not positive, before it becomes
        // the prefetch size for the flattening operator.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Flowable flattened = RxJavaPlugins.onAssembly(new FlowableFlattenIterable(sorted, bufferSize));
        // Sorting needs the whole list first, so nothing reaches this point until the filtered
        // stream completes.
        Maybe first = RxJavaPlugins.onAssembly(new FlowableFirstMaybe(flattened));
        CacheFetcher cacheFetcher = new CacheFetcher(appDependencies, cacheKey, 1);
        return RxJavaPlugins.onAssembly(new MaybeFlatten(first, cacheFetcher));
    }
}
