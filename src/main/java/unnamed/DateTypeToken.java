/*
 * Keeps one shared anonymous GenericTypeHolder subclass whose superclass records the Date type
 * argument.
 */
package unnamed;

import java.util.Date;

public abstract class DateTypeToken<T> extends BaseRequest2 {
    
    public static final GenericTypeHolder<Date> DATE_TOKEN = new GenericTypeHolder<Date>() {};
}
