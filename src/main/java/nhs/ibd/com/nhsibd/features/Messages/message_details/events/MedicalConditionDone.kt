/*
 * Holds a single int result value, fixed at construction.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.events

class MedicalConditionDone(val result: Int)
