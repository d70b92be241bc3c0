/*
 * Consumer whose mode picks the type the accepted value is cast to: 0 casts to Throwable, 1 to
 * CampaignsResponse, and any other mode to GPerson, also reading the current thread's name.
 */
package unnamed;

import com.pelderio.personrepo.models.GPerson;

public final class MultiConsumer implements Consumer2 {
    public final int mode;

    public MultiConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object param) {
        switch (mode) {
            case 0:
                Throwable error = (Throwable) param;
                break;

            case 1:
                CampaignsResponse response = (CampaignsResponse) param;
                break;

            default:
                GPerson person = (GPerson) param;
                String currentThreadName = Thread.currentThread().getName();
                break;
        }
    }
}
