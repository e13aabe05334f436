/*
 * Lists the registration pages. Their declaration order is the order handed to the view pager.
 */
package nhs.ibd.com.nhsibd.features.Register.enums

enum class RegistrationPage{
    REGISTRATION_DATA,
    HOSPITAL_DATA,
    PERSONAL_DATA,
    GDPR_DATA



}
