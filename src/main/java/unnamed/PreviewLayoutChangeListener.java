/*
 * Listens for layout changes of a view on behalf of a PreviewView and acts only when the view's
 * size changes.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {
	public final PreviewView previewView;

	public PreviewLayoutChangeListener(PreviewView previewView) {
		this.previewView = previewView;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		PreviewView previewView2 = this.previewView;
		// Only width or height counts: a move from left 0, right 100 to left 10, right 110 keeps
		// the width at 100 and is ignored.
		if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
			previewView2.a();
			ThreadChecks.checkMainThread();
			previewView2.getDisplay();
			previewView2.getViewPort();
		}
	}
}
