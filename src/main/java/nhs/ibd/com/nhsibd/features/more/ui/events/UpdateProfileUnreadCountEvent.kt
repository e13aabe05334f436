package nhs.ibd.com.nhsibd.features.more.ui.events

/**
 * Posted on the EventBus when the unread messages badge changes, so the profile tab reloads its
 * rows. It has no fields: the profile tab reads the stored count itself.
 */
class UpdateProfileUnreadCountEvent
