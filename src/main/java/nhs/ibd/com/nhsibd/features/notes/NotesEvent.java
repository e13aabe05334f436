/*
 * Declares NotesEvent, a class with no fields or methods.
 */
package nhs.ibd.com.nhsibd.features.notes;

public class NotesEvent {
}
