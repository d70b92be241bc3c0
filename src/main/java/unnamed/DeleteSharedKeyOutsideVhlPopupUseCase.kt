package unnamed

/**
 * Texts of the confirmation asked before a shared key is deleted while the car is out of reach
 * (SharedKeyDetailViewModel): the deletion then waits for the car.
 */
class DeleteSharedKeyOutsideVhlPopupUseCase(private val wording: Map<String, String>) {

    fun execute(): DeleteSharedKeyWording = DeleteSharedKeyWording(
        title = wording.getOrKey("pop_in_delete_virtual_key_outside_vehicle_title"),
        subTitle = wording.getOrKey("pop_in_delete_virtual_key_outside_vehicle_subtitle"),
        confirmDeleteCta = wording.getOrKey("virtual_key_delete_share_key_cta"),
        cancelCta = wording.getOrKey("generic_cancel"),
    )
}
