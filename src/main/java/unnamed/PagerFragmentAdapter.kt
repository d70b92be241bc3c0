package unnamed

/** The ViewPager2 adapter of fragment pages, under the name some pagers import. */
typealias PagerFragmentAdapter = androidx.viewpager2.adapter.FragmentStateAdapter
