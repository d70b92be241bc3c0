/*
 * A Binder interface whose Stub turns a raw IBinder into an ObjectWrapper2, reusing a local object
 * when one exists.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

// interface IObjectWrapper
public interface ObjectWrapper2 extends IInterface {

    abstract class Stub extends BinderBase implements ObjectWrapper2 {

        public static ObjectWrapper2 asInterface(IBinder binder) {
            // A null binder yields null.
            if (binder == null) return null;
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // An object living in this process is returned directly; otherwise a ServiceProxy
            // wraps the binder under the same descriptor.
            if (queryLocalInterface instanceof ObjectWrapper2) {
                return (ObjectWrapper2) queryLocalInterface;
            }
            return new ServiceProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        public Stub(String s) {
            super(s);
        }
    }
}
