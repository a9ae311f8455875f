/*
 * Creates fragments reflectively through their no-argument constructor and passes one string
 * argument in the arguments bundle under ARG.
 */
package factory

import android.os.Bundle
import androidx.fragment.app.Fragment

object FragmentFactory {
    const val ARG = "arg"

    /** A new fragment of the class, with the argument under [ARG]. */
    @JvmStatic
    fun <T : Fragment> newInstance(clazz: Class<T>, arg: String): T =
        clazz.getDeclaredConstructor().newInstance().apply {
            arguments = Bundle().apply { putString(ARG, arg) }
        }
}
