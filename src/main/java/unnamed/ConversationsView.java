/*
 * Defines what a fragment-backed conversations view must offer: report whether it is empty, hide
 * its loading state and display a list of conversations.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

import java.util.ArrayList;

public interface ConversationsView extends BaseContract.View<Fragment> {

    boolean isEmpty();

    void hideLoading();

    void showConversations(ArrayList<com.instabug.chat.model.b> conversations);
}
