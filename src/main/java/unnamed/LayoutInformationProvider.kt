/*
 * Declares a contract for receiving layout information as a string and reporting the layout info
 * mode and forced width and height.
 */
package unnamed

import androidx.constraintlayout.compose.LayoutInfoFlags

interface LayoutInformationProvider {
   fun setLayoutInformation(layoutInformation: String)

   fun getLayoutInformationMode(): LayoutInfoFlags
   fun getForcedWidth(): Int
   fun getForcedHeight(): Int
}
