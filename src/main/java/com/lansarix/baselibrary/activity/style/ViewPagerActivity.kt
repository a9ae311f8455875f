/*
 * Abstract activity that shows a set of fragments in a ViewPager, with an optional tab strip kept
 * in step with it. The subclass fills four parallel lists through fillData, and initContent checks
 * them with isDataReady. initContent then loads the colours and background from the getDefault
 * hooks, and setupViews builds the tab entries, the adapter and the listeners from those lists. A
 * swipe moves the highlighted tab. A tab tap moves the page unless interceptTabSelect vetoes it.
 * fillData must have run before setupViews, because the adapter and tab entries read the lists it
 * filled.
 */
package com.lansarix.baselibrary.activity.style

import android.graphics.Color
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.databinding.LayoutActivityViewpagerBinding
import tab.SimpleTabItem

abstract class ViewPagerActivity(private val scrollEnabled: Boolean = true) :
    ImmersiveActivity<LayoutActivityViewpagerBinding>(
        R.layout.layout_activity_viewpager, scrollEnabled
    ) {

    /**
     * Last tab position accepted by onTabSelect and restored when a tap is intercepted; page
     * swipes do not update it.
     */
    private var currentIndex = 0
    /**
     * Parallel lists filled by fillData: entry i of each list describes page i.
     */
    private val titles = mutableListOf<String>()
    private val unselectedIcons = mutableListOf<Int>()
    private val selectedIcons = mutableListOf<Int>()
    private val fragments = mutableListOf<Fragment>()
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * These starting values equal the default hook results, and initContent overwrites all four
     * from the hooks, so subclasses change them by overriding the hooks.
     */
    protected var textSelectColor = Color.parseColor("#FF2F80ED")
    protected var textUnselectColor = Color.parseColor("#FF999999")
    protected var tabBgResId = R.mipmap.tl_bg
    protected var tabBgColor = Color.parseColor("#FFFFFFFF")

    override val isSafeHeightEnabled: Boolean
        get() = scrollEnabled

    override fun initContent() {
        // isDataReady also runs fillData, so it must come before the style and view setup below.
        if (!isDataReady()) {
            throw Exception("滑动页面数据异常")
        }
        textSelectColor = getDefaultTextSelectColor()
        textUnselectColor = getDefaultTextUnselectColor()
        tabBgResId = getDefaultTabBgResId()
        tabBgColor = getDefaultTabBgColor()
        setupViews()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun isDataReady(): Boolean {
        fillData(unselectedIcons, selectedIcons, titles, fragments)
        if (!hasTabs()) {
            // The cast requires the tab layout's parent to be a LinearLayout; other layout params
            // throw ClassCastException.
            val params = contentViewBinding.tabLayout.layoutParams as LinearLayout.LayoutParams
            params.height = 0
            contentViewBinding.tabLayout.layoutParams = params
            return true
        }
        return unselectedIcons.size != 0 && selectedIcons.size != 0 && fragments.size != 0 && titles.size != 0 && unselectedIcons.size == selectedIcons.size
                && unselectedIcons.size == fragments.size && titles.size == fragments.size
    }

    open fun getDefaultTextSelectColor(): Int {
        return Color.parseColor("#FF2F80ED")
    }

    open fun getDefaultTextUnselectColor(): Int {
        return Color.parseColor("#FF999999")
    }

    open fun getDefaultTabBgResId(): Int {
        return R.mipmap.tl_bg
    }

    open fun getDefaultTabBgColor(): Int {
        return Color.parseColor("#FFFFFFFF")
    }

    /**
     * One override controls the tab-strip collapse, the tab data, the swipe-to-tab sync and the
     * tab listener.
     */
    open fun hasTabs(): Boolean {
        return true
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        contentViewBinding.tabLayout.setTextSelectColor(textSelectColor)
        contentViewBinding.tabLayout.setTextUnselectColor(textUnselectColor)
        contentViewBinding.imageView.setImageResource(tabBgResId)
        contentViewBinding.tabLayout.setBackgroundColor(tabBgColor)
        contentViewBinding.relativeLayout.setBackgroundColor(tabBgColor)
        if (hasTabs()) {
            // Indexing the icon lists by title position relies on isDataReady having checked that
            // the sizes match.
            titles.forEachIndexed { index, title ->
                tabEntities.add(SimpleTabItem(title, selectedIcons[index], unselectedIcons[index]))
            }
            contentViewBinding.tabLayout.setTabData(tabEntities)
        }
        contentViewBinding.viewPager.apply {
            adapter = FragmentAdapter(supportFragmentManager)
            // Keeps every page alive off screen, for example a limit of 4 with four pages. An
            // empty title list gives 0, which ViewPager raises to its minimum of 1.
            offscreenPageLimit = titles.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    if (hasTabs()) {
                        // Only set when tabs exist, because the tab layout has no data otherwise.
                        contentViewBinding.tabLayout.currentTab = position
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
        if (hasTabs()) {
            contentViewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // On a veto the highlight goes back to the last accepted tab and the page
                    // stays where it is.
                    if (interceptTabSelect(position)) {
                        contentViewBinding.tabLayout.currentTab = currentIndex
                        return
                    }
                    currentIndex = position
                    // Changing the page fires onPageSelected, which sets the same tab again.
                    contentViewBinding.viewPager.currentItem = currentIndex
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }
    }

    /**
     * Return true to block a tab tap; the default allows every tap.
     */
    open fun interceptTabSelect(position: Int): Boolean {
        return false
    }

    /**
     * Must add entries in page order. When hasTabs is true, all lists must end up the same size,
     * or initContent throws.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    abstract fun fillData(
        unselectedIcons: MutableList<Int>,
        selectedIcons: MutableList<Int>,
        titles: MutableList<String>,
        fragments: MutableList<Fragment>
    )

    /**
     * Reads the activity's lists on each call, so the page count and titles follow their current
     * contents.
     */
    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    fun setScrollable(scrollable: Boolean) {
        contentViewBinding.viewPager.setScroll(scrollable)
    }


}
