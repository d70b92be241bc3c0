/*
 * Holds the Google Sign-In Api descriptor, built once in a static block from a SignInAdapter and a
 * new ClientKey under the name Auth.GOOGLE_SIGN_IN_API, and a nested options value type.
 * SignInOptions copies accountName, hostedDomain and forceRefresh out of its mutable builder, and
 * equals and hashCode use those same three fields, so options that are equal also hash alike.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Arrays;

public final class SignInConfig {
   public static final com.google.android.gms.common.api.Api<GoogleSignInOptions> API;

   static {
      // The key is a fresh object, so this Api's clients are told apart from other Apis by this
      // instance.
      com.google.android.gms.common.api.Api.ClientKey clientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
      new AuthProxy();
      SignInAdapter builder = new SignInAdapter();
      com.google.android.gms.common.api.Api<ProxyApiOptions> proxyApi = AuthApi2.PROXY_API;
      API = new com.google.android.gms.common.api.Api<>("Auth.GOOGLE_SIGN_IN_API", builder, clientKey);
   }


   @Deprecated
   public static final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions {
      /**
       * Shared options whose builder sets only forceRefresh, so accountName and hostedDomain are
       * null.
       */
      public static final SignInConfig.SignInOptions DEFAULT;

      public final String accountName;
      public final String hostedDomain;
      public final boolean forceRefresh;

      static {
         SignInOptions.SignInOptionsBuilder builder = new SignInOptions.SignInOptionsBuilder();
         Boolean forceRefresh = Boolean.FALSE;
         builder.forceRefresh = forceRefresh;
         DEFAULT = new SignInOptions(builder);
      }

      public SignInOptions(final SignInOptionsBuilder builder) {
         this.accountName = builder.accountName;
         // The builder's Boolean is unboxed here, so a builder whose forceRefresh was never set
         // throws NullPointerException; DEFAULT sets it to false first.
         this.forceRefresh = builder.forceRefresh;
         this.hostedDomain = builder.hostedDomain;
      }

      @Override
      public final boolean equals(final Object other) {
         boolean result = true;
         // The same instance is always equal to itself, skipping the field checks.
         if (other != this) {
            if (!(other instanceof SignInOptions)) {
               return false;
            }

            SignInOptions options = (SignInOptions)other;
            if (!ObjectsUtil.equal(this.accountName, options.accountName) || this.forceRefresh != options.forceRefresh || !ObjectsUtil.equal(this.hostedDomain, options.hostedDomain)) {
               result = false;
            }
         }

         return result;
      }

      @Override
      public final int hashCode() {
         // forceRefresh is boxed to fit the array, and Arrays.hashCode combines the three values
         // in this order.
         Object[] values = new Object[]{this.accountName, this.forceRefresh, this.hostedDomain};
         return Arrays.hashCode(values);
      }

      @Deprecated
      public static final class SignInOptionsBuilder {
         /**
          * Public mutable fields that stay null until a caller sets them.
          */
         public String accountName;
         public Boolean forceRefresh;
         public String hostedDomain;
      }
   }
}
