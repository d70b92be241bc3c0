/*
 * Callback that receives a result object together with a client argument.
 */
package unnamed;

public interface ApiResultCallback<T, U> {
    void onResult(com.google.android.gms.common.api.a_2.e client, Object result);
}
