package unnamed

import com.pelderio.carrepo.state.data.repositories.SelectedCarRepository

/**
 * This class gives selected car thanks to the repository
 */
class SelectedCarProvider(
    private val selectedCarRepository: SelectedCarRepository
) {
    /**
     * Queries the repository on every access; nothing is cached here.
     */
    val selectedCar
        get() = selectedCarRepository.getSelectedCar()
}
