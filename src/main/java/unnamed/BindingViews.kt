package unnamed

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings

/** View-binding lookups written id first: the descendant of [rootView] with id [id], or null. */
object BindingViews {

    @JvmStatic
    fun findChildViewById(@IdRes id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    /** The typed lookup of callers that name the view's class: `findChildViewById<TextView>(id, root)`. */
    @JvmStatic
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(@IdRes id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    /** The typed lookup under the short name some bindings call (`find<T>(id, root)`). */
    @JvmStatic
    fun <T : View> find(@IdRes id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    /** The same lookup, under the name some bindings call. */
    @JvmStatic
    fun findChild(@IdRes id: Int, rootView: View): View? = findChildViewById(id, rootView)

    /** The same lookup, under the name other bindings call. */
    @JvmStatic
    fun findChildView(@IdRes id: Int, rootView: View): View? = findChildViewById(id, rootView)

    /** The same lookup, under the name the battery settings views call. */
    @JvmStatic
    fun findViewById(@IdRes id: Int, rootView: View): View? = findChildViewById(id, rootView)

    /** The typed lookup under the name findChildView: `findChildView<ImageView>(id, root)`. */
    @JvmStatic
    @JvmName("findTypedChildView")
    fun <T : View> findChildView(@IdRes id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChildById(@IdRes id: Int, rootView: View): View? = findChildViewById(id, rootView)
}
