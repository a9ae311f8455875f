/*
 * Empty view-model that gives the update dialog activity its view-model type.
 */
package com.qj.zddjq.page.update

import com.lansarix.baselibrary.viewmodel.BaseViewModel

class AppUpdateViewModel : BaseViewModel() {
}
