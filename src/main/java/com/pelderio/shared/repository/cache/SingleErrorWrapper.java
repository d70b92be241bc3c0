/*
 * Casts its argument to Throwable and returns BackedData$applyErrorWrapperSingle$1$1.wrapError
 * applied to it.
 */
package com.pelderio.shared.repository.cache;

import unnamed.BitmapMapper;

public final class SingleErrorWrapper implements BitmapMapper {
	@Override
	public final Object apply(Object obj) {
		return BackedData$applyErrorWrapperSingle$1$1.wrapError((Throwable) obj);
	}
}
