/*
 * Inflates data-bound layouts and builds their binding objects through one shared
 * DataBinderMapperImpl. When views are attached to a parent, it binds only the children the
 * inflation added. A single view goes to the mapper's b method, and several views go to c as an
 * array. bindActivity sets an activity's content view and binds the children of the view found by
 * that id, starting at index 0.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

public final class DataBindingInflater {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static <T extends BaseBinding> T inflate(LayoutInflater layoutInflater, int i, ViewGroup viewGroup, boolean z, BindingComponent dataBindingComponent) {
        int i2;
        T t;
        // Views land in the parent only when a parent is given and attach is true. In that case
        // the child count taken before inflating marks where the new children start; for example,
        // 2 children before and 3 after gives start index 2.
        boolean z2 = viewGroup != null && z;
        if (z2) {
            i2 = viewGroup.getChildCount();
        } else {
            i2 = 0;
        }
        View inflate = layoutInflater.inflate(i, viewGroup, z);
        if (z2) {
            return (T) bindRange(dataBindingComponent, viewGroup, i2, i);
        }
        MergedDataBinderMapper mergedDataBinderMapper = mapper;
        t = (T) mergedDataBinderMapper.b(dataBindingComponent, inflate, i);
        return t;
    }

    public static <T extends BaseBinding> T bindRange(BindingComponent dataBindingComponent, ViewGroup viewGroup, int i, int i2) {
        int childCount = viewGroup.getChildCount();
        // count is the number of children added from index i onward; exactly one goes straight to
        // b, and otherwise the children are copied in order into an array for c.
        int count = childCount - i;
        MergedDataBinderMapper mergedDataBinderMapper = mapper;
        if (count == 1) {
            return (T) mergedDataBinderMapper.b(dataBindingComponent, viewGroup.getChildAt(childCount - 1), i2);
        }
        View[] viewArr = new View[count];
        for (int i3 = 0; i3 < count; i3++) {
            viewArr[i3] = viewGroup.getChildAt(i3 + i);
        }
        return (T) mergedDataBinderMapper.c(dataBindingComponent, viewArr, i2);
    }

    public static <T extends BaseBinding> T bindActivity(Activity activity, int i) {
        activity.setContentView(i);
        return (T) bindRange((BindingComponent) null, (ViewGroup) activity.getWindow().getDecorView().findViewById(16908290), 0, i);
    }
}
