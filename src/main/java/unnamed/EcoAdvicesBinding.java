package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.bradeza.features.ecoadvice.EcoAdvicesLoadingView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding for the eco-advice screen. The constructor takes the views in a different order from the
 * field declarations, so callers must follow the parameter order, not the field order.
 * The app mapper builds it from the root of activity_eco_advices (the second constructor).
 */
public class EcoAdvicesBinding extends BaseDataBinding {
    public final CustomAppBar appBar;
    public final RecyclerView adviceList;
    public final OneButton button;
    public final LinearLayoutCompat contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final View containerFaq;
    public final EcoAdvicesLoadingView viewLoading;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public EcoAdvicesBinding(Object obj, View view, AppBarBinding appBar, OneButton button, CoordinatorLayout coordinatorLayout, RecyclerView adviceList, LinearLayoutCompat contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, EcoAdvicesLoadingView loadingView) {
        super(view, 1, obj);
        this.appBar = appBar.appBar;
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.adviceList = adviceList;
        this.containerFaq = view.findViewById(R.id.container_faq);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewLoading = loadingView;
    }

    /** The mapper's constructor: the views of activity_eco_advices found under its root. */
    public EcoAdvicesBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.coordinatorLayout = (CoordinatorLayout) root;
        this.appBar = root.findViewById(R.id.app_bar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.button = root.findViewById(R.id.button);
        this.containerFaq = root.findViewById(R.id.container_faq);
        this.adviceList = root.findViewById(R.id.advice_list);
        this.viewLoading = root.findViewById(R.id.view_loading);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
