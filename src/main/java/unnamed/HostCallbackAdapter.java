/*
 * Forwards the three rating outcomes to the presenter of the given AppRatingFragment. Accepted
 * maps to accept, declined to decline, postponed to postpone. The presenter is read on each call,
 * so events arriving while it is null are dropped silently.
 */
package unnamed;

public final class HostCallbackAdapter implements RatingCallback {
    public final AppRatingFragment host;

    public HostCallbackAdapter(AppRatingFragment host) {
        this.host = host;
    }

    @Override
    public void onAccepted() {
        RatingPresenter presenter = this.host.presenter;
        if (presenter != null) {
            presenter.accept();
        }
    }

    @Override
    public void onDeclined() {
        RatingPresenter presenter = this.host.presenter;
        if (presenter != null) {
            presenter.decline();
        }
    }

    @Override
    public void onPostponed() {
        RatingPresenter presenter = this.host.presenter;
        if (presenter != null) {
            presenter.postpone();
        }
    }
}
