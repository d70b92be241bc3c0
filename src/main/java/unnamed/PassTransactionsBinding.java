/*
 * Holds the views of the fragment_pass_transactions layout under a FrameLayout root: the empty
 * text, the error area, the progress indicator and the transactions list. inflate builds the tree
 * without attaching it to the parent and passes it to bind. bind looks the four children up in
 * order and wraps the error area in its own ErrorAreaBinding. If any lookup returns null, bind
 * throws a NullPointerException carrying the resource name of that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout fragment_pass_transactions (PassTransactionsFragment): the paged list of
 * the charge pass's transactions by month, with its loader, empty text and error area.
 */
public final class PassTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ErrorAreaBinding errorArea;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView transactionsList;

  /**
   * The constructor is private, so outside code gets an instance only through inflate or bind, and
   * each field comes from a view that was found.
   */
  private PassTransactionsBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText,
      @NonNull ErrorAreaBinding errorArea, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.errorArea = errorArea;
    this.progressIndicator = progressIndicator;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent only supplies layout parameters here; the caller must add getRoot() to it.
    return bind(inflater.inflate(R.layout.fragment_pass_transactions, parent, false));
  }

  @NonNull
  public static PassTransactionsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check fails the code after the nested ifs
    // reports the id of the view that was not found.
    int id = R.id.empty_text;
    TextView emptyText = ViewBindings.findChildViewById(rootView, id);
    if (emptyText != null) {
      id = R.id.error_area;
      View errorArea = ViewBindings.findChildViewById(rootView, id);
      if (errorArea != null) {
        id = R.id.progress_indicator;
        ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator != null) {
          id = R.id.transactions_list;
          RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
          if (transactionsList != null) {
            // The error area view found by id is passed to ErrorAreaBinding.bind instead of being
            // stored as a plain View. The cast requires the root to be a FrameLayout.
            return new PassTransactionsBinding((FrameLayout) rootView, emptyText, ErrorAreaBinding.bind(errorArea),
                progressIndicator, transactionsList);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
