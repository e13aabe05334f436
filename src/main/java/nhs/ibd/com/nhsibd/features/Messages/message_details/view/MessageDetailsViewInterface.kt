package nhs.ibd.com.nhsibd.features.Messages.message_details.view

/**
 * Details View contract to receive updates from the details logic
 */
interface MessageDetailsViewInterface {
    /**
     * Hide the URL button
     */
    fun hideUrlBtn()
    /**
     * Show the URL Btn
     */
    fun showUrlBtn()
    /**
     * Hide the Proms Button
     */
    fun hidePromsBtn()

    /**
     * Show Proms Button
     */
    fun showPromsBtn()

    /**
     * Check if there is a manage conditions destination set
     *
     * @param isAvailable If available can browse straight to it, otherwise need to prompt user to select the page
     */
    fun manageConditionAvailable(isAvailable: Boolean)
}
