/*
 * Draws map markers for mappable items. Groups become round count badges, and single items get
 * vector icons chosen by their own icon factory. The badge style is set once in init: the icon
 * generator gets a square text view, a text appearance and a two-layer oval background whose inner
 * disc colour comes from a theme attribute. Badge bitmaps are cached per bucket, so each distinct
 * label is drawn at most once per renderer. Setting showCluster to false makes every group draw as
 * separate item markers.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.SparseArray
import android.view.ViewGroup
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

internal class ClusterIconRenderer(
    context: Context,
    map: GoogleMap,
    val clusterManager: NonClusterClusterManager,
    val markerDisplayHelper: MarkerIconFactory
) : DefaultClusterRenderer<MappableItem<*>>(context, map, clusterManager) {

    private val iconGenerator = IconGenerator(context)
    private val ovalDrawable = ShapeDrawable(OvalShape())
    /**
     * Used to turn dp sizes into pixels for the ring width and the text padding.
     */
    private val density = context.resources.displayMetrics.density

    var nonClusterItemClickListener: NonClusterClusterManager.NonClusterItemClickListener? = null
    /**
     * Read on every shouldRenderAsCluster call, so a change applies from the next render onward.
     */
    var showCluster = true

    /**
     * Cache of cluster icons by bucket
     */
    private val markerIcons = SparseArray<BitmapDescriptor>()

    init {
        iconGenerator.setContentView(makeSquareTextView(context))
        iconGenerator.setTextAppearance(context.getResIdFromAttribute(R.attr.t5GrasInverse))
        iconGenerator.setBackground(makeClusterBackground())
        // The oval is the same object already placed inside the background layers, so colouring it
        // after setBackground still reaches the drawn badge.
        ovalDrawable.paint.color = context.getColorFromAttribute(R.attr.clusterPoiIceColor)
    }

    /**
     * Translucent outer ring with the colored disc inset inside it
     */
    private fun makeClusterBackground(): LayerDrawable {
        val outline = ShapeDrawable(OvalShape())
        outline.paint.color = -0x7f000001 // Semi-transparent white.

        return LayerDrawable(arrayOf<Drawable>(outline, ovalDrawable)).apply {
            // The inner disc is inset by 3 dp on each side, leaving the translucent outline
            // visible as a ring. For example, at density 2 the inset is 6 px.
            val strokeWidth = (density * 3).toInt()
            setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        }
    }

    private fun makeSquareTextView(context: Context): SquareTextView {
        val squareTextView = SquareTextView(context)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        squareTextView.layoutParams = layoutParams
        // The icon generator locates the label view by this id, so the number it writes lands in
        // this view.
        squareTextView.id = R.id.amu_text
        // Padding is 12 dp. For example, density 3 gives 36 px on every side.
        val clusterPadding = (12 * density).toInt()
        squareTextView.setPadding(clusterPadding, clusterPadding, clusterPadding, clusterPadding)
        return squareTextView
    }

    override fun getDescriptorForCluster(cluster: Cluster<MappableItem<*>>): BitmapDescriptor {
        // Clusters that fall into the same bucket share one icon, so the label reflects the bucket
        // rather than always the exact count.
        val bucket = getBucket(cluster)
        var descriptor: BitmapDescriptor? = markerIcons[bucket]
        // On a cache miss, the bitmap is rendered once and stored for later clusters in the same
        // bucket.
        if (descriptor == null) {
            descriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket)))
            markerIcons.put(bucket, descriptor)
        }
        return descriptor
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MappableItem<*>>): Boolean =
        showCluster && super.shouldRenderAsCluster(cluster)

    /**
     * Only items whose result is a MappableClusterItem get a custom icon, picked from their
     * selected and favorite flags. Other items keep the default marker options.
     */
    override fun onBeforeClusterItemRendered(item: MappableItem<*>, markerOptions: MarkerOptions) {
        (item.itemResult as? MappableClusterItem)?.let {
            val vectorResource = it.createIconFactory().createIcon(item.selected, item.favorite)
            markerOptions.icon(markerDisplayHelper.bitmapDescriptorFromVector(vectorResource))
        }
    }

    /**
     * Uses the same icon choice as onBeforeClusterItemRendered but on an existing marker, so the
     * two must stay in step.
     */
    override fun onClusterItemUpdated(item: MappableItem<*>, marker: Marker) {
        (item.itemResult as? MappableClusterItem)?.let {
            marker.setIcon(markerDisplayHelper.bitmapDescriptorFromVector(it.createIconFactory().createIcon(item.selected, item.favorite)))
        }
    }
}
