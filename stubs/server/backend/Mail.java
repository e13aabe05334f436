// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is an e-mail the server would send.
package backend;

/**
 * An e-mail the server sends (a password reset). Nothing leaves this machine: the server keeps
 * each one in its outbox ({@link BackendServer#outbox()}) and logs it.
 */
public record Mail(String to, String subject, String text) {
}
