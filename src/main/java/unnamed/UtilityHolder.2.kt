/*
 * A memberless class whose private constructor blocks outside instantiation.
 */
package unnamed

class UtilityHolder private constructor() {}
