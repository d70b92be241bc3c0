/*
 * Holds view models by key and owns their clearing: replacing a key clears the old model, and
 * clear() clears every model before emptying the map.
 */
package unnamed

public class ViewModelStore {
    private val map: MutableMap<String, BaseViewModel> = mutableMapOf()

    public fun put(key: String, viewModel: BaseViewModel) {
        val oldViewModel = map.put(key, viewModel)
        oldViewModel?.clear()
    }

    public fun keys(): Set<String> = HashSet(map.keys)

    public fun get(key: String): BaseViewModel? {
        return map[key];
    }

    public fun clear() {
        for (vm in map.values) {
            vm.clear()
        }
        map.clear()
    }

}
