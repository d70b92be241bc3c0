/*
 * Pairs a class with an annotation type to form a value key that compares and hashes on both
 * parts, using the nested marker for keys with no qualifier.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class TypedAnnotationKey<T> {
    // Marker for keys that carry no qualifying annotation.
    public @interface NoAnnotation {
    }

    public final Class<T> type;
    public final Class<? extends Annotation> annotationType;

    /**
     * The annotation type comes first and the class second. Both must be non-null, because equals
     * and hashCode dereference them.
     */
    public TypedAnnotationKey(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static <T> TypedAnnotationKey<T> of(Class<T> type) {
        return new TypedAnnotationKey<>(NoAnnotation.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The check compares exact classes, and the class is final, so only another
        // TypedAnnotationKey with the same class and annotation type is equal.
        if (o != null && getClass() == o.getClass()) {
            TypedAnnotationKey<?> that = (TypedAnnotationKey) o;
            return this.type.equals(that.type) && this.annotationType.equals(that.annotationType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both parts; for example, a type hash of 10 and an annotation hash of 3 give
        // 313. Keys that are equal under equals always get equal hashes.
        return this.type.hashCode() * 31 + this.annotationType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        String sb2;
        // The marker is compared by identity. of(String.class) prints java.lang.String, while a
        // key with annotation type java.lang.Deprecated prints @java.lang.Deprecated
        // java.lang.String.
        if (this.annotationType == NoAnnotation.class) {
            return this.type.getName();
        }
        sb = new StringBuilder("@");
        sb.append(this.annotationType.getName());
        sb.append(" ");
        sb.append(this.type.getName());
        sb2 = sb.toString();
        return sb2;
    }
}
