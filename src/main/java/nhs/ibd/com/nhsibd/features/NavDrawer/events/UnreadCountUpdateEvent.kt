/*
 * An empty class with no fields, so an instance carries nothing but its type.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer.events

class UnreadCountUpdateEvent
