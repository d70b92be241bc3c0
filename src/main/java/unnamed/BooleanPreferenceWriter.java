/*
 * Defers writing one boolean into a holder's preference editor; run_2 does the put and then
 * returns the holder it wrote into, not a separate result.
 */
package unnamed;

import com.instabug.library.apichecker.ReturnableRunnable;

public final class BooleanPreferenceWriter implements ReturnableRunnable {
  
  public final PreferenceHolder owner;
  public final String key;
  public final boolean value;

  public BooleanPreferenceWriter(PreferenceHolder preferenceHolder, String key, boolean value) {
    this.owner = preferenceHolder;
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object run_2() {
    PreferenceHolder preferenceHolder = this.owner;
    preferenceHolder.editor.putBoolean(this.key, this.value);
    return preferenceHolder;
  }
}
