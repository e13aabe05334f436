/*
 * Receives the list of tab title string resource IDs to display.
 */
package nhs.ibd.com.nhsibd.features.Messages.di

interface MessagesTabView {
    fun setTabsNames(tabNames: List<Int>)
}
