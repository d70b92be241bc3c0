/*
 * Serves two roles, both selected by type. As a function, it turns an error into an empty
 * Completable or a response body into an API response object; as a creator, it builds a component
 * through one of two registrars.
 */
package unnamed;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.ResponseBody;

public final class DispatchingFunction2 implements ApplyFunction, ViewModelCreator {
    public final int type;

    public DispatchingFunction2(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object obj) {
        // Type 0 replaces any incoming Throwable with an empty Completable, so the stream
        // completes instead of failing; every other type reads the body.
        switch (this.type) {
            case 0: {
                Throwable it = (Throwable) obj;
                return RxJavaPlugins.onAssembly(EmptyCompletable.INSTANCE);
            }
            default: {
                ResponseBody it = (ResponseBody) obj;

                // ResponseBody.string() reads the whole body into memory and can throw
                // IOException.
                return new GigyaApiResponse(it.string());
            }
        }
    }

    @Override
    public Object create(ComponentResolver componentResolver) {
        int i = this.type;
        ContextHolder2 context = (ContextHolder2) componentResolver;
        // Same switch as apply: 0 goes to TransportRegistrar, and any other value goes to
        // FirebaseSessionsRegistrar, with the resolver cast to ContextHolder2.
        switch (i) {
            case 0:
                return TransportRegistrar.b(context);
            default:
                return FirebaseSessionsRegistrar.e(context);
        }
    }
}
