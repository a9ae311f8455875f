/*
 * Empty fragment whose only override calls the superclass onDestroyView.
 */
package com.qj.zddjq.ui.fragment

import com.qj.zddjq.base.BaseFragment

class MineFragment : BaseFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
