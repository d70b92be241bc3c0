/*
 * Declares a fragment-backed view that can show and hide progress and look up localized strings by
 * resource id.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface FragmentView extends BaseContract.View<Fragment> {

     public void showProgress();

     public void hideProgress();

     public String getLocalizedString(int resource);

}
