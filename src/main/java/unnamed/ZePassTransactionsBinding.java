/*
 * Holds typed references to the transactions layout's root, its list, loader and empty text, and
 * the error area, which has its own nested binding. Every inflate overload reaches the
 * three-argument one, which inflates the layout and hands its root to bind. bind looks up the
 * views by id in order and wraps the error area's view with LayoutTransactionsErrorBinding. The
 * first missing id is named in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout fragment_ze_pass_transactions (the legacy ZePassTransactionsFragment): the list by month, or the loader, the empty text or the error area.
 */
public final class ZePassTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView emptyText;

  /**
   * A nested binding rather than a view: bind builds it from the view with the id error_layout.
   */
  @NonNull
  public final LayoutTransactionsErrorBinding errorLayout;

  public ZePassTransactionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView transactionsList, @NonNull ProgressBar loader, @NonNull TextView emptyText, @NonNull LayoutTransactionsErrorBinding errorLayout) {
    this.rootView = rootView;
    this.transactionsList = transactionsList;
    this.loader = loader;
    this.emptyText = emptyText;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZePassTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZePassTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Same as passing attachToParent false; the caller adds the view to the parent itself.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ZePassTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, then
    // attaches it by hand when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_ze_pass_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZePassTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the id that was not
    // found.
    missingId: {
      id = R.id.transactions_list;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.error_layout;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check on the error area, so it never
      // receives null.
      LayoutTransactionsErrorBinding errorLayout = LayoutTransactionsErrorBinding.bind(errorLayoutView);
      // The cast assumes the layout's root is a FrameLayout.
      return new ZePassTransactionsBinding((FrameLayout) rootView, transactionsList, loader, emptyText, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
