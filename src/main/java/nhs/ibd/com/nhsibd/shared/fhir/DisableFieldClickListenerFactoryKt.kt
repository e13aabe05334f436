@file:JvmName("DisableFieldClickListenerFactoryKt")

package nhs.ibd.com.nhsibd.shared.fhir

/**
 * Intent extra key that goToContacts sets when starting MessagesTabActivity.
 */
const val PAGE_TO_OPEN = "page_to_open_on_messages"
