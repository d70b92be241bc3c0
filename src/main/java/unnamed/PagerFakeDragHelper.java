/*
 * Holds a ViewPager2, its RecyclerView and one more collaborator, all fixed at construction, plus
 * mutable drag-tracking fields.
 */
package unnamed;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerFakeDragHelper {
	public final ViewPager2 viewPager;
	public final androidx.viewpager2.widget.c scrollEventAdapter;
	public final RecyclerView recyclerView;
	/**
	 * This field is not set by the constructor, so it stays null until assigned, and the numeric
	 * fields below start at zero.
	 */
	public VelocityTracker velocityTracker;
	public int touchSlop;
	public float initialTouchX;
	public long fakeDragStartTime;
	public int activePointerId;

	public PagerFakeDragHelper(ViewPager2 viewPager, androidx.viewpager2.widget.c scrollEventAdapter, RecyclerView recyclerView) {
		this.viewPager = viewPager;
		this.scrollEventAdapter = scrollEventAdapter;
		this.recyclerView = recyclerView;
	}
}
