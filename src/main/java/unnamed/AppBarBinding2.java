/*
 * Abstract binding base that passes the root view and component object up and keeps the given
 * CustomAppBar in a public field for subclasses and callers.
 */
package unnamed;

import android.view.View;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding2 extends BaseDataBinding {
    public final CustomAppBar appBar;

    public AppBarBinding2(View view, CustomAppBar customAppBar, Object obj) {
        super(view, 0, obj);
        this.appBar = customAppBar;
    }
}
