/*
 * Declares the callback a host uses to swap in a new fragment with an animation.
 */
package nhs.ibd.com.nhsibd.features.settings

import androidx.fragment.app.Fragment

interface OnSettingsFragmentInteractionListener {
  fun replaceFragmentWithAnimation(fragment: Fragment)
}
