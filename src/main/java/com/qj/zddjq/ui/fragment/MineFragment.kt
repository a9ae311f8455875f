package com.qj.zddjq.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util3.AppUtils
import com.qj.zddjq.base.BaseFragment

class MineFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.mc.ldq.R.layout.fragment_mine, container, false)
    }

    // Shows who is logged in and until when VIP runs.
    override fun onResume() {
        super.onResume()
        setTitleText(AppUtils.loginUser?.let { "${it.account} ${it.vipDateStr}" })
    }

    /**
     * Only delegates to the base class, with no extra teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
