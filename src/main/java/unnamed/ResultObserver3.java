/*
 * One observer class handles three unrelated LiveData-style callbacks, and caseIndex picks the
 * handler. Case 0 passes child events to a ChildFragment. Case 1 applies a profile load result to
 * AraProfileEditionActivity and then mounts a postcode search fragment. Any other index reports a
 * finished vehicle-clean work item to DataWorkerManager.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.work.WorkInfo;

import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.common.features.postcode.PostCodeSearchFragment;
import com.pelderio.core.KotlinExtensionsKt;
import com.pelderio.core.facade.Resource;
import com.pelderio.core.facade.Status;
import com.pelderio.personrepo.models.GPerson;

import fr.cynenex.scanmycar.workers.DataWorkerManager;

import vendor.sdk.core.internal.ui.fragment.ChildFragment;

public final class ResultObserver3 implements Observer3 {
    /**
     * This value fixes how target and the observed value are cast: 0 means ChildFragment, 1 means
     * AraProfileEditionActivity, and any other value means a String key.
     */
    public final int caseIndex;
    public final Object target;

    public ResultObserver3(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ChildFragment.handleChildEvent((ChildFragment) this.target, (ChildEvent) obj);
                return;
            case 1:
                AraProfileEditionActivity activity = (AraProfileEditionActivity) this.target;
                Resource resource = (Resource) obj;
                // A null resource, a status other than SUCCESS, or missing data all show the same
                // generic error banner in the activity's error view.
                if (resource != null) {
                    int i = AraProfileEditionActivity.DEFAULT_INT;
                    // The getClass calls act as null checks, throwing NullPointerException if the
                    // reference is null.
                    activity.getClass();
                    if (resource.getStatus().equals(Status.SUCCESS) && resource.getData() != null) {
                        // On success, the person is stored and turned into a bound view, which
                        // also feeds the address arguments below.
                        activity.person = (GPerson) resource.getData();
                        activity.profileBinding = activity.person.toBoundView();
                        activity.binding.setBoundView(activity.profileBinding);
                    } else {
                        ErrorPresenter errorPresenter = activity.errorPresenter;
                        errorPresenter.error(activity.binding.errorView, KotlinExtensionsKt.getOrKey(activity.wording, "generic_error_banner_message"));
                    }
                } else {
                    ErrorPresenter errorPresenter2 = activity.errorPresenter;
                    errorPresenter2.error(activity.binding.errorView, KotlinExtensionsKt.getOrKey(activity.wording, "generic_error_banner_message"));
                }
                // The search fragment is built and mounted after both success and error. Its
                // address arguments are set only when profileBinding is non-null, which after an
                // error can hold data from an earlier success.
                PostCodeSearchFragment postCodeSearchFragment = new PostCodeSearchFragment();
                if (activity.profileBinding != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_address", activity.profileBinding.address);
                    bundle.putString("arg_city", activity.profileBinding.city);
                    bundle.putString("arg_country", activity.profileBinding.country);
                    bundle.putString("arg_postcode", activity.profileBinding.postcode);
                    postCodeSearchFragment.setArguments(bundle);
                }
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                // The fragment goes into the R.id.fragment_postcode container under the tag
                // "address".
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                transaction.i(R.id.fragment_postcode, postCodeSearchFragment, "address");
                transaction.m(false);
                // The activity keeps a reference so it can reach the mounted search fragment
                // later.
                activity.addressSearchFragment = postCodeSearchFragment;
                // The loader is hidden on every path of this case, success or error.
                LoaderDialogFragment.hideLoader(activity.getSupportFragmentManager());
                return;
            default:
                // Every index other than 0 and 1 lands here.
                DataWorkerManager.onAddVehicleCleanFinished((String) this.target, (WorkInfo) obj);
                return;
        }
    }
}
