/*
 * Exposes the repository's virtual key flow unchanged, with no mapping or filtering.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class VirtualKeyFlowUseCase(private val virtualKeyRepository: VirtualKeyfobManager){
    fun execute(): Flow<CarRight>  {
        return virtualKeyRepository.getVirtualKeyFlow()
    }
}
