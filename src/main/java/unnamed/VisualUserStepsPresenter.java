/*
 * Presenter that loads visual user steps off the main thread and lets the user delete them.
 * loadSteps shows progress and runs a VisualUserStepsCallable on the io scheduler with a
 * one-second timeout. Back on the main thread, it either stores the list in visualUserSteps and
 * shows it, or logs the error; both paths hide progress. deleteStep edits that stored list, so it
 * needs a successful load first.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.visualusersteps.VisualUserStepsHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class VisualUserStepsPresenter extends BasePresenter<ItemsView> {

    public ArrayList<VisualUserStep> visualUserSteps;
    public LambdaObserver loadSubscription;

    public VisualUserStepsPresenter(BaseContract.View view) {
        super(view);
    }

    public final void loadSteps(Context context) {
        if (view != null) {
            final ItemsView itemsView = view.get();
            if (itemsView != null) {
                itemsView.showProgress();
                // The subscription is kept in loadSubscription. A timeout or a failure in the
                // callable reaches the error consumer and leaves visualUserSteps unchanged.
                loadSubscription = (LambdaObserver) Observable.fromCallable(new VisualUserStepsCallable(this, context))
                        .subscribeOn(Schedulers.io())
                        .timeout(1, TimeUnit.SECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<VisualUserStep>>() {
                            @Override
                            public void accept(ArrayList<VisualUserStep> visualUserSteps) {
                                VisualUserStepsPresenter.this.visualUserSteps = visualUserSteps;
                                itemsView.hideProgress();
                                itemsView.showItems(visualUserSteps);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                InstabugSDKLogger.v("IBG-BR", "Loading visual user steps failed: " + throwable);
                                itemsView.hideProgress();
                            }
                        });
            }
        }
    }

    public final void deleteStep(Context context, int position, VisualUserStep step) {
        InstabugSDKLogger.v("IBG-BR", "Deleting visual user step, Screen name: " + step);

        // An out-of-range position returns before any side effect, though the log line above has
        // already run.
        if (position < 0 || visualUserSteps.size() <= position) {
            return;
        }

        // The screenshot id is dropped first, then the list entry is removed, then the
        // asynchronous file delete starts. The view is refreshed without waiting for the delete to
        // finish.
        VisualUserStepsHelper.removeScreenshotId(step.screenshotId);

        visualUserSteps.remove(position);
        DiskUtils.with(context)
                .deleteOperation(new DeleteUriDiskOperation(Uri.parse(step.uri)))
                .executeAsync(new DeleteStepsCallback());

        // The view may be gone by now, so it is checked again before the list is redrawn.
        if (view != null) {
            ItemsView itemsView = view.get();
            if (itemsView != null) {
                itemsView.showItems(visualUserSteps);
            }
        }
    }
}
