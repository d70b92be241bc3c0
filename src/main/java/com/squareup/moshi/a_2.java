/*
 * Extends CollectionJsonAdapter and returns a new empty ArrayList from b() on each call, so no
 * list instance is shared.
 */
package com.squareup.moshi;

import java.util.ArrayList;
import java.util.Collection;

public final class a_2 extends CollectionJsonAdapter<Collection<Object>, Object> {
  public a_2(JsonAdapter jsonAdapter, CollectionJsonAdapter$a accessMarker) {
    super(jsonAdapter, accessMarker);
  }

  @Override
  public final Collection<Object> b() {
    return new ArrayList<>();
  }
}
