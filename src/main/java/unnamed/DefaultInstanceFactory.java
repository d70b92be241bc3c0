/*
 * Supplies a new DefaultInstance on every get call. SingletonHolder keeps one shared factory,
 * created when the holder class is first initialized.
 */
package unnamed;

public final class DefaultInstanceFactory implements Provider2
{
    @Override
    public final Object get() {
        return new DefaultInstance();
    }
    
    public static final class SingletonHolder
    {
        public static final DefaultInstanceFactory INSTANCE;
        
        static {
            INSTANCE = new DefaultInstanceFactory();
        }
    }
}
