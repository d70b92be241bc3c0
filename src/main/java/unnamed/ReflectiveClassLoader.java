/*
 * Class loader that defines classes from raw bytes, preferring the parent loader, and answers
 * requests for SharedLoaderClass with the class already loaded with this code.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveClassLoader extends ClassLoader {
    public static final String sharedClassName = SharedLoaderClass.class.getName();
    public static final Class<?>[] defineClassParams = {String.class, byte[].class, Integer.TYPE, Integer.TYPE};

    public ReflectiveClassLoader(ClassLoader parent) {
        super(parent);
    }

    /**
     * The protected defineClass is called on the parent by reflection, so the class belongs to the
     * parent; if any step throws, the class is defined in this loader instead.
     */
    public final Class<?> defineClassFromBytes(String str, byte[] bArr) {
        try {
            Method method = ClassLoader.class.getDeclaredMethod("defineClass", defineClassParams);
            method.setAccessible(true);
            return (Class) method.invoke(getParent(), new Object[]{str, bArr, 0, Integer.valueOf(bArr.length)});
        } catch (Exception e) {
            return defineClass(str, bArr, 0, bArr.length);
        }
    }

    @Override
    public final synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.equals(sharedClassName)) {
            return SharedLoaderClass.class;
        }
        return super.loadClass(name, resolve);
    }
}
