/*
 * Provides a FrameLayout that, whichever constructor builds it, gives itself a freshly generated
 * view id and registers itself with the ScanMyCarManager singleton. ScanObjectDetectorPlugin then
 * uses that id to add the camera fragment into it.
 */
package fr.cynenex.scanmycar.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScanMyCarCameraView extends FrameLayout {

    public ScanMyCarCameraView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScanMyCarCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScanMyCarCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScanMyCarCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // Generate id on FrameLayout for placing dynamically Fragment
        setId(View.generateViewId());

        // Every constructor funnels into init, so views inflated from XML and views built in code
        // register alike.
        ScanMyCarManager.getInstance().setScanMyCarCameraView(this);
    }
}
