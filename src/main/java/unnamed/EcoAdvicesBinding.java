package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.bradeza.features.ecoadvice.EcoAdvicesLoadingView;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding for the eco-advice screen. The constructor takes the views in a different order from the
 * field declarations, so callers must follow the parameter order, not the field order.
 */
public abstract class EcoAdvicesBinding extends BaseDataBinding {
    public final AppBarBinding appBar;
    public final RecyclerView adviceList;
    public final OneButton button;
    public final LinearLayoutCompat contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final EcoAdvicesLoadingView loadingView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public EcoAdvicesBinding(Object obj, View view, AppBarBinding appBar, OneButton button, CoordinatorLayout coordinatorLayout, RecyclerView adviceList, LinearLayoutCompat contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, EcoAdvicesLoadingView loadingView) {
        super(view, 1, obj);
        this.appBar = appBar;
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.adviceList = adviceList;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingView = loadingView;
    }
}
