/*
 * Dagger factory for StartDiscoveryBroadcastReceiver. It rejects a null instance and otherwise
 * returns a new JwsUtils as the injector.
 */
package unnamed;

import com.pelderio.trusted.device.broadcast.StartDiscoveryBroadcastReceiver;

import dagger.android.AndroidInjector;

public final class DiscoveryReceiverInjectorFactory implements AndroidInjector.Factory {
  public DiscoveryReceiverInjectorFactory() {
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // A non-null object of any other type fails this cast with ClassCastException.
    StartDiscoveryBroadcastReceiver element = (StartDiscoveryBroadcastReceiver) instance;
    if (element == null) {
      throw new NullPointerException();
    }

    return new JwsUtils();
  }
}
