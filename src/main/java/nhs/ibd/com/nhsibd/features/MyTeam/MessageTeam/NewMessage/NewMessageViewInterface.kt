/*
 * Callbacks the logic uses to report send success or error text.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage

interface NewMessageViewInterface {
    fun displayMessage(message: String?)
    fun showMessageSentPopUp()
}
