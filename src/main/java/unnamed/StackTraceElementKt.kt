/*
 * Builds a StackTraceElement whose class name is the JVM binary name of the given Kotlin class.
 */
package unnamed

import kotlin.reflect.KClass

fun createStackTraceElement(kClass: KClass<*>, methodName: String, fileName: String, lineNumber: Int): StackTraceElement =
        StackTraceElement(kClass.java.name, methodName, fileName, lineNumber)
