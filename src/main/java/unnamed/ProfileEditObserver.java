/*
 * Reacts to observed values in one of two ways, chosen by the kind set at construction. Kind 0
 * passes the owner, the target and the received Map to ChildFragment.attach. Any other kind treats
 * the owner as the profile-edit activity and the target as a View, and handles a Resource result.
 */
package unnamed;

import android.view.View;

import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity;
import com.pelderio.core.KotlinExtensionsKt;
import com.pelderio.core.facade.Resource;
import com.pelderio.core.facade.Status;

import java.util.Map;

public final class ProfileEditObserver implements Observer3 {
	public final int kind;
	public final Object owner;
	public final Object target;

	public ProfileEditObserver(int k, Object owner, Object target) {
		this.kind = k;
		this.owner = owner;
		this.target = target;
	}

	@Override
	public final void onChanged(Object data) {
		int kind = this.kind;
		Object target = this.target;
		Object owner = this.owner;
		switch (kind) {
			case 0:
				vendor.sdk.internal.ui.view.fragment.ChildFragment.attach((ParentFragment) owner, (vendor.sdk.internal.ui.view.fragment.ChildFragment) target, (Map) data);
				return;
			default:
				AraProfileEditionActivity activity = (AraProfileEditionActivity) owner;
				View view = (View) target;
				Resource resource = (Resource) data;
				int i = AraProfileEditionActivity.DEFAULT_INT;
				// The loader is hidden before the status is checked, so it goes away on both
				// success and failure.
				LoaderDialogFragment.hideLoader(activity.getSupportFragmentManager());
				String err;
				if (resource == null || !resource.getStatus().equals(Status.SUCCESS)) {
					// A null resource counts as failure. The wording key depends on connectivity
					// and is then resolved through getOrKey with the activity's wording.
					if (ContextUtilsKt.isConnectivityActive(view.getContext())) {
						err = "banner_title_500";
					} else {
						err = "generic_connection_error";
					}
					err = KotlinExtensionsKt.getOrKey(activity.wording, err);
					activity.errorPresenter.error(view, err);
				} else {
					activity.setResult(-3);
					activity.finish();
				}
				return;
		}
	}
}
