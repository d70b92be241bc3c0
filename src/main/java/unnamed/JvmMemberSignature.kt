/*
 * Models a JVM class member as a name plus a type descriptor, with one subclass for methods and
 * one for fields. Each subclass renders itself through describe(), which toString() reuses. A
 * method renders as the name followed by the descriptor, such as "run()V", and a field joins the
 * two with a colon, such as "count:I". Equality compares both strings, but only within the same
 * subclass.
 */
package unnamed

internal sealed class JvmMemberSignature {
    abstract fun getName(): String

    abstract fun getDesc(): String

    abstract fun describe(): String

    override fun toString(): String = describe()

    class MethodSignature (private val name: String, private val desc: String) : JvmMemberSignature() {
        override fun describe(): String = getName() + getDesc()

        override fun getDesc(): String =
            desc

        override fun getName(): String =
            name

        // A FieldSignature with the same name and desc is not equal to this, though it yields the
        // same hashCode.
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is JvmMemberSignature.MethodSignature -> false
            getName() != other.getName() -> false
            getDesc() != other.getDesc() -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = getName().hashCode()
            result = 31 * result + getDesc().hashCode()
            return result
        }
    }

    class FieldSignature (private val name: String, private val desc: String) : JvmMemberSignature() {
        override fun describe(): String = "${getName()}:${getDesc()}"

        override fun getDesc(): String =
            desc

        override fun getName(): String =
            name

        /**
         * Alias accessors returning the same values as getName() and getDesc().
         */
        fun getFieldName(): String = getName()

        fun getFieldDesc(): String = getDesc()

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is JvmMemberSignature.FieldSignature -> false
            getName() != other.getName() -> false
            getDesc() != other.getDesc() -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = getName().hashCode()
            result = 31 * result + getDesc().hashCode()
            return result
        }
    }
}
