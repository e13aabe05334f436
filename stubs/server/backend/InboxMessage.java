// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is a read-only copy of one message of a patient's inbox, for tests.
package backend;

/**
 * One message of a patient's inbox as the store holds it ({@link BackendServer#inbox}), in plain
 * Java types so that code in a Robolectric sandbox can read it. {@code sender} is the team
 * member's full name.
 */
public record InboxMessage(int id, String title, String body, String sender, boolean read, boolean starred) {
}
