package unnamed

import androidx.compose.runtime.Composable
import com.pelderio.myrstyle.localComponentColors
import com.pelderio.myrstyle.localSemanticColors
import com.pelderio.myrstyle.localSemanticTypography
import com.pelderio.myrstyle.localTypography

object MyBrandThemeProvider {

    val componentColors: ComponentColors
        @Composable
        get() = localComponentColors.current

    val semanticColors: SemanticColors
        @Composable
        get() = localSemanticColors.current

    val semanticTypography: SemanticTypography
        @Composable
        get() = localSemanticTypography.current

    val typography: ComponentTypography
        @Composable
        get() = localTypography.current
}
