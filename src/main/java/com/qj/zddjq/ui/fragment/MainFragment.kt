/*
 * Hosts a two-page ViewPager2 under a custom two-tab bar: clicking a tab sets the pager's current
 * item, and the page-change callback then restyles the tabs through selectTab. Swiping is
 * disabled, so tab clicks are the only way pages change. View lookups go through requireView on
 * every access, so they work only while the fragment's view exists. selectedIndex starts at -1 so
 * that the first selectTab(0) call is not skipped.
 */
package com.qj.zddjq.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import android.widget.ImageView
import android.widget.TextView
import com.mc.ldq.R
import com.qj.zddjq.base.BaseFragment
import com.qj.zddjq.page.main.fragment.HomeFragment
import com.qj.zddjq.page.main.fragment.MineFragment

class MainFragment : BaseFragment(), View.OnClickListener {
    /**
     * Each getter runs findViewById on every read and throws through requireView when the view
     * does not exist.
     */
    private val fragment_view_pager get() = requireView().findViewById<ViewPager2>(R.id.fragment_view_pager)
    private val tab_box_1 get() = requireView().findViewById<View>(R.id.tab_box_1)
    private val tab_box_2 get() = requireView().findViewById<View>(R.id.tab_box_2)
    private val tab_img_1 get() = requireView().findViewById<ImageView>(R.id.tab_img_1)
    private val tab_img_2 get() = requireView().findViewById<ImageView>(R.id.tab_img_2)
    private val tab_tv_1 get() = requireView().findViewById<TextView>(R.id.tab_tv_1)
    private val tab_tv_2 get() = requireView().findViewById<TextView>(R.id.tab_tv_2)

    /**
     * Created once per MainFragment; the adapter hands out these same instances, with home first
     * and mine second.
     */
    private val fragments: List<Fragment> by lazy {
        mutableListOf<Fragment>().also { list ->
            list.add(HomeFragment())
            list.add(MineFragment())
        }
    }

    private var selectedIndex = -1
    /**
     * Lazy so the same callback object is registered in initViews and unregistered in
     * onDestroyView.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(com.mc.ldq.R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Runs before super so that requireView still finds the pager.
        fragment_view_pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private fun initViews() {
        tab_box_1.setOnClickListener(this)
        tab_box_2.setOnClickListener(this)
        fragment_view_pager.isUserInputEnabled = false
        // The adapter is tied to the host activity, not to this fragment's child fragment manager.
        fragment_view_pager.adapter = MainPagerAdapter(requireActivity())
        fragment_view_pager.registerOnPageChangeCallback(pageChangeCallback)
        selectTab(0)
    }

    inner class MainPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int): Fragment {
            Log.e("createFragment===>", "下标 $position")
            return fragments[position]
        }

    }

    private fun selectTab(index: Int) {
        // Skips restyling when the index is unchanged, for example when a page callback arrives
        // for the tab already selected.
        if (index == selectedIndex) {
            return
        }
        // Both tabs are reset to the grey unselected style first; an index other than 0 or 1
        // leaves both unselected but is still stored.
        tab_img_1.setImageResource(com.mc.ldq.R.mipmap.tab_first_page)
        tab_tv_1.setTextColor(Color.parseColor("#787a8a"))

        tab_img_2.setImageResource(com.mc.ldq.R.mipmap.tab_my)
        tab_tv_2.setTextColor(Color.parseColor("#787a8a"))
        when (index) {
            0 -> {
                tab_img_1.setImageResource(com.mc.ldq.R.mipmap.tab_first_page_selected)
                tab_tv_1.setTextColor(Color.parseColor("#000000"))
            }

            1 -> {
                tab_img_2.setImageResource(com.mc.ldq.R.mipmap.tab_my_selected)
                tab_tv_2.setTextColor(Color.parseColor("#000000"))
            }
        }
        selectedIndex = index
    }

    override fun onClick(v: View?) {
        if (null == v) {
            return
        }

        if (v == tab_box_1) {
            fragment_view_pager.currentItem = 0
        } else if (v == tab_box_2) {
            fragment_view_pager.currentItem = 1
        }
    }

}
