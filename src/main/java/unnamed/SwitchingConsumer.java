/*
 * Runs one of three consumer actions, chosen by the id given at construction, on a target object
 * cast to the type that action needs. Id 0 replaces an ObjectWrapper's value with
 * EmptyMaybeCallable.INSTANCE passed through the assembly hook. Id 1 gathers the payload values of
 * a CampaignsResponse's messages and registers them with a PushTagsHandler's tags registry. Any
 * other id forwards an SDKCoreEvent to SurveyPlugin.a.
 */
package unnamed;

import android.text.TextUtils;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEvent;
import com.instabug.survey.SurveyPlugin;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashSet;
import java.util.Iterator;
import io.reactivex.Maybe;

public final class SwitchingConsumer implements Consumer2 {
    /**
     * Picks the branch in accept. A target of the wrong type for its id throws ClassCastException
     * on the first call, not at construction.
     */
    public final int classId;
    public final Object target;

    public SwitchingConsumer(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ObjectWrapper objectWrapper = (ObjectWrapper) obj2;
                Throwable th = (Throwable) obj;
                objectWrapper.getClass();
                objectWrapper.value = RxJavaPlugins.onAssembly(EmptyMaybeCallable.INSTANCE);
                return;
            case 1:
                PushTagsHandler pushTagsHandler = (PushTagsHandler) obj2;
                CampaignsResponse campaignsResponse = (CampaignsResponse) obj;
                pushTagsHandler.getClass();
                // A HashSet keeps each payload value once, even when several messages or campaigns
                // share it. Null and empty payloads are skipped by the isEmpty check.
                HashSet hashSet = new HashSet();
                Iterator it = campaignsResponse.getCampaigns().iterator();
                while (it.hasNext()) {
                    Iterator<MessageContent> it2 = ((CampaignProto$ThickContent) it.next()).E().iterator();
                    while (it2.hasNext()) {
                        MessageContent messageContent = (MessageContent) it2.next();
                        if (!TextUtils.isEmpty(messageContent.getPayload().getValue())) {
                            hashSet.add(messageContent.getPayload().getValue());
                        }
                    }
                }
                hashSet.size();
                hashSet.toString();
                pushTagsHandler.tagsRegistry.register(hashSet);
                return;
            default:
                SurveyPlugin.a((SurveyPlugin) obj2, (SDKCoreEvent) obj);
                return;
        }
    }
}
