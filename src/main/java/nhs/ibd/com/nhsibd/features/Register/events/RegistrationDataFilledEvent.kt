/*
 * Carries a UserAction, SKIP or PROCEED. The internal constructor limits creation to this module.
 */
package nhs.ibd.com.nhsibd.features.Register.events

class RegistrationDataFilledEvent internal constructor(val action: UserAction)
