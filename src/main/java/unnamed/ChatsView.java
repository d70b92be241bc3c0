/*
 * Callback contract for a fragment-backed chat list view, which a presenter uses to switch it
 * between progress, list, empty and error states, show an attachment, retry, refresh or open a
 * chat.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

import java.util.List;

public interface ChatsView extends BaseContract.View<Fragment> {

    void showProgress();

    void showChats(List<com.instabug.chat.model.d> chats);

    void hideChats();

    void showEmptyState();
    void showError();

    void onBackPressed();

    void showAttachment(Uri uri, String extension);

    void refresh();

    void dismissLoading();

    void onRetry();

    void openChat();
}
