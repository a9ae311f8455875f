package com.qj.zddjq.page.main.fragment

import android.view.View
import android.view.View.OnClickListener
import app.util3.AppUtils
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

    // Shows who is logged in and until when VIP runs.
    override fun onResume() {
        super.onResume()
        mBinding.titleTopView.setTitleStr(AppUtils.loginUser?.let { "${it.account} ${it.vipDateStr}" })
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
