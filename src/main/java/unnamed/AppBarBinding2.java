package unnamed;

import android.view.View;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only exposed view is the app bar, held as a final field.
 */
public abstract class AppBarBinding2 extends ViewDataBinding {
    public final CustomAppBar appBar;

    public AppBarBinding2(View view, CustomAppBar customAppBar, Object obj) {
        super(obj, view, 0);
        this.appBar = customAppBar;
    }
}
