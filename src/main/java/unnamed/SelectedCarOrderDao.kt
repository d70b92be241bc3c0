package unnamed

import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import kotlinx.coroutines.flow.Flow

/**
 * The one selected car or order (table `selected_car_order`), read together with the car and the
 * order it points at.
 */
interface SelectedCarOrderDao {
    /**
     * Emits again whenever the selection, the cars or the orders change; null while nothing is
     * selected.
     */
    fun fetch(): Flow<SelectedCarAndOrderEntity?>

    suspend fun getCarOrOrder(): SelectedCarAndOrderEntity?

    suspend fun insert(entity: SelectedCarOrderMediatorEntity)
}
