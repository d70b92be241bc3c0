/*
 * Serves as this module's data binding mapper while binding none of its own layouts: it passes the
 * framework eight mappers from other modules and answers its own lookups from two tables that
 * start out empty. With those tables empty, getDataBinder returns null after an optional
 * missing-tag check, and getLayoutId returns 0.
 */
package renault.glue.kamareon;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout id; a value above zero means the layout's root view must carry a tag.
     * SparseIntArray.get yields 0 for absent keys, so unlisted ids skip the check.
     */
    public static final SparseIntArray viewTagFlags = new SparseIntArray(0);

    public DataBinderMapperImpl() {}

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        int patterns = 8;
        // The framework consults these mappers for layouts this one does not resolve.
        List<DataBinderMapper> productScope = new ArrayList<>(patterns);
        productScope.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        productScope.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
        productScope.add(new com.pelderio.analytics.DataBinderMapperImpl());
        productScope.add(new com.pelderio.authentication.DataBinderMapperImpl());
        productScope.add(new com.pelderio.core.DataBinderMapperImpl());
        productScope.add(new com.pelderio.network.DataBinderMapperImpl());
        productScope.add(new com.pelderio.security.DataBinderMapperImpl());
        productScope.add(new com.pelderio.shared.DataBinderMapperImpl());
        return productScope;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A flagged layout whose root view has no tag is rejected with an exception instead of
        // returning null.
        if (viewTagFlags.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root view to check, so return before reading views[0].
        if (views.length == 0) {
            return null;
        }

        if (viewTagFlags.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag missing from layoutIds.
        if (tag == null) {
            return 0;
        } else {
            Integer integer = DataBinderMapperImpl.IdLookup.layoutIds.get(tag);
            return integer != null ? integer : 0;
        }
    }

    public static final class IdLookup {
        /**
         * Maps a view tag string to its layout id, read by getLayoutId.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
