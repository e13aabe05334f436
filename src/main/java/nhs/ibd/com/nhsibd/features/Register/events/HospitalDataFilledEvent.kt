/*
 * Has no fields, and its internal constructor limits creation to this module.
 */
package nhs.ibd.com.nhsibd.features.Register.events

class HospitalDataFilledEvent internal constructor()
