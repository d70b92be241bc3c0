/*
 * Builds a layout that stacks a web view over a camera view, each filling the parent and drawn
 * with a transparent background. Each of the four constructors runs the matching superclass
 * constructor and then init, so every way of creating the view, including inflation from XML,
 * yields the same two children.
 */
package fr.cynenex.scanmycar.plugin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import fr.cynenex.scanmycar.core.ScanMyCarCameraView;
import fr.cynenex.scanmycar.core.ScanMyCarWebView;

public class ScanMyCarView extends RelativeLayout {
    public ScanMyCarView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // One params object with match-parent width and height is shared by both children.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View nativeWebView = new ScanMyCarWebView(context);
        nativeWebView.setLayoutParams(layoutParams);
        nativeWebView.setBackgroundColor(Color.TRANSPARENT);

        View cameraView = new ScanMyCarCameraView(context);
        cameraView.setLayoutParams(layoutParams);
        cameraView.setBackgroundColor(Color.TRANSPARENT);
        // Children added later draw on top, so the camera goes in first and the transparent web
        // view added next sits over it, letting the camera image show through.
        addView(cameraView);
        addView(nativeWebView);
    }

    public ScanMyCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public ScanMyCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public ScanMyCarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
