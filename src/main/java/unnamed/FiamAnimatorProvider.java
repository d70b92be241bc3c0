/*
 * get returns a new FiamAnimator on each call; Holder.INSTANCE holds one shared provider, created
 * when Holder is first used.
 */
package unnamed;

import com.pelderio.common.features.inappmessaging.FiamAnimator;

public final class FiamAnimatorProvider implements Provider4 {

    public static final class Holder {
        public static final FiamAnimatorProvider INSTANCE = new FiamAnimatorProvider();
    }

    @Override
    public final Object get() {
        return new FiamAnimator();
    }
}
