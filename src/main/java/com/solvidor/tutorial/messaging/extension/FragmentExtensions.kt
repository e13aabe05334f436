/*
 * Looks up the fragment shown inside the primary navigation fragment by taking its first child
 * fragment. The result is null when no primary navigation fragment is set, and first() throws if
 * that fragment has no children.
 */
package com.solvidor.tutorial.messaging.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal val FragmentManager.currentNavigationFragment: Fragment?
    get() = primaryNavigationFragment
        ?.childFragmentManager
        ?.fragments
        ?.first()
