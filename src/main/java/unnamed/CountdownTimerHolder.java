/*
 * Holds a mutable CountDownTimer and declares a finish callback.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountdownTimerHolder {

  public CountDownTimer timer;

  public interface OnFinishListener {
    void onFinish();
  }
}
