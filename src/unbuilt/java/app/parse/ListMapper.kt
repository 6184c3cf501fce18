/*
 * One function object serves two roles chosen by switchId: id 0 ignores its input and returns
 * Unit, while every other id rebuilds a pager state from a list.
 */
package app.parse

class ListMapper(@JvmField val switchId: Int) : Function1<Any, Any?> {

    override fun invoke(o: Any): Any? {
        when (switchId) {
            0 -> {
                return Unit
            }
            else -> {
                // Rebuilds the state from a saved list: [Int, Float, ...]
                val list = o as List<*>
                // A list with fewer than two elements, or elements of the wrong types, throws an
                // exception instead of returning null.
                return DefaultPagerState(
                    list[0] as Int,
                    list[1] as Float,
                    RawValues(5, list)
                )
            }
        }
    }

    companion object {
        @JvmField
        val NO_OP = ListMapper(0)

        @JvmField
        val FROM_LIST = ListMapper(1)
    }
}
