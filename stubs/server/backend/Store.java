// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is the server's store: accounts, sessions, devices, mail.
package backend;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * What one run of the server holds, in memory: the accounts, the session tokens that name them,
 * the devices registered for push messages, and the mail sent. Not thread-safe: the server runs
 * one request at a time against it.
 */
final class Store {
    final ReferenceData reference;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, User> devices = new HashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final boolean logMail;
    private int nextUserId = 1;

    /** With {@code logMail} each e-mail sent is also printed. */
    Store(ReferenceData reference, boolean logMail) {
        this.reference = reference;
        this.logMail = logMail;
    }

    /** The account with this e-mail address (compared without case), or null. */
    User userByEmail(String email) {
        if (email == null) return null;
        String key = email.trim().toLowerCase(Locale.ROOT);
        for (User user : users.values())
            if (user.email.toLowerCase(Locale.ROOT).equals(key)) return user;
        return null;
    }

    /** Adds a new account, giving it the next id. */
    void add(User user) {
        user.id = nextUserId++;
        users.put(user.id, user);
    }

    /** Opens a session for the user and returns its token. */
    String openSession(User user) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, user);
        return token;
    }

    /** The user the request's token names; 401 when there is no token or the store does not know it. */
    User user(Request request) {
        User user = userOrNull(request);
        if (user == null) throw ApiError.unauthenticated();
        return user;
    }

    /** The user the request's token names, or null for a request without a (known) token. */
    User userOrNull(Request request) {
        String token = request.token();
        return token == null ? null : sessions.get(token);
    }

    /** The user the request's token names, who must be the user of the path's {userID}: 403 otherwise. */
    User pathUser(Request request, String param) {
        User user = user(request);
        if (!String.valueOf(user.id).equals(request.path(param))) throw ApiError.forbidden();
        return user;
    }

    void setPassword(User user, String password) {
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.passwordHash = hash(password, user.salt);
    }

    boolean checkPassword(User user, String password) {
        return password != null && MessageDigest.isEqual(user.passwordHash, hash(password, user.salt));
    }

    /** A password that meets the app's rule (8 characters or more, a capital letter, a digit). */
    String temporaryPassword() {
        String letters = "abcdefghijkmnpqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        sb.append(Character.toUpperCase(letters.charAt(random.nextInt(letters.length()))));
        for (int i = 0; i < 7; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
        for (int i = 0; i < 3; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** Registers a push token for the user; a token names one device, so it moves from any earlier user. */
    void registerDevice(String token, User user) {
        devices.put(token, user);
    }

    /** The push tokens registered for the user. */
    List<String> devicesOf(User user) {
        List<String> tokens = new ArrayList<>();
        devices.forEach((token, owner) -> {
            if (owner == user) tokens.add(token);
        });
        return tokens;
    }

    /** Forgets a push token; false when the store does not know it. */
    boolean removeDevice(String token) {
        return devices.remove(token) != null;
    }

    void send(Mail mail) {
        outbox.add(mail);
        if (logMail) System.out.println("mail to " + mail.to() + ": " + mail.subject() + "\n" + mail.text());
    }

    List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
