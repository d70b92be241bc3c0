/*
 * Binder subclass that lets callers obtain the bound service object.
 */
package unnamed;

import android.os.Binder;

public abstract class CarConnectionBinder extends Binder {
    public abstract com.google.android.libraries.car.connectionservice.a_2 getService();
}
