// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is a read-only copy of one private note, for tests.
package backend;

/** One of a patient's private notes as the store holds it ({@link BackendServer#notes}). */
public record Note(int id, String title, String text) {
}
