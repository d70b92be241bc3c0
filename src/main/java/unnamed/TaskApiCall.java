/*
 * Base for an API call that runs against a client with an error callback and carries its required
 * features, a fallback flag and a required version. The nested builder creates the TaskApiCallImpl
 * from its fields, and it checks that an executor is set first.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TaskApiCall<A, ResultT> {
   public final Feature[] features;
   public final boolean allowFallback;
   public final int requiredVersion;

   @Deprecated
   public TaskApiCall() {
      this.features = null;
      this.allowFallback = false;
      this.requiredVersion = 0;
   }

   public TaskApiCall(Feature[] features, boolean allowFallback, int requiredVersion) {
      this.features = features;
      boolean fallback = false;
      // allowFallback is kept only when features is non-null; for example, (null, true, 3) stores
      // false for the flag and 3 for the version.
      if (features != null) {
         fallback = allowFallback;
      }

      this.allowFallback = fallback;
      this.requiredVersion = requiredVersion;
   }

   public abstract void doExecute(com.google.android.gms.common.api.a_2.e client, ErrorCallback callback);

   public static final class Builder<A, ResultT> {
      public ApiResultCallback executor;
      public Feature[] features;
      public boolean allowFallback;
      public int requiredVersion;

      public final TaskApiCallImpl build() {
         // Without an executor, build() fails this check; features may stay null, and the flag and
         // version then default to false and 0.
         Preconditions2.checkArgument("execute parameter required", this.executor != null);
         return new TaskApiCallImpl(this, this.features, this.allowFallback, this.requiredVersion);
      }
   }
}
