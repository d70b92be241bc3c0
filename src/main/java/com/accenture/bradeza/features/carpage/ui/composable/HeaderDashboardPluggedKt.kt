/*
 * Renders a dashboard header for a plugged-in vehicle from stacked layers: a background, an
 * invisible gray car placeholder that anchors the layout, a shadow, a tinted vehicle image and a
 * thin vertical gradient line at the battery level. The vehicle bitmap is tinted across a width
 * proportional to the battery level. While the plug state says it is animating, each draw pass
 * overlays a moving band built from the mask bitmap, placed by an infinitely repeating transition
 * value. Charging and discharging differ only in where the band starts and which way it moves as
 * that value grows. The vehicle and mask bitmaps start as the bundled gray car and are replaced
 * once Coil reports a successful remote load.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.graphics.drawable.toBitmap

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.accenture.bradeza.features.carpage.ui.model.ChargeType
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.StatusTag

import kotlin.math.roundToInt

import unnamed.BatteryStatusCockpitUiModel
import unnamed.DashboardUiModel
import unnamed.EvColorGradients
import unnamed.PluggedVehicleUiModel
import unnamed.Spacing
import unnamed.StatusTagUiModel
import unnamed.VehicleModelAssets
import unnamed.buildOverlayBitmapWithColorArray
import unnamed.createAnimationBitmap

/**
 * The draw functions multiply the raw dp value by display density to get pixels, e.g. 80 dp at
 * density 2.75 gives a 220 px band.
 */
private val animationBandWidth = 80.dp

/**
 * Builds every header layer inside one ConstraintLayout, so each layer is positioned relative to
 * the invisible placeholder rather than to the others' content.
 */
@Composable
fun HeaderDashboardPlugged(dashboardUiModel: DashboardUiModel, vehicleModelAssets: VehicleModelAssets? = null, modifier: Modifier = Modifier, statusTagUiModel: StatusTagUiModel? = null) {

    val plugState = dashboardUiModel.batteryStatusCockpitUiModel.plugStateUiModel
    // Falls back to the EV gauge gradient when there is no plugged-vehicle model; index 1 is read
    // below, so the list needs at least two colors.
    val gradientColors = plugState?.pluggedVehicleUiModel?.gradientColors ?: EvColorGradients.EV_GAUGE
    // Turns the 0–100 percentage into a 0–1 fraction used as a horizontal bias, e.g. 70 becomes
    // 0.7.
    val carBatteryLevel = dashboardUiModel.batteryStatusCockpitUiModel.batteryLevel.toFloat() / 100

    // Both bitmap helpers read Coil painter state, so this header recomposes with the real images
    // when the remote loads succeed.
    val vehicleBitmap = createVehicleBitmap(dashboardUiModel, vehicleModelAssets)
    val maskBitmap = getVehicleMask(vehicleModelAssets)
    ConstraintLayout {
        val (imageBackground, imageCarGray, imageShadow, imageVehicle, imageGradient, imageStatusTag) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.header_dashboard_plugged),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.constrainAs(imageBackground) {
                width = Dimension.matchParent
                top.linkTo(parent.top)
                height = Dimension.wrapContent
            }.setTagAndId("HeaderDashboardPlugged.imageBackground")
        )

        // Alpha 0 hides this image, but it still supplies the size and position that the shadow,
        // vehicle and status tag are constrained to.
        Image(
            painter = painterResource(id = R.drawable.car_gray),
            contentDescription = null,
            modifier = Modifier
                .alpha(0f)
                .constrainAs(imageCarGray) {
                    top.linkTo(parent.top, Spacing.STACK_XXXXXL + Spacing.STACK_LG)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, Spacing.INLINE_LG)
                    end.linkTo(parent.end, Spacing.INLINE_LG)
                    centerHorizontallyTo(parent)
                }
                .setTagAndId("HeaderDashboard.imagePlaceholderVehicle"),
        )

        AsyncImage(
            model = vehicleModelAssets?.shadowUrl,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.constrainAs(imageShadow) {
                bottom.linkTo(imageCarGray.bottom, -Spacing.STACK_XS)
                start.linkTo(imageCarGray.start)
                end.linkTo(imageCarGray.end)
            }
                .setTagAndId("HeaderDashboard.placeholderShadow"),
            placeholder = painterResource(id = R.drawable.car_gray),
            fallback = painterResource(id = R.drawable.car_gray),
            error = painterResource(id = R.drawable.car_gray),
        )

        // Current sweep position in pixels, running from 0 up to the overlay width plus 620 and
        // then restarting.
        val horizontalTransition = calculateHorizontalTransition(bitmapOverlay = vehicleBitmap)
        // Density is captured here because the draw lambda below is not composable and cannot read
        // LocalContext.
        val density = LocalContext.current.resources.displayMetrics.density

        Image(
            bitmap = vehicleBitmap.asImageBitmap(),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.padding(vertical = Spacing.STACK_MD)
                .constrainAs(imageVehicle) {
                    top.linkTo(imageCarGray.top)
                    start.linkTo(imageCarGray.start)
                    end.linkTo(imageCarGray.end)
                    bottom.linkTo(imageCarGray.bottom)
                }
                .drawWithContent {
                    // The overlay must come after the content so the Overlay blend mode mixes with
                    // the vehicle pixels instead of an empty layer.
                    drawContent() // Draws the original content first

                    drawAnimationScope(
                        this,
                        maskBitmap,
                        horizontalTransition,
                        plugState?.pluggedVehicleUiModel,
                        density
                    )
                }.setTagAndId("HeaderDashboard.imageVehicle")
        )

        Box(modifier = Modifier.constrainAs(imageGradient) {
            bottom.linkTo(imageVehicle.bottom)
            top.linkTo(imageVehicle.top)
            // Bias places the 1 dp line between the vehicle's start and end, so at 0.7 it sits 70%
            // across, at the same fraction where the tint from createVehicleBitmap stops.
            linkTo(imageVehicle.start, imageVehicle.end, bias = carBatteryLevel)
            width = Dimension.value(1.dp)
            height = Dimension.fillToConstraints
        }.background(
            Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    gradientColors[1],
                    Color.Transparent,
                )
            )
        ))

        // The tag is composed only when a model is supplied; otherwise its reference stays unused.
        if (statusTagUiModel != null) {
            StatusTag(statusTagUiModel, modifier = Modifier.constrainAs(imageStatusTag) {
                bottom.linkTo(imageShadow.bottom)
                start.linkTo(imageCarGray.start, Spacing.INLINE_XXXL)
                end.linkTo(imageCarGray.end, Spacing.INLINE_XXXL)
                width = Dimension.wrapContent
            }.setTagAndId("HeaderDashboard.imageStatusTag"))
        }

    }
}

