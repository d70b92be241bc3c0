/*
 * A class that cannot be instantiated, since its only constructor is private.
 */
package unnamed

public class EmptyHolder private constructor()
