/*
 * Casts its argument to Throwable and passes it to recoverWithNull, returning that result as the
 * mapped value.
 */
package com.bradeza.googleservices.data;

import unnamed.BitmapMapper;

public final class ThrowableMapper implements BitmapMapper {
  @Override
  public final Object apply(Object obj) {
    return MapsApiService$autocompleteWithPlaceDetail$1.recoverWithNull((Throwable)obj);
  }
}
