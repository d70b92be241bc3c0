/*
 * Wraps the platform ContentInfo so it can be used at any API level. On API 31 and up, the builder
 * delegates to a real ContentInfo.Builder; below that, it keeps clip, source, flags, link URI and
 * extras in plain fields. Both builders implement BuilderImpl, and build() wraps a
 * ContentInfoWrapper in ContentInfoCompat: PlatformContentInfo around the built platform object,
 * or CompatContentInfo, which copies and checks the collected fields. ContentInfoCompat only holds
 * the wrapper and delegates toString to it.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
   public final ContentInfoWrapper compat;

   public ContentInfoCompat(ContentInfoWrapper compat) {
      this.compat = compat;
   }

   @Override
   public String toString() {
      return this.compat.toString();
   }

   public static final class Builder {
      public final BuilderImpl impl;

      public Builder(ClipData clip, int source) {
         // The SDK level is read once here and fixes the implementation for this builder; below
         // 31, clip and source are stored unchecked until build.
         if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new BuilderApi31(clip, source);
         } else {
            ContentInfoCompat.BuilderCompat compatBuilder = new ContentInfoCompat.BuilderCompat();
            compatBuilder.clip = clip;
            compatBuilder.source = source;
            this.impl = compatBuilder;
         }
      }
   }

   public interface BuilderImpl {
      ContentInfoCompat build();

      void setExtras(Bundle extras);

      void setFlags(int flags);

      void setLinkUri(Uri linkUri);
   }

   public static final class BuilderApi31 implements BuilderImpl {
      public final ContentInfo.Builder builder;

      public BuilderApi31(ClipData clip, int source) {
         this.builder = ContentInfoBuilderFactory.create(clip, source);
      }

      @Override
      public final ContentInfoCompat build() {
         // The built platform object is wrapped as is, so toPlatform later returns this same
         // ContentInfo.
         return new ContentInfoCompat(new ContentInfoCompat.PlatformContentInfo(this.builder.build()));
      }

      @Override
      public final void setExtras(Bundle extras) {
         ContentInfoExtras.set(this.builder, extras);
      }

      @Override
      public final void setFlags(int flags) {
         ContentInfoFlags.set(this.builder, flags);
      }

      @Override
      public final void setLinkUri(Uri linkUri) {
         ContentInfoLinkUri.set(this.builder, linkUri);
      }
   }

   public static final class BuilderCompat implements BuilderImpl {
      /**
       * Fields are checked only in build; if a setter is never called, flags stays 0 and linkUri
       * and extras stay null.
       */
      public ClipData clip;
      public int source;
      public int flags;
      public Uri linkUri;
      public Bundle extras;

      @Override
      public final ContentInfoCompat build() {
         // CompatContentInfo reads the fields at this moment and throws if they break its rules,
         // so setter calls made after build do not change the built object.
         return new ContentInfoCompat(new ContentInfoCompat.CompatContentInfo(this));
      }

      @Override
      public final void setExtras(Bundle extras) {
         this.extras = extras;
      }

      @Override
      public final void setFlags(int flags) {
         this.flags = flags;
      }

      @Override
      public final void setLinkUri(Uri linkUri) {
         this.linkUri = linkUri;
      }
   }

   public interface ContentInfoWrapper {
      ClipData getClip();

      int getFlags();

      int getSource();

      ContentInfo toPlatform();
   }

   public static final class PlatformContentInfo implements ContentInfoCompat.ContentInfoWrapper {
      public final ContentInfo info;

      public PlatformContentInfo(ContentInfo info) {
         // getClass() acts as a null check, so a null info fails here with NullPointerException.
         info.getClass();
         this.info = info;
      }

      @Override
      public final ClipData getClip() {
         return this.info.getClip();
      }

      @Override
      public final int getFlags() {
         return this.info.getFlags();
      }

      @Override
      public final int getSource() {
         return this.info.getSource();
      }

      @Override
      public final ContentInfo toPlatform() {
         return this.info;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("ContentInfoCompat{");
         builder.append(this.info);
         builder.append("}");
         return builder.toString();
      }
   }

   public static final class CompatContentInfo implements ContentInfoCompat.ContentInfoWrapper {
      public final ClipData clip;
      public final int source;
      public final int flags;
      public final Uri linkUri;
      public final Bundle extras;

      public CompatContentInfo(BuilderCompat builder) {
         ClipData clip = builder.clip;
         // Fails here with NullPointerException if no clip was set.
         clip.getClass();
         this.clip = clip;
         int source = builder.source;
         // Source is range-checked against 0 and 5, the values toString has names for.
         RangeChecks.checkArgumentInRange(source, 0, 5, "source");
         this.source = source;
         int flags = builder.flags;
         // Masking with 1 leaves only 0 or 1 unchanged. For example, flags 3 gives 3 & 1 = 1, not
         // 3, and throws "Requested flags 0x3, but only 0x1 are allowed".
         if ((flags & 1) != flags) {
            throw new IllegalArgumentException("Requested flags 0x" + Integer.toHexString(flags) + ", but only 0x"
                    + Integer.toHexString(1) + " are allowed");
         }
         this.flags = flags;
         this.linkUri = builder.linkUri;
         this.extras = builder.extras;
      }

      @Override
      public final ClipData getClip() {
         return this.clip;
      }

      @Override
      public final int getFlags() {
         return this.flags;
      }

      @Override
      public final int getSource() {
         return this.source;
      }

      @Override
      public final ContentInfo toPlatform() {
         // This path has no platform object, so the result here is null.
         return null;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("ContentInfoCompat{clip=").append(this.clip.getDescription())
                 .append(", source=");
         int source = this.source;
         String sourceName;
         // A source with no named case prints as the bare number.
         switch (source) {
            case 0:
               sourceName = "SOURCE_APP";
               break;
            case 1:
               sourceName = "SOURCE_CLIPBOARD";
               break;
            case 2:
               sourceName = "SOURCE_INPUT_METHOD";
               break;
            case 3:
               sourceName = "SOURCE_DRAG_AND_DROP";
               break;
            case 4:
               sourceName = "SOURCE_AUTOFILL";
               break;
            case 5:
               sourceName = "SOURCE_PROCESS_TEXT";
               break;
            default:
               sourceName = String.valueOf(source);
               break;
         }
         builder.append(sourceName).append(", flags=");
         int flags = this.flags;
         // Since only 0 or 1 gets past the constructor, this prints FLAG_CONVERT_TO_PLAIN_TEXT for
         // 1 and "0" for 0.
         builder.append((flags & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(flags));
         Uri linkUri = this.linkUri;
         // Only the length of the URI's string form is shown, for example hasLinkUri(19), not the
         // URI itself.
         builder.append(linkUri == null ? "" : ", hasLinkUri(" + linkUri.toString().length() + ")");
         // Extras are reported only by whether they are present.
         return StringBuilderUtil.appendAndBuild(builder, this.extras != null ? ", hasExtras" : "", "}");
      }
   }
}
