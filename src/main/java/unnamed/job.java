/*
 * Looks up an enum constant by name, throwing IllegalArgumentException when no constant matches.
 */
package unnamed;

class job {

    public static Object valueOfEnum(Class<? extends Enum<?>> enumClass, String name) {
        return Enum.valueOf((Class) enumClass, name);
    }
}
