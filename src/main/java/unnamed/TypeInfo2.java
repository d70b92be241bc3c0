/*
 * Reduces a reflected type to a single class. A TypeToken3 wrapper is first unwrapped to its first
 * type argument. A plain class is taken as is, and a parameterized type yields its first argument
 * if that argument is a class. Any other shape clears the valid flag and leaves rawType null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeInfo2 {

    public boolean isWrapped;
    /**
     * Starts true and is cleared by any type that resolveType cannot reduce to a class.
     */
    public boolean valid;
    public Class<?> rawType;
    /**
     * True only when the class came from a parameterized type's first argument rather than from a
     * plain class.
     */
    public boolean hasClassArgument;

    public TypeInfo2(final Type typeOrWrapper) {
        this.valid = true;
        this.isWrapped = false;
        if (typeOrWrapper instanceof ParameterizedType) {
            final ParameterizedType pType = (ParameterizedType) typeOrWrapper;
            if (pType.getRawType().equals(TypeToken3.class)) {
                this.resolveType(pType.getActualTypeArguments()[0]);
                // Marked wrapped after resolving, whether or not the inner type proved valid.
                this.isWrapped = true;
                return;
            }
        }

        this.resolveType(typeOrWrapper);
    }

    public final void resolveType(final Type type) {
        // For example, List<String> gives rawType String with hasClassArgument true, while List<T>
        // with a type variable clears valid.
        if (type instanceof ParameterizedType) {
            final Type[] typeAizguments = ((ParameterizedType) type).getActualTypeArguments();
            if (typeAizguments != null && typeAizguments.length > 0) {
                if (typeAizguments[0] instanceof Class<?>) {
                    this.rawType = (Class<?>) typeAizguments[0];
                    this.hasClassArgument = true;
                }
                else {
                    this.valid = false;
                }
            }
            else {
                this.valid = false;
            }
        }
        else if (type instanceof Class) {
            this.rawType = (Class<?>) type;
        }
        else {
            this.valid = false;
        }
    }
}
