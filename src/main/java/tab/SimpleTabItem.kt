package tab

import com.flyco.tablayout.listener.CustomTabEntity

/** A tab of the tab bars: its title and its icons when selected and not. */
class SimpleTabItem(private val title: String, private val selectedIcon: Int, private val unselectedIcon: Int) :
    CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
