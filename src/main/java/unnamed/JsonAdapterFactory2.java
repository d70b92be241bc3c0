/*
 * Gson type adapter factory for types whose raw class carries @JsonAdapter. create looks up the
 * annotation and, if it is present, getTypeAdapter builds an instance of the annotation's value
 * class through the constructor factory and turns it into an adapter. A TypeAdapter is used
 * directly, a TypeAdapterFactory is asked for one, and serializer or deserializer halves are
 * combined in a DelegatingTypeAdapter. When the annotation's nullSafe is set, the result is
 * wrapped in NullSafeTypeAdapter.
 */
package unnamed;

import com.google.gson.annotations.JsonAdapter;

public final class JsonAdapterFactory2 implements TypeAdapterFactory {
   public final ConstructorFactory constructors;

   public JsonAdapterFactory2(ConstructorFactory constructors) {
      this.constructors = constructors;
   }

   public static TypeAdapter getTypeAdapter(ConstructorFactory constructors, Gson gson, TypeToken2 type, JsonAdapter annotation) {
      Object instance = constructors.get(TypeToken2.get(annotation.value())).construct();
      TypeAdapter adapter;
      if (instance instanceof TypeAdapter) {
         adapter = (TypeAdapter)instance;
      } else if (instance instanceof TypeAdapterFactory) {
         // A factory may return null here; that null skips the null-safe wrapper and is returned
         // as is.
         adapter = ((TypeAdapterFactory)instance).create(gson, type);
      } else {
         boolean isSerializer = instance instanceof ResultHolderProvider;
         boolean isDeserializer = instance instanceof SerializerOrDeserializer;
         // An instance implementing both interfaces fills both halves; one implementing only one
         // of them leaves the other half null.
         if (isSerializer || isDeserializer) {
            ResultHolderProvider serializer;
            if (isSerializer) {
               serializer = (ResultHolderProvider)instance;
            } else {
               serializer = null;
            }

            SerializerOrDeserializer deserializer;
            if (instance instanceof SerializerOrDeserializer) {
               deserializer = (SerializerOrDeserializer)instance;
            } else {
               deserializer = null;
            }

            adapter = new DelegatingTypeAdapter<>(serializer, deserializer, gson, type, null);
         } else {
            // Any other class fails, and the message names both the instance class and the target
            // type.
            Class instanceClass = instance.getClass();
            String typeName = type.toString();
            StringBuilder message = new StringBuilder();
            message.append("Invalid attempt to bind an instance of ");
            message.append(instanceClass.getName());
            message.append(" as a @JsonAdapter for ");
            message.append(typeName);
            message.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            throw new IllegalArgumentException(message.toString());
         }
      }

      if (adapter != null && annotation.nullSafe()) {
         adapter = new NullSafeTypeAdapter(adapter);
      }

      return adapter;
   }

   @Override
   public final <T> TypeAdapter<T> create(Gson gson, TypeToken2<T> type) {
      JsonAdapter annotation = type.getRawType().getAnnotation(JsonAdapter.class);
      // Null tells the caller that this factory does not handle the type.
      return annotation == null ? null : getTypeAdapter(this.constructors, gson, type, annotation);
   }
}
