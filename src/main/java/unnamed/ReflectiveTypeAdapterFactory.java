/*
 * Builds Gson adapters for non-primitive classes by reflecting over the declared fields of the
 * class and each superclass up to Object. excludeField decides per direction whether a field takes
 * part. getBoundFields turns the fields that take part into a name-to-BoundField map, one entry
 * per JSON name. create pairs that map with an ObjectConstructor in FieldMapTypeAdapter, which
 * reads and writes JSON objects through it.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type adapter factory that reflects over the fields of a class.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    public final FieldNamingStrategy fieldNamingPolicy;
    /**
     * Supplies the modifier mask, version, inner-class switch and per-direction strategy lists
     * that excludeField reads.
     */
    public final Excluder excluder;
    public final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingPolicy fieldNamingPolicy, Excluder excluder,
                                        JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    /**
     * Returns true if {@code f} is bound for serialization, or for deserialization when
     * {@code serialize} is false.
     */
    public boolean excludeField(Field f, boolean serialize) {
        Class<?> fieldType = f.getType();

        // A field is dropped for this direction if either class check on its type matches, or if
        // its modifiers share any bit with the excluder's mask.
        if (excluder.excludeClassChecks(fieldType) || excluder.excludeClassInStrategy(fieldType, serialize)
                || (f.getModifiers() & excluder.modifiers) != 0) {
            return false;
        }

        // A version of -1.0 turns version checks off. With version 1.5, a field with @Since(2.0)
        // is dropped because 1.5 < 2.0, and so is one with @Until(1.5) because 1.5 >= 1.5.
        if (excluder.version != -1.0D) {
            Since since = f.getAnnotation(Since.class);
            Until until = f.getAnnotation(Until.class);
            double docVersion = excluder.version;
            if ((since != null && docVersion < since.value())
                    || (until != null && docVersion >= until.value())) {
                return false;
            }
        }
        if (f.isSynthetic())
            return false;
        // so if its an inner class
        // and its not static
        // skip it
        if (!excluder.serializeInnerClasses) {
            Class<?> memberType = f.getType();
            if (memberType.isMemberClass()
                    && ((memberType.getModifiers() & Modifier.STATIC) == 0)) {
                return false;
            }
        }

        if (Excluder.d(f.getType()))
            return false;

        // If any strategy in the list for this direction returns true from b, the field is
        // dropped.
        List<ExclusionStrategy> list = serialize
                ? excluder.serializationStrategies
                : excluder.deserializationStrategies;

        if (!list.isEmpty()) {
            FieldAttributes fa = new FieldAttributes();
            fa.field = f;
            for (ExclusionStrategy exclusionStrategy : list) {
                if (exclusionStrategy.b(fa)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Primitive classes are not assignable to Object, so null is returned and Gson moves on to
     * other factories. Otherwise the field map is built once here and shared by every read and
     * write of the returned adapter.
     */
    @Override public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();

        if (!Object.class.isAssignableFrom(raw))
            return null; // it's a primitive!

        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new FieldMapTypeAdapter<>(constructor, getBoundFields(gson, type, raw));
    }

    /**
     * Creates the bound field, with its adapter, for one JSON name of a field.
     */
    private BoundField createBoundField(ConstructorConstructor ctorConstructor, Gson context, final Field field,
                                        final String name, TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
        Class<?> rawFieldType = fieldType.getRawType();
        final boolean isPrimitive = rawFieldType instanceof Class && rawFieldType.isPrimitive();

        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        TypeAdapter<?> mapped = null;
        if (annotation != null)
            mapped = jsonAdapterFactory.getTypeAdapter(ctorConstructor, context, fieldType, annotation);

        // An adapter named by @JsonAdapter takes precedence over the one Gson gives for the field
        // type, and jsonAdapterPresent records which source was used.
        final boolean jsonAdapterPresent = mapped != null;
        if (mapped == null)
            mapped = context.getAdapter(fieldType);

        return new ReflectiveBoundField(name, serialize, deserialize, field,
                jsonAdapterPresent, mapped,
                context, fieldType, isPrimitive);
    }

    /**
     * Creates the map of fields bound for the specified class, or empty
     * if no fields are bound.
     */
    private LinkedHashMap<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        LinkedHashMap<String, BoundField> result = new LinkedHashMap<>();
        // An interface has no instance fields to bind, so its map stays empty.
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        // The walk goes from the requested class up to, but not including, Object, so a subclass's
        // fields enter the map before its superclass's.
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                // The two directions are judged separately, so a field is bound if either one
                // includes it and skipped only when both exclude it.
                boolean serialize = excludeField(field, true);
                boolean deserialize = excludeField(field, false);
                if (!serialize && !deserialize) {
                    continue;
                }
                // Access is needed to reach private fields; a failure becomes a JsonIOException
                // naming class#field.
                try {
                    field.setAccessible(true);
                } catch (Exception e) {
                    throw new JsonIOException("Failed making field '" + field.getDeclaringClass().getName() + "#"
                            + field.getName()
                            + "' accessible; either change its visibility or write a custom TypeAdapter for its declaring type", e);
                }
                // Resolves type variables against the concrete type, so if class B extends
                // A<String> and A declares T value, the field is bound as String.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType(), new HashMap<TypeVariable<?>, Type>());

                // build field name
                List<String> fieldNames;
                // Without @SerializedName the naming strategy translates the Java name. With it,
                // the value comes first, followed by each alternate.
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation == null) {
                    fieldNames = Collections.singletonList(this.fieldNamingPolicy.translateName(field));
                } else {
                    String name = annotation.value();
                    String[] alternates = annotation.alternate();
                    if (alternates.length == 0) {
                        fieldNames = Collections.singletonList(name);
                    } else {
                        fieldNames = new ArrayList<>(alternates.length + 1);
                        fieldNames.add(name);
                        for (String alternate : alternates) {
                            fieldNames.add(alternate);
                        }
                    }
                }

                BoundField previous = null;
                int size = fieldNames.size();
                for (int i = 0; i < size; i++) {
                    String name = fieldNames.get(i);
                    // For value "a" with alternates "b" and "c", all three names read the field,
                    // but only "a" writes it.
                    if (i != 0) serialize = false;
                    BoundField boundField = createBoundField(constructorConstructor, context, field, name,
                            TypeToken.get(fieldType), serialize, deserialize);
                    BoundField replaced = result.put(name, boundField);
                    if (previous == null) previous = replaced;
                }

                // previous keeps the first entry that one of this field's names overwrote. For
                // example, a subclass and its superclass that both bind the name "id" throw here
                // with "id".
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            // Moves to the superclass, resolving its type arguments against the current type so
            // the next level's fields resolve too.
            type = TypeToken.get(
                    $Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass(), new HashMap<TypeVariable<?>, Type>()));
            raw = type.getRawType();
        }

        return result;
    }

    /**
     * One JSON name of one Java field, with direction flags set in getBoundFields;
     * FieldMapTypeAdapter.read calls read only when deserialized is true.
     */
    public abstract static class BoundField {
        public abstract void read(JsonReader reader, Object target) throws IllegalAccessException;
        public abstract void write(JsonWriter writer, Object value) throws IllegalAccessException;
        public abstract boolean shouldWrite(Object value) throws IllegalAccessException;

        public final String name;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
    }

    /**
     * Adapter that reads and writes an object through its bound fields.
     *
     * @param <T> pojo type
     */
    public static final class FieldMapTypeAdapter<T> extends TypeAdapter<T> {
        public final ObjectConstructor<T> objectConstructor;
        /**
         * Iterated in the map's insertion order, so write emits names in the order getBoundFields
         * added them.
         */
        public final Map<String, BoundField> boundFields;

        public FieldMapTypeAdapter(ObjectConstructor<T> constructor, LinkedHashMap<String, BoundField> boundFields) {
            this.objectConstructor = constructor;
            this.boundFields = boundFields;
        }

        @Override public T read(JsonReader reader) {
            // A JSON null yields null without constructing an instance.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // The instance is built before any field is read, so fields absent from the JSON keep
            // the values the constructor gave them.
            T instance = objectConstructor.construct();

            try {
                reader.beginObject();

                while (reader.hasNext()) {
                    String name = reader.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown names and names not bound for reading are skipped; skipValue
                    // consumes their value so the reader stays on the next name.
                    if (field == null || !field.deserialized) {
                        reader.skipValue();
                        continue;
                    }
                    field.read(reader, instance);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            reader.endObject();
            return instance;
        }

        @Override public void write(JsonWriter writer, T value) {
            if (value == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            try {
                for (BoundField boundField : boundFields.values()) {
                    // Each field decides through shouldWrite whether it appears; skipped fields
                    // emit neither a name nor a value.
                    if (!boundField.shouldWrite(value))
                        continue;
                    writer.name(boundField.name);
                    boundField.write(writer, value);
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            writer.endObject();
        }
    }

}
