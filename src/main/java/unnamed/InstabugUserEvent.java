/*
 * Subclasses UserEvent and overrides hashCode only to return the superclass's value unchanged.
 */
package unnamed;

import com.instabug.library.user.UserEvent;

public final class InstabugUserEvent extends UserEvent {

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
