/*
 * Moves anonymous user attributes onto the given user id: it merges them into all cached
 * attributes, rebuilds every entry as not uploaded with a zero ask count, inserts them, then
 * deletes the anonymous rows.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CacheAttributesAction implements Action {

	public final String userId;

	public CacheAttributesAction(String userId) {
		this.userId = userId;
	}

	@Override
	public final void run() {
		if (InstanceHolder2.instance == null) {
			InstanceHolder2.instance = new InstanceHolder2();
		}
		InstanceHolder2.instance.getClass();
		List<CachedUserAttribute> userAttributes = UserAttributeCacheManager.retrieveAnonymousUserAttributes();
		// With no anonymous attributes the cache is left untouched.
		if (userAttributes.isEmpty()) {
			return;
		}
		HashMap<String, String> retrievedUserAttributesMap = UserAttributeCacheManager.retrieveAll();
		for (CachedUserAttribute anonymousUserAttribute : userAttributes) {
			// Anonymous values are put after the full map is loaded, so on a shared key the
			// anonymous value wins.
			retrievedUserAttributesMap.put(anonymousUserAttribute.key, anonymousUserAttribute.value);
		}
		ArrayList<CachedUserAttribute> attributes = new ArrayList<>();
		for (Map.Entry<String, String> entry : retrievedUserAttributesMap.entrySet()) {
			String key = entry.getKey();
			String attributeValue = entry.getValue();
			CachedUserAttribute.Builder attributeBuilder = new CachedUserAttribute.Builder(key, attributeValue);
			attributeBuilder.timesAskedFor = 0;
			attributeBuilder.uploaded = false;
			attributeBuilder.userId = userId;
			attributes.add(attributeBuilder.build());
		}
		// Inserting before deleting means the merged copies are written before the anonymous
		// originals are removed.
		UserAttributeCacheManager.insertAll(attributes);
		UserAttributeCacheManager.deleteAnonymousUserAttribute();
	}
}
