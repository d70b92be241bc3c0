/*
 * Gson type adapter factory that decides per class whether values are skipped when writing or
 * reading, and wraps the next adapter to match. create asks excludeClass once per direction and
 * returns null when neither direction is excluded, so the type is left to the following factories.
 * Otherwise the returned adapter writes null or skips input for the excluded direction, and for
 * the other direction lazily fetches the next delegate adapter and caches it.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

public final class Excluder implements TypeAdapterFactory, Cloneable {
   public static final Excluder DEFAULT = new Excluder();
   /**
    * -1.0 means no version is set, which turns off the Since and Until checks.
    */
   public final double version;
   public final int modifiers;
   public final boolean serializeInnerClasses;
   public final List<ExclusionRule> serializationStrategies;
   public final List<ExclusionRule> deserializationStrategies;

   public Excluder() {
      this.version = -1.0D;
      // 136 is Modifier.TRANSIENT (128) plus Modifier.STATIC (8).
      this.modifiers = 136;
      this.serializeInnerClasses = true;
      this.serializationStrategies = Collections.emptyList();
      this.deserializationStrategies = Collections.emptyList();
   }

   @Override
   public final <T> JsonTypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
      Class<? super T> rawType = typeToken.rawType;
      final boolean skipSerialize = this.excludeClass(rawType, true);
      final boolean skipDeserialize = this.excludeClass(rawType, false);
      // A null return tells Gson this factory does not handle the type, so no wrapper is created
      // when nothing is excluded.
      return !skipSerialize && !skipDeserialize ? null : new JsonTypeAdapter<T>() {
         // Volatile cache of the next adapter, resolved on first use so the lookup only happens
         // once a value goes through the non-excluded direction.
         public volatile JsonTypeAdapter<T> delegate;

         @Override
         public final T read(JsonReader3 in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
            if (!skipDeserialize) {
               JsonTypeAdapter adapter = this.delegate;
               if (adapter == null) {
                  // Passing Excluder.this makes Gson skip this factory and return the next one,
                  // which avoids the wrapper wrapping itself.
                  adapter = gson.getDelegateAdapter(Excluder.this, typeToken);
                  this.delegate = adapter;
               }

               return (T) adapter.read(in);
            }

            // Consumes the whole value, nested objects and arrays included, so the reader stays
            // positioned at the next token.
            in.skipValue();
            return null;
         }

         @Override
         public final void write(JsonWriter out, T value) throws IOException {
            if (skipSerialize) {
               // Values of an excluded type are written as JSON null.
               out.nullValue();
               return;
            }

            JsonTypeAdapter adapter = this.delegate;
            if (adapter == null) {
               adapter = gson.getDelegateAdapter(Excluder.this, typeToken);
               this.delegate = adapter;
            }

            adapter.write(out, value);
         }
      };
   }

   /**
    * Returns true as soon as any check excludes the class for the given direction, testing
    * version, inner class, anonymous or local class, then the strategy list in that order.
    */
   public final boolean excludeClass(Class<?> clazz, boolean serialize) {
      if (this.version != -1.0D) {
         Since since = clazz.getAnnotation(Since.class);
         Until until = clazz.getAnnotation(Until.class);
         double version = this.version;
         // Example: with version 1.5, @Since(2.0) excludes because 1.5 is below 2.0, and
         // @Until(1.5) excludes because 1.5 is not below 1.5.
         if (since != null && !(version >= since.value()) || until != null && !(version < until.value())) {
            return true;
         }
      }

      // The constructor sets serializeInnerClasses to true, so non-static member classes are kept.
      if (!this.serializeInnerClasses && clazz.isMemberClass()) {
         ModifierHelper.Companion companion = ModifierHelper.Companion;
         if (!Modifier.isStatic(clazz.getModifiers())) {
            return true;
         }
      }

      // Only in the read direction: non-static anonymous or local classes are skipped, while enums
      // are exempt because enum constants with bodies are anonymous classes.
      if (!serialize && !Enum.class.isAssignableFrom(clazz)) {
         ModifierHelper.Companion companion = ModifierHelper.Companion;
         if (!Modifier.isStatic(clazz.getModifiers()) && (clazz.isAnonymousClass() || clazz.isLocalClass())) {
            return true;
         }
      }

      // The constructor sets both lists empty, so with its values this loop excludes nothing.
      for (ExclusionRule rule : serialize ? this.serializationStrategies : this.deserializationStrategies) {
         if (rule.shouldSkip()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object clone() {
      try {
         return (Excluder) super.clone();
      } catch (CloneNotSupportedException e) {
         // Unreachable because the class implements Cloneable, so an AssertionError is thrown
         // instead of a checked exception.
         throw new AssertionError(e);
      }
   }
}
