package nhs.ibd.com.nhsibd.features.deeplinks.interfaces

import android.app.Activity
import android.os.Bundle

/**
 * Implemented by the screen that routes deep links. Fragment screens are chosen by integer
 * constants rather than classes.
 */
interface DeepLinkActionCallback {
    fun openActivityScreen(activityClass: Class<out Activity>, bundle: Bundle?)
    fun openFragmentScreen(fragmentConst: Int)

//    @param fragmentConst (Int): Integer const defining the fragment to open
//    @param activityClass (Class): The parent activity that will hold the selected fragment
//    @return (Unit): This function does not return a value
    fun openFragmentInActivity(fragmentConst: Int, activityClass: Class<out Activity>)
}
