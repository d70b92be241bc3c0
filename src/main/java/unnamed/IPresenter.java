/*
 * Presenter contract adding loadData and release to Instabug's base presenter.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;

public interface IPresenter extends BaseContract.Presenter {
    void loadData();
    void release();
}
