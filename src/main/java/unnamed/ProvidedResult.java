/*
 * Exposes an outcome's success flag, its data and a count.
 */
package unnamed;

public abstract interface ProvidedResult
{
  public abstract boolean isSuccessful();

  public abstract ResultData getData();

  public abstract int getCount();
}
