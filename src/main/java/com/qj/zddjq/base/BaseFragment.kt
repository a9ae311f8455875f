/*
 * Gives fragments a title setter and a back button that pops the parent manager's back stack,
 * wired in onViewCreated, and clears a view cache in onDestroyView.
 */
package com.qj.zddjq.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mc.ldq.R

abstract class BaseFragment : Fragment() {
    /**
     * Cleared in onDestroyView so that views from a destroyed hierarchy are not kept.
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun setTitleText(title: String?) {
        // Does nothing before the view exists or after it is destroyed, because view is null then.
        view?.findViewById<View>(R.id.tv_title)?.apply {
            this as TextView
            text = title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.iv_back)?.setOnClickListener {
            popOnBack(this, it)
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {

        fun popOnBack(fragment: BaseFragment, it: View) {
            // The pop is asynchronous, and nothing happens if the back stack is empty.
            fragment.parentFragmentManager.popBackStack()
        }
    }


}
