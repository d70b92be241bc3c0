/*
 * View contract, tied to a Fragment, for showing progress, errors, a single item at a position, or
 * a whole list of items.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

import java.util.ArrayList;

public interface ItemsView extends BaseContract.View<Fragment> {
    void hideProgress();

    void showError(String message, String details);

    void showItem(int position, ItemModel item);

    void showItems(ArrayList<ItemModel> items);

    void showProgress();
}
