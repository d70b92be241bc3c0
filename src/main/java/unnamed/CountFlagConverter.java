/*
 * Singleton converter whose getCount reads the GeneratedBuilder held in the thread-local CURRENT
 * and returns its number cast to int and boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class CountFlagConverter implements Converter {
    public static final CountFlagConverter INSTANCE = new CountFlagConverter();

    @Override
    public final Object getCount() {
        List list = ConnectionConstants.VALUES;
        return Integer.valueOf((int) ((GeneratedBuilder) ThreadLocalHolder2.CURRENT.get()).getNumber());
    }
}
