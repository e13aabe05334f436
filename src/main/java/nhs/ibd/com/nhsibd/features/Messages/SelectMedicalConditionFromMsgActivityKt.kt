@file:JvmName("SelectMedicalConditionFromMsgActivityKt")

package nhs.ibd.com.nhsibd.features.Messages

/**
 * The extra key whose int is returned as the result.
 */
const val DONE_KEY = "done"
/**
 * The value stored under "from" to mark opening from messages.
 */
const val FROM_MSG_CODE = -11
