package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of activity_splash_screen that the splash screen drives: the root, the loader box, the
 * logo and the progress ring. SplashScreenActivity builds it once it has found them all.
 */
public final class SplashScreenBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final RelativeLayout circularLoader;

    public final ImageView imgLogo;

    public final CircularProgressIndicator progressIndicator;

    public SplashScreenBinding(ConstraintLayout rootLayout, RelativeLayout circularLoader, ImageView imgLogo,
            CircularProgressIndicator progressIndicator) {
        this.rootLayout = rootLayout;
        this.circularLoader = circularLoader;
        this.imgLogo = imgLogo;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
