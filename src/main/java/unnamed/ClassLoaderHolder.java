/*
 * Static initialization sets DEFAULT_VALUE to zero and looks up this class's loader, discarding
 * the result.
 */
package unnamed;

public final class ClassLoaderHolder
{

    public static final int DEFAULT_VALUE;

    static 
    {
        DEFAULT_VALUE = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
