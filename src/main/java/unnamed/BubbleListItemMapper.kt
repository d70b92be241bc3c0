/*
 * Turns a list of wording strings into bubble view models, numbering each item by its position.
 */
package unnamed

class BubbleListItemMapper {
    companion object{
        fun transformToBubbleListItemViewModel(listWording: List<String>): List<BubbleItemViewModel> {
            val list = mutableListOf<BubbleItemViewModel>()
            // Numbers are one-based and follow list order: for ["a", "b"] the items get 1 and 2.
            listWording.onEachIndexed { index, it ->
                list.add(
                    BubbleItemViewModel(
                        index+1,
                        it
                    )
                )
            }
            return list
        }
    }
}
