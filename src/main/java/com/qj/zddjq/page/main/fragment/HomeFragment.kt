/*
 * Runs the home screen: a four-column app grid, a banner and a side drawer, all fed by
 * HomeViewModel. initView wires the adapter and the click listeners. bindViewModel observes the
 * app list, the banner list and the unregister result, then starts the banner load. onResume
 * reloads the gesture apps each time the page returns. Taps on the grid, the header buttons and
 * the drawer items are dispatched by view or menu id to other pages or to AppUtils actions.
 */
package com.qj.zddjq.page.main.fragment

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.util3.AppUtils
import app.util3.ManifestUtils
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.baselibrary.fragment.ViewModelFragment
import com.lansarix.uilibrary.xbanner.XBanner
import com.mc.ldq.R
import com.qj.zddjq.data.ActionBusBean
import com.qj.zddjq.data.HomeBannerInfo
import com.qj.zddjq.databinding.FragmentHomeBinding
import com.qj.zddjq.page.about.AboutActivity
import com.qj.zddjq.page.add_app.AddAppActivity
import com.qj.zddjq.page.feed_back.FeedbackActivity
import com.qj.zddjq.page.script.ScriptListActivity
import com.qj.zddjq.page.setting.SettingActivity
import com.qj.zddjq.page.vip.VipActivity
import com.qj.zddjq.ui.adapter.AppListAdapter
import com.qj.zddjq.ui.fragment.HomeViewModel
import com.qj.zddjq.ui.model.ApplicationInfo
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 首页：应用网格（有脚本的应用和添加的应用，最后一格是“添加”），轮播图，侧滑菜单。
 */
class HomeFragment : ViewModelFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home),
    View.OnClickListener, AppListAdapter.AppClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    private val adapter by lazy { AppListAdapter(this, this) }

    /**
     * Looked up on each access rather than cached, so it always refers to the current view's
     * banner.
     */
    private val banner: XBanner
        get() = mBinding.root.findViewById(R.id.banner)

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun initView() {
        mBinding.tvAppName.text = ManifestUtils.getAppName()
        mBinding.listApp.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.listApp.adapter = adapter
        mBinding.navigationView.inflateMenu(R.menu.home_drawer)
        mBinding.navigationView.setNavigationItemSelectedListener(this)
        val faq = mBinding.root.findViewById<View>(R.id.btn_faq)
        // Every view here is routed to onClick below. faq is found by id directly, so it must
        // exist in the layout, or setOnClickListener throws on null.
        for (view in listOf(mBinding.ivMenu, mBinding.menuUser, mBinding.imgShare, mBinding.imgDefense, mBinding.slAddBtn, faq)) {
            view.setOnClickListener(this)
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.appList.mutableListState.observe(viewLifecycleOwner) {
            // The adapter reads the view model's list itself, not the observed value. An empty
            // list (size 0) also shows the empty state.
            adapter.updateItems(viewModel.appList)
            // 只有“添加”一格时显示空状态
            mBinding.boxEmptyApp.isVisible = viewModel.appList.size <= 1
        }
        viewModel.bannerList.mutableListState.observe(viewLifecycleOwner) {
            // Each emission rebuilds the pager. Old children are removed first so repeated updates
            // don't stack banners. The bar is hidden when the list is empty, though an empty pager
            // is still built.
            mBinding.root.findViewById<View>(R.id.rl_banner).isVisible = viewModel.bannerList.isNotEmpty()
            // 轮播图：XBanner 是容器，里面放一个 Banner，每页一张图
            banner.removeAllViews()
            val pages = Banner<HomeBannerInfo, BannerImageAdapter<HomeBannerInfo>>(requireContext())
            // toList copies the items, so later changes to bannerList don't reach this adapter
            // until the next emission rebuilds it.
            pages.setAdapter(object : BannerImageAdapter<HomeBannerInfo>(viewModel.bannerList.toList()) {
                override fun onBindView(holder: BannerImageHolder, data: HomeBannerInfo, position: Int, size: Int) {
                    Glide.with(holder.imageView).load(data.image).into(holder.imageView)
                }
            }).addBannerLifecycleObserver(viewLifecycleOwner)
            // Added as a match-parent child so the pager fills the XBanner container.
            banner.addView(pages, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        viewModel.unregisterResult.observe(viewLifecycleOwner) {
            // Any value from the unregister result logs out; the value itself is not checked.
            AppUtils.logout()
        }
        // 导入手势后（MainActivity.handleGestureUri）刷新列表
        LiveEventBus.get(ActionBusBean::class.java).observe(viewLifecycleOwner) {
            // Only type 2 reloads the list; other ActionBusBean types are ignored here.
            if (it.type == 2) {
                viewModel.loadGestureApps()
            }
        }
        // Banners load once per bindViewModel, while gesture apps reload on every onResume, so
        // returning from the add or script pages refreshes the grid.
        viewModel.loadBanners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadGestureApps()
    }

    override fun onAppSelected(applicationInfo: ApplicationInfo) {
        // An item with isSelected set opens the add page instead of its script list.
        if (applicationInfo.isSelected) {
            AddAppActivity.start()
        } else {
            ScriptListActivity.start(applicationInfo)
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when (v?.id) {
            R.id.iv_menu -> mBinding.drawerLayout.openDrawer(GravityCompat.START)
            R.id.menu_user -> VipActivity.launch()
            R.id.img_share -> AppUtils.shareApp()
            R.id.img_defense -> SettingActivity.start()
            R.id.sl_add_btn -> AddAppActivity.start()
            R.id.btn_faq -> AppUtils.openFaq(requireContext())
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_aboutus -> AboutActivity.start()
            R.id.menu_comments -> FeedbackActivity.launch()
            R.id.menu_faq -> AppUtils.openFaq(requireContext())
            R.id.menu_group -> AppUtils.openQq()
            R.id.menu_update -> AppUtils.checkUpdate(true)
            R.id.menu_unregister -> viewModel.unregisterAccount()
            R.id.menu_loginOut -> AppUtils.logout()
        }
        // The drawers close and true is returned for every item, including ids that match no
        // branch.
        mBinding.drawerLayout.closeDrawers()
        return true
    }
}
