/*
 * One consumer class serves two callbacks, chosen by kind. Kind 0 wraps the received CachedEntry
 * in a Single and stores it in the target ObjectWrapper. Any other kind takes a campaigns response
 * and collects one value per campaign from its payload. It then starts an asynchronous pass over
 * the settings wrapper's stored entries, filtered against that set.
 */
package unnamed;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;

import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashSet;
import io.reactivex.Single;

public final class ThickContentConsumer implements Consumer2 {
    public final int kind;
    public final Object target;

    public ThickContentConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ObjectWrapper objectWrapper = (ObjectWrapper) obj2;
                CachedEntry entry = (CachedEntry) obj;
                objectWrapper.getClass();
                // Each call replaces whatever Single was cached before.
                objectWrapper.cached = Single.just(entry);
                return;
            default:
                AppDependencies appDependencies = (AppDependencies) obj2;
                CampaignsResponse campaignsResponse = (CampaignsResponse) obj;
                ObjectWrapper objectWrapper2 = appDependencies.settings;
                objectWrapper2.getClass();
                HashSet hashSet2 = new HashSet();
                // The HashSet drops duplicates, so campaigns giving the same value add it once;
                // vanilla payloads read through F(), all others through A().
                for (CampaignProto$ThickContent campaignProto$ThickContent : campaignsResponse.getContents()) {
                    hashSet2.add(campaignProto$ThickContent.C().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD)
                            ? campaignProto$ThickContent.F().z()
                            : campaignProto$ThickContent.A().z());
                }
                hashSet2.toString();
                // defaultIfEmpty supplies ObjectWrapper.EMPTY when nothing is stored, so the flat
                // map still receives a value.
                Single2 single = objectWrapper2.getAll().defaultIfEmpty(ObjectWrapper.EMPTY);
                ContentIdFilterFunction function = new ContentIdFilterFunction(objectWrapper2, hashSet2, 0);
                single.getClass();
                Completable o = RxJavaPlugins.onAssembly(new MaybeFlatMapCompletable(single, function));
                o.getClass();
                // Nothing runs until this subscribe; EmptyCompletableObserver ignores completion,
                // so the caller does not wait for the result.
                o.subscribe(new EmptyCompletableObserver());
                return;
        }
    }
}
