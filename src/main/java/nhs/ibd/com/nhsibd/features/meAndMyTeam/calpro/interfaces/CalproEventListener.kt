/*
 * Declares the callbacks a calpro list uses to toggle its more button and report tapped results.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.interfaces

import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult

interface CalproEventListener {
    fun setMoreButtonVisibility(visibility:Int)
    fun onCalproItemClicked(item: CalproResult)
}