/**
 * Draws nothing unless a plugged model exists and isAnimating is true; V2G discharging and V2L
 * take the reverse sweep, and every other charge type takes the forward one.
 */
fun drawAnimationScope(
    scope: ContentDrawScope,
    bitmapOverlay: Bitmap,
    horizontalTransition: Float,
    plugStateUiModel: PluggedVehicleUiModel? = null,
    density: Float,
) {
    if (plugStateUiModel != null && plugStateUiModel.isAnimating) {
        when (plugStateUiModel.chargeType) {
            ChargeType.V2G_DISCHARGING, ChargeType.V2L -> drawDischargingAnimation(scope, bitmapOverlay, horizontalTransition, plugStateUiModel, density)
            else -> drawChargingAnimation(scope, bitmapOverlay, horizontalTransition, plugStateUiModel, density)
        }
    }
}

fun drawChargingAnimation(
    scope: ContentDrawScope,
    bitmapOverlay: Bitmap, horizontalTransition: Float,
    pluggedVehicleUiModel: PluggedVehicleUiModel,
    density: Float,
) {

    // The band starts one band width before the transition value, so at 0 it lies fully left of
    // the bitmap and then enters from the left, e.g. with a 220 px band at transition 500 it
    // starts at 280; animationColors needs at least two entries.
    val maskedAnimationBitmap = createAnimationBitmap(
        bitmapOverlay,
        pluggedVehicleUiModel.animationColors[0].toArgb(),
        pluggedVehicleUiModel.animationColors[1].toArgb(),
        bitmapOverlay.width,
        bitmapOverlay.height,
        -(animationBandWidth.value * density) + horizontalTransition,
        animationBandWidth.value * density,
    )

    // Overlay blending lightens or darkens the vehicle underneath instead of painting an opaque
    // band over it.
    val paint = Paint().apply {
        blendMode = BlendMode.Overlay
    }

    scope.drawIntoCanvas {
        // Drawn at the scope origin without scaling, so the band lines up with the vehicle image
        // as drawn.
        it.drawImage(maskedAnimationBitmap.asImageBitmap(), Offset(0f, 0f), paint)
    }
}

fun drawDischargingAnimation(scope: ContentDrawScope, bitmapOverlay: Bitmap, horizontalTransition: Float, pluggedVehicleUiModel: PluggedVehicleUiModel, density: Float,
) {
    // The start moves leftward as the transition grows, e.g. width 1000 and transition 300 give
    // 700, and the maximum transition gives -620, so the band sweeps right to left.
    val animStartWithAddedMargin = (bitmapOverlay.width - horizontalTransition)

    val animationBitmap = createAnimationBitmap(
        bitmapOverlay,
        pluggedVehicleUiModel.animationColors[0].toArgb(),
        pluggedVehicleUiModel.animationColors[1].toArgb(),
        bitmapOverlay.width,
        bitmapOverlay.height,
        animStartWithAddedMargin,
        (animationBandWidth.value * density)
    )

    val paint = Paint().apply {
        blendMode = BlendMode.Overlay
    }

    scope.drawIntoCanvas { canvas ->
        canvas.drawImage(animationBitmap.asImageBitmap(), Offset(0f, 0f), paint)
    }
}


