/*
 * Converter factory for String and the eight primitive types, boxed or not. stringConverter
 * returns one shared converter for any of these types. responseBodyConverter picks a converter for
 * each type to read a response body. Both return null for any other type, which means this factory
 * does not handle it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;

public final class PrimitiveConverterFactory extends Converter2.Factory {
    @Override
    public final Converter2 stringConverter(Type type, Annotation[] annotations) {
        // Types are compared by identity, so parameterized or wildcard types never match and get
        // null.
        if (type != String.class && type != Boolean.TYPE && type != Boolean.class && type != Byte.TYPE && type != Byte.class && type != Character.TYPE && type != Character.class && type != Double.TYPE && type != Double.class && type != Float.TYPE && type != Float.class && type != Integer.TYPE && type != Integer.class && type != Long.TYPE && type != Long.class && type != Short.TYPE && type != Short.class) {
            return null;
        }
        return StringConverter.INSTANCE;
    }

    @Override
    public final Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RequestConfig requestConfig) {
        // String alone gets StatusAdapter.PRIMARY. For each other type, the primitive and boxed
        // forms share one converter; for example, int and Integer both get
        // Instabug2.integerConverter.
        if (type == String.class) {
            return StatusAdapter.PRIMARY;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return BooleanConverter.INSTANCE;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return StaticHelpers.byteConverter;
        }
        if (type == Character.class || type == Character.TYPE) {
            return FragmentInjector.characterConverter;
        }
        if (type == Double.class || type == Double.TYPE) {
            return DoubleConverters.doubleConverter;
        }
        if (type == Float.class || type == Float.TYPE) {
            return ViewFinder.defaultInstance;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return Instabug2.integerConverter;
        }
        if (type == Long.class || type == Long.TYPE) {
            return CommonUtils3.longConverter;
        }
        if (type == Short.class || type == Short.TYPE) {
            return MultiCallbackHelper.shortConverter;
        }
        return null;
    }
}
