/*
 * A Glide model loader that streams MediaStore image URIs, skipping any URI with a video path
 * segment, and only when the requested size is known and thumbnail-sized. The nested factory
 * creates a new loader on each build call. Each loader pairs the URI with a UriDataFetcher whose
 * ContentImageParser draws its header parsers and array pool from the Glide singleton.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.InputStream;

public final class ContentUriModelLoader implements ModelLoader<Uri, InputStream> {
   public final Context appContext;

   public ContentUriModelLoader(Context context) {
      // Keeps the application context, so a loader built from an activity context does not hold on
      // to that activity.
      this.appContext = context.getApplicationContext();
   }

   @Override
   public LoadData<InputStream> buildLoadData(Uri model, int width, int height, LoadOptions options) {
      LoadData loadData;
      // Only known, thumbnail-sized requests are served
      if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
         ObjectKey key = new ObjectKey(model);
         Context context = this.appContext;
         UriDataFetcher fetcher = new UriDataFetcher(
            model,
            new ContentImageParser(
               Glide.get(context).getRegistry().getImageHeaderParsers(),
               new UriDataFetcher.ContentResolverFactory(context.getContentResolver()),
               Glide.get(context).getArrayPool(),
               context.getContentResolver()
            )
         );
         loadData = new LoadData(key, fetcher);
      } else {
         loadData = null;
      }

      return loadData;
   }

   @Override
   public boolean handles(Uri model) {
      boolean result;
      if (Preconditions.isMediaStoreUri(model) && !model.getPathSegments().contains("video")) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class ContentUriModelLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
      public final Context appContext;

      public ContentUriModelLoaderFactory(Context context) {
         this.appContext = context;
      }

      @Override
      public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
         return new ContentUriModelLoader(this.appContext);
      }
   }
}
