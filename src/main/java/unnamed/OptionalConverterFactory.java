/*
 * Converter factory that handles response bodies declared as Optional<T> by wrapping the converter
 * the retrofit instance supplies for T. It returns null for any other type, declining to handle
 * it.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

/**
 * A {@linkplain Converter.Factory converter factory} for supporting optional types.
 *
 */
public final class OptionalConverterFactory extends Converter.Factory {

    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (Utils.getRawType(type) != Optional.class) {
            return null;
        }

        // The cast assumes Optional is declared with its type argument; for Optional<User>,
        // innerType is User.
        Type innerType = Utils.getParameterUpperBound(0, (ParameterizedType) type);
        // The delegate converter for the inner type is looked up with the same annotations.
        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return new OptionalBodyConverter<>(delegate);
    }

    public static final class OptionalBodyConverter<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

        public OptionalBodyConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override public Optional<T> convert(ResponseBody body) throws IOException {
            // A null result from the delegate becomes Optional.empty; any other result is wrapped
            // as present.
            return Optional.ofNullable(delegate.convert(body));
        }
    }
}
