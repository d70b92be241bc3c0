/*
 * Wraps a layout whose root view is itself the container: bind casts the root once and stores it
 * in both rootView and cameraUiContainer, so the two fields refer to the same object. The inflate
 * overloads load the layout, attach it to the parent if asked, and then pass it to bind.
 */
package fr.cynenex.scanmycar.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.cynenex.scanmycar.plugin.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the `camera_ui_container` layout file.
 * The binding class converts Android view hierarchies into structured Kotlin
 * or Java objects for field and method access.
 */
public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraUiContainer;

  private CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraUiContainer) {
    this.rootView = rootView;
    this.cameraUiContainer = cameraUiContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView, before the cast below
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the root; a root that is not a
    // ConstraintLayout throws ClassCastException.
    ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

    return new CameraUiContainerBinding((ConstraintLayout) rootView, cameraUiContainer);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a parent, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so the returned root is the
    // inflated view itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
