/*
 * The user's two choices. Only SKIP, combined with the plain registration button, jumps straight
 * to GDPR.
 */
package nhs.ibd.com.nhsibd.features.Register.events

enum class UserAction{
    SKIP,
    PROCEED
}
