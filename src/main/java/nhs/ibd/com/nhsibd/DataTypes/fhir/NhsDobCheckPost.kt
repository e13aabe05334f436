/*
 * Carries an NHS number and date of birth together as one request body.
 */
package nhs.ibd.com.nhsibd.DataTypes.fhir

data class NhsDobCheckPost(val nhsNumber: String, val dateOfBirth: String)
