/*
 * Loads a bitmap from a file path off the main thread and shows it in the presenter's view, with a
 * loading state set first. The load is built from a callable, subscribed on an io scheduler and
 * observed on the main thread. It is then wrapped in a side-effect stage that is given the error
 * consumer, and BitmapShowConsumer receives the result.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.Reference;

public final class BitmapPreviewPresenter extends BasePresenter<BitmapPreviewView> {
    /**
     * Each call to loadPreview overwrites this field with the new subscription.
     */
    public LambdaObserver previewSubscription;

    public BitmapPreviewPresenter(final BaseContract.View view) {
        super(view);
    }

    public final void loadPreview(final String filePath) {
        Reference<BitmapPreviewView> view = this.view;
        // If the view reference or its referent is null, no load starts.
        if (view != null) {
            BitmapPreviewView bitmapView = view.get();
            if (bitmapView != null) {
                bitmapView.setLoading(true);
                final RxObservable previewObservable = RxJavaPlugins.onAssembly(new CallableSingle(new BitmapLoadCallable(filePath)))
                        .subscribeOn(SchedulerSource.io())
                        .observeOn(MainSchedulers.mainThread());
                final PreviewErrorConsumer errorConsumer = new PreviewErrorConsumer(bitmapView);
                final FunctionHelpers.NoOpConsumer emptyConsumer = FunctionHelpers.EMPTY_CONSUMER;
                final FunctionHelpers.NoOpAction emptyAction = FunctionHelpers.EMPTY_ACTION;
                final LambdaObserver subscription =
                        (LambdaObserver) RxJavaPlugins.onAssembly(new SideEffectObservable(previewObservable, emptyConsumer, errorConsumer))
                                .subscribe(new BitmapShowConsumer(bitmapView), FunctionHelpers.DEFAULT_ERROR_HANDLER, emptyAction, emptyConsumer);
                this.previewSubscription = subscription;
            }
        }
    }
}
