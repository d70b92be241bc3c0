/*
 * Abstract view binding that holds direct references to a layout's views: album art, several text
 * fields, a progress bar, a play button, a toolbar and a sliding panel. A subclass supplies the
 * concrete views through the constructor. The root view and the obj argument go to
 * BaseDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class MiniPlayerBinding extends BaseDataBinding {
    public final ImageView albumArt;
    public final TextView artistText;
    public final TextView subtitleText;
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView timeText;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final LinearLayout controlsLayout;
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton playFab;
    public final TextView statusText;
    public final SlidingUpPanelLayout slidingPanel;

    public MiniPlayerBinding(Object obj, View view,
            ImageView albumArt,
            TextView titleText,
            TextView artistText,
            TextView timeText,
            FrameLayout container,
            TextView subtitleText,
            FloatingActionButton playFab,
            TextView statusText,
            LinearLayout controlsLayout,
            ProgressBar progressBar,
            ConstraintLayout rootLayout,
            SlidingUpPanelLayout slidingPanel,
            Toolbar toolbar) {
        // obj comes first in this constructor but is passed last to the superclass, after the root
        // view and 0.
        super(view, 0, obj);
        // Parameters arrive in a different order from the field declarations, so callers must
        // follow the constructor's order: album art, title, artist, time, container, subtitle,
        // play button, status, controls, progress bar, root layout, sliding panel, toolbar.
        this.albumArt = albumArt;
        this.titleText = titleText;
        this.artistText = artistText;
        this.timeText = timeText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.playFab = playFab;
        this.statusText = statusText;
        this.controlsLayout = controlsLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.slidingPanel = slidingPanel;
        this.toolbar = toolbar;
    }
}
