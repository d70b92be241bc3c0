/*
 * Finds the carousel's four views by id under the root it is bound to. rootView is typed as a
 * plain View because a merge layout has no root element of its own. getRoot returns exactly the
 * view that bind received.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout paired_car_remote_carousel_layout (a merge layout that RemoteServiceCarousel
 * inflates into itself): the scroll arrows and the scrolling row of remote service items.
 */
public final class RemoteServiceCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView scrollleft;

  @NonNull
  public final ImageView scrollright;

  @NonNull
  public final HorizontalScrollView hswPairedCarousel;

  @NonNull
  public final LinearLayout llPairedCarousel;

  /**
   * Private, so bind is the only way to build one.
   */
  private RemoteServiceCarouselBinding(@NonNull View rootView, @NonNull ImageView scrollleft, @NonNull ImageView scrollright,
      @NonNull HorizontalScrollView hswPairedCarousel, @NonNull LinearLayout llPairedCarousel) {
    this.rootView = rootView;
    this.scrollleft = scrollleft;
    this.scrollright = scrollright;
    this.hswPairedCarousel = hswPairedCarousel;
    this.llPairedCarousel = llPairedCarousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each child is found by id among rootView's descendants with ViewBindings.findChildViewById.
   */
  @NonNull
  public static RemoteServiceCarouselBinding bind(@NonNull View rootView) {
    // The found views are passed in the constructor's order: left arrow, right arrow, scroll view,
    // then the row of items.
    return new RemoteServiceCarouselBinding(rootView, ViewBindings.findChildViewById(rootView, R.id.scrollleft),
        ViewBindings.findChildViewById(rootView, R.id.scrollright), ViewBindings.findChildViewById(rootView, R.id.hsw_paired_carousel),
        ViewBindings.findChildViewById(rootView, R.id.ll_paired_carousel));
  }
}
