package unnamed

/** Default easing for predictive back animations. */
private val PredictiveBackEasing: Easing = CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f)
