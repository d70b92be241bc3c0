/*
 * Binds the fragment_consultation layout, whose RelativeLayout root holds a loading view and a
 * ScanMyCarView. bind looks up both children in a fixed order and throws a NullPointerException
 * naming the first one missing. The inflate overloads inflate the layout, attach it to the parent
 * when asked, and then pass it to bind. Because ScanMyCarView builds its camera and web views in
 * its constructor, inflating this layout also creates them.
 */
package fr.cynenex.scanmycar.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.cynenex.scanmycar.plugin.R;
import fr.cynenex.scanmycar.plugin.ScanMyCarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the `fragment_consultation` layout file.
 * The binding class converts Android view hierarchies into structured Kotlin
 * or Java objects for field and method access.
 */
public final class FragmentConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ScanMyCarView scanmycarView;

  private FragmentConsultationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView, @NonNull ScanMyCarView scanmycarView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.scanmycarView = scanmycarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_view is checked first, so when both children are absent the error names
      // loading_view.
      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scanmycar_view;
      // The view found at this id must be a ScanMyCarView; a different type fails with
      // ClassCastException at this assignment.
      ScanMyCarView scanmycarView = ViewBindings.findChildViewById(rootView, id);
      if (scanmycarView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentConsultationBinding((RelativeLayout) rootView, loadingView, scanmycarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
