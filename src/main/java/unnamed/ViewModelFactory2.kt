package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** A [ViewModelProvider.Factory] that hands ViewModel creation over to [ViewModelCreator]. */
public object ViewModelFactory2 : ViewModelProvider.Factory {
  /**
   * The extras are ignored, and creation uses only the Java class of modelClass.
   */
  override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
    ViewModelCreator.createViewModel(modelClass.java)
}
