/*
 * Instantiates a GlideModule by reflection from a fully qualified class name. The class is looked
 * up, built through its no-argument constructor, and then checked to be a GlideModule. A missing
 * class becomes IllegalArgumentException, and every other failure becomes RuntimeException with
 * the cause attached.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

  public static GlideModule loadGlideModule(String glideModuleName) {
    Class<?> glideModuleClazz;

    try {
      glideModuleClazz = Class.forName(glideModuleName);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      // getDeclaredConstructor() requires a no-argument constructor. A private one still fails
      // with IllegalAccessException, because setAccessible is never called.
      module = glideModuleClazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationError(glideModuleClazz, e);
      throw new RuntimeException(); // unreachable
    } catch (IllegalAccessException e) {
      throwInstantiationError(glideModuleClazz, e);
      throw new RuntimeException(); // unreachable
    } catch (NoSuchMethodException e) {
      throwInstantiationError(glideModuleClazz, e);
      throw new RuntimeException(); // unreachable
    } catch (InvocationTargetException e) {
      throwInstantiationError(glideModuleClazz, e);
      throw new RuntimeException(); // unreachable
    }

    if (!(module instanceof GlideModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    return (GlideModule) module;
  }

  /**
   * Always throws. Its void return type is why every caller adds its own throw, so the compiler
   * treats module as definitely assigned afterwards.
   */
  public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
