package unnamed;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of layout fragment_store: the store screen's title, subtitle and four sections.
 * StoreFragment looks its views up itself and hands them to the constructor.
 */
public final class StoreFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StoreSectionBinding accessories;

  @NonNull
  public final StoreSectionBinding mobilize;

  @NonNull
  public final OneTextView oneTextviewSubtitleStore;

  @NonNull
  public final OneTextView oneTextviewTitleStore;

  @NonNull
  public final StoreSectionBinding originals;

  @NonNull
  public final StoreSectionBinding services;

  public StoreFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull StoreSectionBinding accessories, @NonNull StoreSectionBinding mobilize,
      @NonNull OneTextView oneTextviewSubtitleStore, @NonNull OneTextView oneTextviewTitleStore,
      @NonNull StoreSectionBinding originals, @NonNull StoreSectionBinding services) {
    this.rootView = rootView;
    this.accessories = accessories;
    this.mobilize = mobilize;
    this.oneTextviewSubtitleStore = oneTextviewSubtitleStore;
    this.oneTextviewTitleStore = oneTextviewTitleStore;
    this.originals = originals;
    this.services = services;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
