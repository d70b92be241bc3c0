/*
 * Runnable whose action code picks one of two static calls: 0 takes the first branch, and every
 * other value, negative ones included, takes the default branch.
 */
package unnamed;

import com.instabug.fatalhangs.FatalHangsPlugin;

public final class ActionRunnable2 implements Runnable {
  public final int action;


  public ActionRunnable2(int action) {
    this.action = action;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        FatalHangsPlugin.d();
        return;
      default:
        com.instabug.library.j.d().c();
        return;
    }
  }
}
