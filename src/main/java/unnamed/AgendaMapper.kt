package unnamed

import com.pelderio.core.getOrKey

/** The agenda screen's default title (AgendaViewModel.agendaTitleWording): the car page's agenda tile title. */
class AgendaMapper(private val wording: Map<String, String>) {
    fun execute(): String = wording.getOrKey("carpage_tile_agenda_title")
}
