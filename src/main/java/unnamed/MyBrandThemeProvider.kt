/*
 * Gives composables the current brand colors and typography by reading composition locals. The
 * values therefore follow whichever provider is in scope at the call site.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.pelderio.myrstyle.localComponentColors
import com.pelderio.myrstyle.localSemanticColors
import com.pelderio.myrstyle.localSemanticTypography
import com.pelderio.myrstyle.localTypography

object MyBrandThemeProvider {

    /**
     * JvmName makes the JVM getter componentColors(), which leaves getComponentColors() free for
     * the function below without a signature clash.
     */
    val componentColors: ComponentColors
        @Composable
        @JvmName("componentColors")
        get() = localComponentColors.current

    val semanticColors: SemanticColors
        @Composable
        @JvmName("semanticColors")
        get() = localSemanticColors.current

    /**
     * Unlike the other three, this property has no JvmName and no getter-form function, so its JVM
     * getter is getSemanticTypography().
     */
    val semanticTypography: SemanticTypography
        @Composable
        get() = localSemanticTypography.current

    val typography: ComponentTypography
        @Composable
        @JvmName("typography")
        get() = localTypography.current

    /** The same values, for callers written in the getter form. */
    @Composable
    fun getComponentColors(): ComponentColors = componentColors

    @Composable
    fun getSemanticColors(): SemanticColors = semanticColors

    @Composable
    fun getTypography(): ComponentTypography = typography
}
