/*
 * Contract for building the message-screen tab titles and pushing them to a view.
 */
package nhs.ibd.com.nhsibd.features.Messages.di

interface MessageTabLogic {
    fun getTabNames()
}
