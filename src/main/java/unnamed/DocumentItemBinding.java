package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout document_item: a document row of the workshop visit's step, which
 * {@link DocumentsAdapter} looks up itself; it keeps the date and the title.
 */
public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDocDate;

  @NonNull
  public final TextView titleCardDoc;

  public DocumentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardDocDate, @NonNull TextView titleCardDoc) {
    this.rootView = rootView;
    this.cardDocDate = cardDocDate;
    this.titleCardDoc = titleCardDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
