/*
 * Holds the views of the e-guide list screen: the list, a loader and an error area with its
 * message and retry button, all inside a frame layout root. inflate passes attachToParent straight
 * to the inflater and wraps the result, and the private constructor looks up each view once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.accenture.bradeza.R;
import com.pelderio.myrui.buttons.RoundedButtonView;

/** View binding of fragment_equide_notice_one, EGuideNoticeFragment's e-guide list, loader and error area. */
public final class FragmentEquideNoticeOneBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final LinearLayout errorLayout;
    public final TextView errorMessage;
    public final RoundedButtonView retryButton;

    /**
     * Each view is looked up once here; getRoot returns the frame they were found in.
     */
    private FragmentEquideNoticeOneBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = rootLayout.findViewById(R.id.recyclerView);
        this.progressBar = rootLayout.findViewById(R.id.progressBar);
        this.errorLayout = rootLayout.findViewById(R.id.errorLayout);
        this.errorMessage = rootLayout.findViewById(R.id.errorMessage);
        this.retryButton = rootLayout.findViewById(R.id.retryButton);
    }

    public static FragmentEquideNoticeOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent true, the inflater returns the parent rather than the
        // layout root, so the cast below then needs the parent to be a FrameLayout.
        View view = inflater.inflate(R.layout.fragment_equide_notice_one, parent, attachToParent);
        return new FragmentEquideNoticeOneBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
