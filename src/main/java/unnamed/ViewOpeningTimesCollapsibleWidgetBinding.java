/*
 * Holds the views of one inflated opening times widget: the two header layouts, the collapse
 * arrow, the list of times, the open tag, and the error icon and text. It only stores what the
 * constructor receives, in the order root, collapse image, content header, header, error image,
 * recycler, tag, error text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.widget.TagView;

/** View binding of view_opening_times_collapsible_widget (OpeningTimesCollapsibleWidget looks its views up itself). */
public final class ViewOpeningTimesCollapsibleWidgetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView collapseImage;

    @NonNull
    public final ConstraintLayout contentHeader;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView imgOpeningHoursError;

    @NonNull
    public final RecyclerView recyclerTime;

    @NonNull
    public final TagView tvOpen;

    @NonNull
    public final TextView tvOpeningHoursError;

    /**
     * Both ConstraintLayouts and both ImageViews share types, so swapped arguments compile but
     * bind the wrong views.
     */
    public ViewOpeningTimesCollapsibleWidgetBinding(@NonNull View rootView, @NonNull ImageView collapseImage,
            @NonNull ConstraintLayout contentHeader, @NonNull ConstraintLayout header, @NonNull ImageView imgOpeningHoursError,
            @NonNull RecyclerView recyclerTime, @NonNull TagView tvOpen, @NonNull TextView tvOpeningHoursError) {
        this.rootView = rootView;
        this.collapseImage = collapseImage;
        this.contentHeader = contentHeader;
        this.header = header;
        this.imgOpeningHoursError = imgOpeningHoursError;
        this.recyclerTime = recyclerTime;
        this.tvOpen = tvOpen;
        this.tvOpeningHoursError = tvOpeningHoursError;
    }

    /**
     * The root is typed only as View, so callers get no layout-specific type from it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
