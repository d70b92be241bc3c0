package unnamed;

/**
 * What a data binding runs when the text of one of its edit fields changes (EditTextUtils
 * attaches it through a CallbackTextWatcher; ProfileFormBinding's watchers copy the text into the
 * view model).
 */
public interface TextChangeProvider {
    void onChange();
}
