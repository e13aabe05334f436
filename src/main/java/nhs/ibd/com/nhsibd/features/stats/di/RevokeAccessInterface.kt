/*
 * Listener contract with one callback that receives a type string.
 */
package nhs.ibd.com.nhsibd.features.stats.di

interface RevokeAccessInterface {
    fun revokeAccessCallback(type: String)
}
