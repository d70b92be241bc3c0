/*
 * Wraps an inflated view that holds a camera preview and an overlay on top of it, giving typed
 * access to both. A caller passes the inflated root to bind, which finds the two children by id
 * and fails fast if either is absent. getRoot then returns that same root.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.bradeza.textrecognizer.CameraSourcePreview;
import com.pelderio.bradeza.textrecognizer.GraphicOverlay;

/**
 * View binding of fragment_camera as the scanner's camera (CameraFragment2) reads it: the camera
 * preview and the overlay drawn over it.
 */
public final class FragmentCameraBinding implements ViewBinding {

    private final View root;
    public final CameraSourcePreview cameraSourcePreview;
    public final GraphicOverlay graphicOverlay;

    private FragmentCameraBinding(View root, CameraSourcePreview cameraSourcePreview, GraphicOverlay graphicOverlay) {
        this.root = root;
        this.cameraSourcePreview = cameraSourcePreview;
        this.graphicOverlay = graphicOverlay;
    }

    public static FragmentCameraBinding bind(View view) {
        CameraSourcePreview preview = ViewBindings.findChildViewById(view, R.id.camera_source_preview);
        GraphicOverlay overlay = ViewBindings.findChildViewById(view, R.id.graphic_overlay);
        // Both views are required. When both are missing, the preview's id is the one reported,
        // because it is checked first.
        if (preview == null || overlay == null) {
            int id = preview == null ? R.id.camera_source_preview : R.id.graphic_overlay;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new FragmentCameraBinding(view, preview, overlay);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
