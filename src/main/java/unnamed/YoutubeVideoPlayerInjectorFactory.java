/*
 * Creates an injector for the video player activity, backed by the app component.
 */
package unnamed;

import com.pelderio.common.features.faq.YoutubeVideoPlayerActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class YoutubeVideoPlayerInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   @Override
   public AndroidInjector create(Object instance) {
      // Throws ClassCastException or NullPointerException unless the instance is a non-null video
      // player activity. The instance itself is not passed to the injector.
      Objects.requireNonNull((YoutubeVideoPlayerActivity) instance);
      return new YoutubeVideoPlayerInjector(component);
   }

   public YoutubeVideoPlayerInjectorFactory(AppComponent component) {
      this.component = component;
   }
}
