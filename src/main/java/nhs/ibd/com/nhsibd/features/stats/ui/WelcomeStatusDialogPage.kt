/*
 * Declaration order is the page order, because values() feeds the welcome pager.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

enum class WelcomeStatusDialogPage {
    STATUS_WELCOME_FRAGMENT1,
    STATUS_WELCOME_FRAGMENT2,
    STATUS_WELCOME_FRAGMENT3,
}
