/*
 * Single-method callback that hands an int clickedId to its implementer.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

interface MoreButtonClickListener {
    fun onMoreButtonClicked(clickedId: Int)
}
