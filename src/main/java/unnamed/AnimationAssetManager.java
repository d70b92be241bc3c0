/*
 * Holds the AssetManager for animation images and fonts, taken from the context of the view passed
 * as drawable callback, next to an image cache, a font map and the default font extension.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class AnimationAssetManager {

  public final AssetManager        assets;
  public final DrawableResourceEncoder ref = new DrawableResourceEncoder(0);
  public final HashMap imageCache = new HashMap<>();
  public final HashMap fonts = new HashMap<>();
  public String defaultFontFileExtension = ".ttf";

  public AnimationAssetManager(Drawable.Callback callback) {
    if (!(callback instanceof View)) {
      LoggedMessages.logOnce("LottieDrawable must be inside of a view for images to work.");
      // With no view there is no context to read assets from, so the field stays null.
      assets = null;
      return;
    }
    assets = ((View)callback).getContext().getAssets();
  }
}
