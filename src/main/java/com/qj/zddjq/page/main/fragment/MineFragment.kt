/*
 * Shows the logged-in account in the title bar, with the back button hidden. The title is
 * refreshed in onResume, so a login or logout made on another screen shows up on return.
 */
package com.qj.zddjq.page.main.fragment

import android.view.View
import android.view.View.OnClickListener
import app.util3.AppUtils
import app.util3.BindingAdapters
import com.mc.ldq.R
import com.lansarix.baselibrary.fragment.ViewModelFragment
import com.qj.zddjq.databinding.FragmentMineBinding
import com.qj.zddjq.ui.fragment.HomeViewModel

class MineFragment : ViewModelFragment<FragmentMineBinding, HomeViewModel>(R.layout.fragment_mine),
    OnClickListener {

    override fun onVisibilityChanged(isVisibility: Boolean) {
    }

    override fun initView() {
        mBinding.titleTopView.hideBackButton()
    }

    // Shows who is logged in and their VIP state (the VIP page's name plate).
    override fun onResume() {
        super.onResume()
        val user = AppUtils.loginUser
        mBinding.titleTopView.setTitleStr(user?.account)
        // With no user, the right view is hidden and the plate is not set. The title then gets
        // null.
        mBinding.titleTopView.rightView.visibility = if (user == null) View.GONE else View.VISIBLE
        user?.let { BindingAdapters.setUserNamePlate(mBinding.titleTopView.rightView, it) }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
