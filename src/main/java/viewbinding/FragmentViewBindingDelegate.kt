package viewbinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment ViewBinding delegate: `val binding by FragmentViewBindingDelegate(XBinding::class.java, this)`.
 * Binds the fragment's view through the binding's static bind(View) on first access, and again once
 * the fragment has another view (a pager that adds the same fragment again makes a new one); drops
 * the binding when the view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    /** The binding of the current view, null while there is none. */
    @JvmField
    var b: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewOwner ->
                    if (viewOwner == null) b = null
                })
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = b?.takeIf { it.root === thisRef.view }
        ?: (bindingClass.getMethod("bind", android.view.View::class.java)
            .invoke(null, thisRef.requireView()) as T).also { b = it }
}
