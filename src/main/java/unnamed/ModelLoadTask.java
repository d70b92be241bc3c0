/*
 * Instance factory that, for a NamedValidatable key, registers ML Kit logging options under the
 * key's name, then checks the installed Google Play services version before wrapping the key in a
 * ValidationResult. Building the options and looking up the registry both run under a lock on
 * JwsUtils.class. The same lock also guards the lazy creation of the shared registry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ModelLoadTask extends InstanceFactory {
   public final ContextSupplier contextProvider;

   public ModelLoadTask(ContextSupplier contextProvider) {
      super(2);
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object create(Object key) {
      NamedValidatable validatable = (NamedValidatable)key;
      String libraryName = validatable.getName();
      Class<JwsUtils> lock = JwsUtils.class;
      synchronized (lock) {
         LibraryConfigBuilder builder = new LibraryConfigBuilder();
         if (libraryName == null) {
            // A null name fails before any option is set and before the version check runs.
            throw new NullPointerException("Null libraryName");
         }
         builder.libraryName = libraryName;
         builder.enableFirelog = true;
         // initBits records the fields that were set: bit 1 after enableFirelog and bit 2 after
         // firelogEventType, so both bits are on when build runs.
         byte bits = (byte)(builder.initBits | 1);
         builder.firelogEventType = 1;
         builder.initBits = (byte)(bits | 2);
         MlKitLoggingOptions2 options = builder.build();
         // Java monitors are reentrant, so taking the lock the thread already holds does not
         // deadlock.
         synchronized (lock) {
            if (JwsUtils.registry == null) {
               JwsUtils.registry = new LoggerRegistry(2);
            }
            com.google.android.gms.internal.mlkit_vision_text_common.a_2 logger = (com.google.android.gms.internal.mlkit_vision_text_common.a_2)JwsUtils.registry.get(options);
         }
      }

      Context context = this.contextProvider.getContext();
      Diagnostics.instance.getClass();
      AtomicBoolean state = Initialization.state;
      // Recent enough Play services versions skip the fallback below
      versionChecked: {
         packageMissing: {
            PackageInfo packageInfo;
            try {
               // A missing Play services package skips the version test and goes straight to the
               // validity check.
               packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            } catch (PackageManager.NameNotFoundException e) {
               break packageMissing;
            }

            // For example, version 204800000 jumps past the validity check, while 204600000 or a
            // missing package runs it.
            if (packageInfo.versionCode >= 204700000) {
               break versionChecked;
            }
         }

         if (!validatable.isValid()) {
            new zzp(null);
         }
      }

      // The result wraps the key whatever the checks above found.
      return new ValidationResult(validatable);
   }
}
