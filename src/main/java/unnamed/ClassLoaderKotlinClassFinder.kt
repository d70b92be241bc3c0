/*
 * Resolves Kotlin classes by loading them by name through the given class loader and wrapping them
 * as reflected Kotlin classes. Class lookups return null at any failed step. Built-ins resources
 * are read from a cache keyed by a path derived from the package name.
 */
package unnamed

import java.io.InputStream

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

class ClassLoaderKotlinClassFinder(private val classLoader: ClassLoader) : KotlinClassFinder {
    private val cache = ResourceCache()

    override fun findClass(classId: ClassId): KotlinClassFinder.Result? = loadClass(classId.toJvmName())

    override fun findClass(javaClass: JavaClass): KotlinClassFinder.Result? {
        // A Java class with no qualified name cannot be loaded by name, so it yields null.
        val fqName = javaClass.fqName?.asString() ?: return null
        return loadClass(fqName)
    }

    private fun loadClass(name: String): KotlinClassFinder.Result? {
        val clazz = classLoader.loadClassOrNull(name) ?: return null
        val kotlinClass = ReflectKotlinClass.create(clazz) ?: return null
        return KotlinClassFinder.Result.KotlinClass(kotlinClass)
    }

    override fun openBuiltInsResource(packageFqName: FqName): InputStream? {
        // Packages outside the built-ins root return null before the cache is consulted.
        if (!packageFqName.startsWith(StandardNames.BUILT_INS_PACKAGE_NAME)) return null
        return cache.get(BuiltInsLocator.resourcePath(packageFqName))
    }

}
