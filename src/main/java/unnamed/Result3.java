/*
 * Generic interface with one type parameter R and no methods.
 */
package unnamed;

public abstract interface Result3<R> {

}
