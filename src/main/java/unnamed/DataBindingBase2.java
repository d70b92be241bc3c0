/*
 * Abstract binding base that forwards view, position and object to BindingBase and defines a zero
 * constant.
 */
package unnamed;

import android.view.View;

public abstract class DataBindingBase2 extends BindingBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DataBindingBase2(View view, int position, Object object) {
        super(view, position, object);
    }
}
