/*
 * Base class for the registration pages that keeps a RegisterPost profile across instance-state
 * saves and turns swipes into page moves. Each subclass supplies the view that receives the swipe
 * listener and the next and previous actions. A left swipe calls intentToNextPage and a right
 * swipe calls intentToPreviousPage.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages

import android.os.Bundle
import android.view.View


import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost
import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.utils.SwipeGestureListener
import nhs.ibd.com.nhsibd.shared.utils.SwipeListener

abstract class RegistrationPageFragment : BaseFragment(), SwipeListener {
    /**
     * A blank RegisterPost is the default until a saved state or a subclass such as
     * GdprFragment.applyProfile replaces it.
     */
    var profile: RegisterPost = RegisterPost()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            profile =
                (savedInstanceState.getSerializable("profile") ?: RegisterPost()) as RegisterPost
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclasses must call this super method so their setOnSwipeListener override receives the
        // listener.
        setOnSwipeListener(SwipeGestureListener(this))
    }

    abstract fun setOnSwipeListener(listener: SwipeGestureListener)

    override fun onSwipeLeft() {
        intentToNextPage()
    }

    override fun onSwipeRight() {
        intentToPreviousPage()
    }

    abstract fun intentToNextPage()

    abstract fun intentToPreviousPage()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // onCreate reads this value back under the same key.
        outState.putSerializable("profile", profile)
    }

    /**
     * Returns null when the hosting activity is not a RegistrationActivity.
     */
    fun fromWhichButton(): String? {
        return if (requireActivity() is RegistrationActivity)
            (requireActivity() as RegistrationActivity).getFromWhichButton()
        else
            null
    }
}