/**
 * Uses one 2400 ms tween that restarts from 0; the easing control points with y values -0.4 and
 * 1.4 make the value briefly undershoot the start and overshoot the end, and the extra 620 px lets
 * a band narrower than that clear the right edge before the restart.
 */
@Composable
fun calculateHorizontalTransition(
    bitmapOverlay: Bitmap
): Float {
    // The sweep runs from the left edge to 620px past the overlay's width
    val (rangeStart, rangeEnd) = Pair(0f, bitmapOverlay.width + 620f)
    val horizontalTransition by rememberInfiniteTransition(label = "").animateFloat(
        initialValue = rangeStart,
        targetValue = rangeEnd,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2400,
                easing = CubicBezierEasing(a = 0.7f, b = -0.4f, c = 0.4f, d = 1.4f),
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )
    return horizontalTransition
}


/**
 * Decodes the bundled gray car for its size and as the initial image, then requests vehicleUrl at
 * that same size with hardware bitmaps disabled so the loaded drawable can be turned into a bitmap
 * whose pixels can be read and edited.
 */
@Composable
fun createVehicleBitmap(
    dashboardUiModel: DashboardUiModel,
    vehicleModelAssets: VehicleModelAssets? = null
): Bitmap {
    val bm = BitmapFactory.decodeResource(
        LocalContext.current.resources,
        R.drawable.car_gray
    )

    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(vehicleModelAssets?.vehicleUrl)
            .allowHardware(false)
            .size(Size(bm.width, bm.height))
            .build()
    )

    // remember keeps the first decoded gray bitmap across recompositions; a successful load only
    // reassigns this local, so it is replaced again on every composition while the state is
    // Success.
    var bitmapFromAsset = androidx.compose.runtime.remember { bm }
    val state = painter.state

    if (state is AsyncImagePainter.State.Success) {
        val drawable: Drawable = state.result.drawable
        bitmapFromAsset = drawable.toBitmap()
    }
    val batteryLevel = dashboardUiModel.batteryStatusCockpitUiModel.batteryLevel

    // Integer arithmetic gives the tinted width, e.g. 601 px at 70% is 42070 / 100 = 420; a level
    // of zero or below still yields a 1 px width.
    val batteryWidth = if (batteryLevel <= 0) 1 else
        (bitmapFromAsset.width * batteryLevel / 100).toFloat().roundToInt()
    val height = bitmapFromAsset.height

    val gradientColors =
        dashboardUiModel.batteryStatusCockpitUiModel.plugStateUiModel?.pluggedVehicleUiModel?.gradientColors ?: EvColorGradients.EV_GAUGE
    // Index 1 becomes the start color and index 0 the end color, the reverse of the list order.
    val startColor = gradientColors[1].toArgb()
    val endColor = gradientColors[0].toArgb()

    return bitmapFromAsset.buildOverlayBitmapWithColorArray(
        intArrayOf(startColor, endColor),
        batteryWidth,
        height
    )
}

/**
 * Loads maskUrl the same way as the vehicle image and returns the bundled gray car until the load
 * succeeds, so the charging band is shaped by the placeholder until then.
 */
@Composable
fun getVehicleMask(vehicleModelAssets: VehicleModelAssets?): Bitmap {
    val bm = BitmapFactory.decodeResource(
        LocalContext.current.resources,
        R.drawable.car_gray
    )

    // Load mask image
    val maskPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(vehicleModelAssets?.maskUrl)
            .allowHardware(false)
            .size(Size(bm.width, bm.height))
            .build()
    )

    var bitmapMaskFromAsset = androidx.compose.runtime.remember { bm }
    val maskState = maskPainter.state

    if (maskState is AsyncImagePainter.State.Success) {
        val maskDrawable: Drawable = maskState.result.drawable
        bitmapMaskFromAsset = maskDrawable.toBitmap()
    }

    return bitmapMaskFromAsset

}

/**
 * Shows the header at 70% battery with a status tag; with no plug state, the default gradient is
 * used and no animation is drawn.
 */
@Preview
@Composable
fun PreviewHeaderDashboardPlugged() {
    HeaderDashboardPlugged(
        DashboardUiModel(
            BatteryStatusCockpitUiModel(
                batteryLevel = 70,
            )
        ),
        statusTagUiModel = StatusTagUiModel(
            label = "En charge...",
            idIcon = R.drawable.battery_charging
        ),
    )
}
