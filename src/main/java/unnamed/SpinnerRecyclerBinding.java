/*
 * Abstract data binding that keeps direct references to a RecyclerView and a spinner, passing the
 * root view, 0 and the extra object to the base class.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpinnerRecyclerBinding extends BaseDataBinding
{
	public final RecyclerView recyclerView;
	public final AppCompatSpinner spinner;

	public SpinnerRecyclerBinding(Object obj, View view, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner)
	{
		super(view, 0, obj);
		this.recyclerView = recyclerView;
		this.spinner = appCompatSpinner;
	}
}
