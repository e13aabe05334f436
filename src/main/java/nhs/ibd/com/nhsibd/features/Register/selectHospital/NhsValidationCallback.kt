/*
 * Receives the found or not-found outcome of a FHIR NHS lookup.
 */
package nhs.ibd.com.nhsibd.features.Register.selectHospital

interface NhsValidationCallback{
        fun isNhsFoundInFhirDb(isFound:Boolean)
}
