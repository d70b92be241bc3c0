/*
 * Converter factory that chooses a converter by the requested type. Request bodies of a
 * ResponseBodyMarker type pass through unchanged. Response bodies are either kept as streams,
 * buffered in memory, closed to null or closed to UnitResult.INSTANCE. The nested converters are
 * shared singletons without state; the only mutable state is optionalTypesEnabled, which switches
 * off the UnitResult check after that class fails to load. Any type not matched gets null from
 * either method.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;

public final class RetrofitConverterFactory extends Converter2.Factory {
    /**
     * Set to false after a NoClassDefFoundError shows UnitResult cannot be loaded, so later calls
     * skip that check.
     */
    public boolean optionalTypesEnabled = true;

    public static final class BufferedResponseConverter implements Converter2<ResponseBody, ResponseBody> {
        public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();

        @Override
        public final ResponseBody convert(ResponseBody errorBody) {
            try {
                Buffer buffer = new Buffer();
                // The whole body is read into memory, so the returned body stays readable after
                // the original is closed below.
                errorBody.source().readAll(buffer);
                return ResponseBody.create(errorBody.contentType(), errorBody.contentLength(), buffer);
            } finally {
                // The original body is closed on success and on failure alike.
                errorBody.close();
            }
        }
    }

    public static final class NullConverter implements Converter2<ResponseBody, Object> {
        public static final NullConverter INSTANCE = new NullConverter();

        @Override
        public final Object convert(ResponseBody errorBody) {
            // The body is closed unread, and the caller gets null.
            errorBody.close();
            return null;
        }
    }

    public static final class RequestIdentityConverter implements Converter2<ResponseBodyMarker, ResponseBodyMarker> {
        public static final RequestIdentityConverter INSTANCE = new RequestIdentityConverter();

        @Override
        public final ResponseBodyMarker convert(ResponseBodyMarker responseBodyMarker) {
            return responseBodyMarker;
        }
    }

    public static final class ResponseIdentityConverter implements Converter2<ResponseBody, ResponseBody> {
        public static final ResponseIdentityConverter INSTANCE = new ResponseIdentityConverter();

        @Override
        public final ResponseBody convert(ResponseBody errorBody) {
            return errorBody;
        }
    }

    public static final class StringConverter implements Converter2<Object, String> {
        public static final StringConverter INSTANCE = new StringConverter();

        @Override
        public final String convert(Object obj) {
            // A null input throws NullPointerException.
            return obj.toString();
        }
    }

    public static final class UnitConverter implements Converter2<ResponseBody, UnitResult> {
        public static final UnitConverter INSTANCE = new UnitConverter();

        @Override
        public final UnitResult convert(ResponseBody errorBody) {
            errorBody.close();
            return UnitResult.INSTANCE;
        }
    }

    @Override
    public final Converter2<?, ?> requestBodyConverter(Type type, Annotation[] annotationArr) {
        // isAssignableFrom also matches any subtype of ResponseBodyMarker, not only the type
        // itself.
        if (ResponseBodyMarker.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return RequestIdentityConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RequestConfig requestConfig) {
        // Types are compared by identity, so only exactly ResponseBody or Void match here.
        if (type == ResponseBody.class) {
            // With MethodMarker among the annotations the body is returned as a live stream;
            // otherwise it is buffered in full.
            if (TypeUtils.isAnnotationPresent(annotationArr, MethodMarker.class)) {
                return ResponseIdentityConverter.INSTANCE;
            }
            return BufferedResponseConverter.INSTANCE;
        } else if (type == Void.class) {
            return NullConverter.INSTANCE;
        } else {
            if (this.optionalTypesEnabled) {
                try {
                    // Touching UnitResult.class can throw NoClassDefFoundError when that class is
                    // absent, and the catch below turns this branch off for good.
                    if (type == UnitResult.class) {
                        return UnitConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError unused) {
                    this.optionalTypesEnabled = false;
                }
            }
            return null;
        }
    }
}
