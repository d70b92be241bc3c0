package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.solraren.android.Solraren;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit.GetPopInitUseCase;

import consent.ui.fragment.SearchListFragment;

import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeToFlowable;
import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Executor;

/**
 * One class that implements several single-method callbacks. Most methods ignore type and cast
 * target to one fixed class. apply(Object) and c instead switch on type to pick both the cast and
 * the action. A caller must pair the target's runtime class with the method and type it invokes,
 * or a ClassCastException follows.
 */
public final class SwitchingDelegate implements BitmapMapper, SearchView.l, CallbackToFutureAdapter.b, com.google.android.material.tabs.d.b, com.solraren.android.sdk.p1, ViewPredicate, ReturnableRunnable, StringConverter {
    /**
     * Read only by apply(Object), which handles 0, 1, 2 and any other value, and by c, which
     * handles 1 and any other value.
     */
    public final int type;
    /**
     * The object every method casts and acts on.
     */
    public final Object target;

    public SwitchingDelegate(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(Object o) {
        // Passes the target as a View, with the argument cast to the expected type, to a static
        // call.
        Solraren.a((View) this.target, (com.solraren.android.sdk.ma) o);
    }

    @Override
    public final Object apply(final String s) {
        // Reads the boolean stored under the given key and yields false when the key is missing.
        return ((Preferences2) this.target).preferences.getBoolean(s, false);
    }

    @Override
    public final Object apply(final Object o) {

        switch (this.type) {
            // Non-Exception throwables such as Errors are wrapped in RuntimeException, so the
            // callback always receives an Exception. An empty Maybe is returned, so the failure
            // ends quietly downstream.
            case 0: {
                final ErrorCallback errorCallback = (ErrorCallback) this.target;
                final Throwable t = (Throwable) o;
                if (t instanceof Exception) {
                    errorCallback.onError((Exception) t);
                } else {
                    errorCallback.onError(new RuntimeException(t));
                }
                return RxJavaPlugins.onAssembly(EmptyMaybeCallable.INSTANCE);
            }
            // Builds the campaign fetch for the trigger string s. It prepares a cache read, the
            // impressions and the installation id and token, then picks a forced service fetch or
            // a cache-first fetch. The result is returned as a Flowable.
            case 1: {
                final AppDependencies appDependencies = (AppDependencies) this.target;
                final String s = (String) o;
                final CampaignCache cache = appDependencies.cache;
                final CampaignCacheCallable cacheCallable = new CampaignCacheCallable(cache, 1);
                final RxMaybe cachedValue = RxJavaPlugins.onAssembly(new MaybeFromCallableSource(cacheCallable));
                final ProtoParser<CampaignsResponse> parser = CampaignsResponse.parser();
                final ProtoStorage storage = cache.storage;
                // The in-memory cache is tried first. Only when it is empty is storage read, and a
                // value found there is written back into the cache.
                final RxMaybe withStorage = cachedValue.switchIfEmpty(RxMaybe.fromCallable(new StorageReadCallable(0, storage, parser)).doOnSuccess(new CacheUpdateConsumer(cache, 1)));
                final ResponseValidator validator = new ResponseValidator(cache, 7);
                // After the validator filter, cache errors are logged and replaced by an empty
                // Maybe, so a failed read falls through to the service fetch instead of ending the
                // stream.
                final RxMaybe cacheRead = RxJavaPlugins.onAssembly(new MaybeFilterSource(withStorage, validator)).doOnError(new CacheEventConsumer(cache, 0)).doOnSuccess(new CacheHitLogger(1)).doOnError(new CacheErrorLogger(0))
                        .onErrorResumeNext(RxJavaPlugins.onAssembly(EmptyMaybeCallable.INSTANCE));

                final CacheEventConsumer serviceResultConsumer = new CacheEventConsumer(appDependencies, 1);
                final StreamFunction streamFunction = new StreamFunction(appDependencies, 13);
                final EventFunction eventFunction = new EventFunction(appDependencies, s, 0);
                final ResultMapper2 resultMapper = new ResultMapper2(0);
                final FetchAndFlattenFunction fetchAndFlatten = new FetchAndFlattenFunction(appDependencies, s, streamFunction, eventFunction, resultMapper);
                // Both errors and emptiness become the default impression list, so the later steps
                // always get a list.
                final RxMaybe impressions = appDependencies.impressionStorage.getAllImpressions().doOnError(new ImpressionErrorLogger()).defaultIfEmpty(ImpressionList.getDefaultInstance()).onErrorResumeNext(RxMaybe.just(ImpressionList.getDefaultInstance()));
                final InstallationsApi installations = appDependencies.installations;
                final PendingTask id = installations.getId();
                final Executor ioExecutor;
                // The id and token tasks are adapted to Maybes that complete on the I/O executor.
                final RxMaybe idMaybe = RxMaybe.create(new TaskMaybeSource(id, ioExecutor = appDependencies.ioExecutor));
                final PendingTask token = installations.getToken();
                final RxMaybe tokenMaybe = RxMaybe.create(new TaskMaybeSource(token, ioExecutor));
                final InstallationCombiner combiner = new InstallationCombiner();
                // These explicit null checks throw NullPointerException with these messages before
                // any zipping is set up.
                if (idMaybe == null) {
                    throw new NullPointerException("source1 is null");
                }
                if (tokenMaybe == null) {
                    throw new NullPointerException("source2 is null");
                }
                final FunctionAdapters.ArrayFunction zipper = FunctionAdapters.toFunction(combiner);
                final RxMaybeSource[] sources = {idMaybe, tokenMaybe};
                // The zip emits only when both the id and the token emit. If either is empty, the
                // zipped Maybe completes empty.
                final RxMaybe zipped = RxJavaPlugins.onAssembly(new MaybeZipArray(zipper, sources));
                final RxScheduler scheduler = appDependencies.schedulers.io;
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Work after the zip is moved to the I/O scheduler.
                final RxMaybe installationIds = RxJavaPlugins.onAssembly(new MaybeObserveOn(zipped, scheduler));
                final ChainedOperator chainedOperator = new ChainedOperator(0, appDependencies, installationIds);
                final InAppMessagingSettings preferences = appDependencies.preferences;
                RxFlowable result;
                // On a fresh install, the forced fetch happens only when s is ON_FOREGROUND;
                // otherwise it depends on testDevice. For example, freshInstall true with another
                // trigger uses the cache path even on a test device.
                if (preferences.freshInstall ? s.equals("ON_FOREGROUND") : preferences.testDevice) {
                    // The formatted message is built, but the result is never used.
                    String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s", Boolean.valueOf(preferences.testDevice), Boolean.valueOf(preferences.freshInstall));
                    // The forced path skips cacheRead entirely, and its service result does not go
                    // through serviceResultConsumer.
                    final RxMaybe withIds = RxJavaPlugins.onAssembly(new MaybeFlatten(impressions, chainedOperator));
                    final RxMaybe fetched = RxJavaPlugins.onAssembly(new MaybeFlatten(withIds, fetchAndFlatten));
                    // A Maybe that can fuse supplies its own Flowable; any other is wrapped in
                    // MaybeToFlowable.
                    result = fetched instanceof FlowableFusible ? ((FlowableFusible) fetched).fuseToFlowable()
                            : RxJavaPlugins.onAssembly(new MaybeToFlowable(fetched));
                } else {
                    // The service is called only when cacheRead is empty, and what it returns is
                    // passed to serviceResultConsumer.
                    final RxMaybe withIds = cacheRead.switchIfEmpty(RxJavaPlugins.onAssembly(new MaybeFlatten(impressions, chainedOperator)).doOnSuccess(serviceResultConsumer));
                    final RxMaybe fetched = RxJavaPlugins.onAssembly(new MaybeFlatten(withIds, fetchAndFlatten));
                    result = fetched instanceof FlowableFusible ? ((FlowableFusible) fetched).fuseToFlowable()
                            : RxJavaPlugins.onAssembly(new MaybeToFlowable(fetched));
                }
                return result;
            }
            case 2 : {
                // The Boolean argument is not read; the target is returned unchanged.
                CampaignProto$ThickContent target1= (CampaignProto$ThickContent) this.target;
                Boolean result = (Boolean) o;
                return target1;
            }
            default: {
                final GetPopInitUseCase popInitUseCase = (GetPopInitUseCase) this.target;
                final Throwable t3 = (Throwable) o;
                // Any type other than 0, 1 or 2 ends here, and the error is mapped by the use
                // case.
                return GetPopInitUseCase.mapErrorAlt(popInitUseCase, t3);
            }
        }
    }

    @Override
    public final boolean test(final View view) {
        // The view argument is ignored; the answer comes from the target alone.
        return ((BottomSheetDragHandleView) this.target).c();
    }

    @Override
    public final boolean a() {
        // Returns whatever the fragment's close handler decides.
        return SearchListFragment.onSearchClosed((SearchListFragment) this.target);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b
    public final Object c(final CallbackToFutureAdapter.a_2 completer) {
        // Any type other than 1, including 0, takes the default branch.
        switch (this.type) {
            default: {
                final ActiveCameraState activeCameraState = (ActiveCameraState) this.target;
                CameraRequestRunnable cameraRequestRunnable = new CameraRequestRunnable(3, activeCameraState, completer);
                // The completer goes to a runnable on the target's executor, which settles the
                // future later. The returned string only labels the completer.
                activeCameraState.executor.execute(cameraRequestRunnable);
                return "cancelFocusAndMetering";
            }
            case 1: {
                final CameraCaptureSession2 cameraCaptureSession2 = (CameraCaptureSession2) this.target;
                TaggedRunnable taggedRunnable = new TaggedRunnable(1, cameraCaptureSession2, completer);
                // As in the default branch, the session's own executor completes the future, and
                // the string labels it.
                cameraCaptureSession2.executor.execute(taggedRunnable);
                return "updateSessionConfigAsync";
            }
        }
    }

    @Override
    public final void d(final TabLayout.g g, final int n) {
        // Tab setup is delegated to the fragment, with the tab and its position.
        TabsFragment.configureTab((TabsFragment) this.target, g, n);
    }

    @Override
    public final Object run_2() {
        final PreferenceObserver preferenceObserver = (PreferenceObserver) this.target;
        // Returns every stored preference entry as one map.
        return preferenceObserver.preferences.getAll();
    }
}
