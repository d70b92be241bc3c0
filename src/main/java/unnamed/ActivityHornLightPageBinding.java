/*
 * Builds the horn and lights page binding by finding each view by id under the root, rather than
 * from mapped slots. The nested toolbar binding is built from the included toolbar_layout. The
 * constructor ends by tagging the root with this binding and invalidating it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelderio.myrui.widget.InformationWithActionView;

/**
 * Data binding of layout activity_horn_light_page (root tagged "layout/activity_horn_light_page_0"), the
 * horn/lights page of HornLightPageActivity: the toolbar include, the body text, the virtual key
 * information, and the horn and lights pictures and buttons.
 */
public class ActivityHornLightPageBinding extends BaseDataBinding {
    public final View rootView;
    public final ToolbarActivityBinding toolbarLayout;
    public final TextView tvTitleHornlight;
    public final InformationWithActionView informationView;
    public final ImageView ivHorn;
    public final ImageView ivLights;
    public final Button btnHorn;
    public final Button btnLights;

    public ActivityHornLightPageBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        rootView = root;
        // The include's root must exist and be an AppBarLayout: a missing toolbar_layout makes the
        // next line throw NullPointerException, and any other type throws ClassCastException.
        View toolbarRoot = root.findViewById(R.id.toolbar_layout);
        toolbarLayout = new ToolbarActivityBinding(bindingComponent, toolbarRoot, (AppBarLayout) toolbarRoot,
                toolbarRoot.findViewById(R.id.toolbar));
        // Each lookup searches the whole tree under root and returns null for an absent id, which
        // leaves that field null.
        tvTitleHornlight = root.findViewById(R.id.tv_title_hornlight);
        informationView = root.findViewById(R.id.information_view);
        ivHorn = root.findViewById(R.id.iv_horn);
        ivLights = root.findViewById(R.id.iv_lights);
        btnHorn = root.findViewById(R.id.btn_horn);
        btnLights = root.findViewById(R.id.btn_lights);
        // Clears the layout's plain tag; the binding itself goes under the separate dataBinding
        // key, which the plain tag does not affect.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
