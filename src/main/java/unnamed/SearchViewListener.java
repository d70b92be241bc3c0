/*
 * SearchView close listener that forwards the close event to a static call on the stored object.
 * The returned boolean tells SearchView whether the close was handled.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewListener implements SearchView.OnCloseListener {
   public final a.a.a.a.b.h.m presenter;

   public SearchViewListener(a.a.a.a.b.h.m presenter) {
      this.presenter = presenter;
   }

   @Override
   public final boolean onClose() {
      return a.a.a.a.b.h.m.c(this.presenter);
   }
}
