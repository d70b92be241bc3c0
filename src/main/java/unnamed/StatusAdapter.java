/*
 * Implements six conversion interfaces through three shared instances with no instance state, plus
 * a static helper that names status codes. Its methods turn a collection into a Single over its
 * iterator, and read a response body as a string. They also supply new empty lists, set a string
 * on a message wrapper, and build a default message from the builder returned by
 * ThreadLocalHolder2.SUPPLIER.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Single;
import okhttp3.ResponseBody;

public final class StatusAdapter implements Converter2, MessageConverter, Converter, ValueSupplier, BitmapMapper, ValueMapper {
    public static final StatusAdapter PRIMARY = new StatusAdapter();
    public static final StatusAdapter SECONDARY = new StatusAdapter();
    public static final StatusAdapter TERTIARY = new StatusAdapter();
    public static boolean initialized;

    public static String statusName(int i) {
        switch (i) {
            case 1:
                return "IN_PROGRESS";
            case 2:
                return "VERIFICATION_NEEDED";
            case 3:
                return "VERIFICATION_IN_PROGRESS";
            case 4:
                return "FINISHED";
            case 5:
                return "ALREADY_USED";
            case 6:
                return "ERROR";
            // Codes outside 1 to 6, including 0 and negatives, give the four-letter text "null",
            // not a null reference.
            default:
                return "null";
        }
    }

    @Override
    public Object fromSerialized(Result2 result2) {
        return null;
    }

    @Override
    public Object apply(Object obj) {
        Iterator it = ((Collection) obj).iterator();
        return Single.from(new IteratorSource(it));
    }

    @Override
    public Object convert(Object obj) {
        // ResponseBody.string() reads the whole body into memory, consumes it and can throw
        // IOException.
        return ((ResponseBody) obj).string();
    }

    @Override
    public Object get() {
        return new ArrayList();
    }

    @Override
    public Object withString(CloneableMessageLite cloneableMessageLite, Object obj) {
        DefaultMessageWrapper defaultMessageWrapper = (DefaultMessageWrapper) cloneableMessageLite;
        String str = (String) obj;
        defaultMessageWrapper.ensureMutable();
        com.google.android.gms.internal.connectionservice.k.d0((com.google.android.gms.internal.connectionservice.k) defaultMessageWrapper.request, str);
        return defaultMessageWrapper;
    }

    @Override
    public Object buildDefault() {
        List list = ConnectionConstants.VALUES;
        return ((GeneratedBuilder) ThreadLocalHolder2.SUPPLIER.get()).create();
    }
}
