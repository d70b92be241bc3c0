/*
 * Wraps a user attribute item as an orchestrator Action whose run call inserts it through
 * UserAttributesDbHelper; nothing is written until run is called.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;

public final class InsertAttributesAction implements Action {
    public final UserAttributeItem attributes;

    public InsertAttributesAction(UserAttributeItem attributes) {
        this.attributes = attributes;
    }

    @Override
    public final void run() {
        UserAttributesDbHelper.insert(this.attributes);
    }
}
