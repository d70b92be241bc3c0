/*
 * Holds the remote service screen's root layout and three of its child views, all handed in
 * already found. getRoot returns that same root, so code that works through the ViewBinding
 * contract gets the layout the screen set up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of layout activity_remote_service that RemoteServiceActivity looks up itself. */
public final class RemoteServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mainScene;

    @NonNull
    public final ConstraintLayout remoteServiceRoot;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Does no lookup of its own: each view is stored as given, so the caller must pass the root
     * and its children from the same inflated layout.
     */
    public RemoteServiceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mainScene, @NonNull ConstraintLayout remoteServiceRoot, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.mainScene = mainScene;
        this.remoteServiceRoot = remoteServiceRoot;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
