// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is a read-only copy of one account, for tests.
package backend;

import java.util.List;

/**
 * What the store holds for one account at the moment it is read ({@link BackendServer#account}),
 * in plain Java types so that code running in another class loader (a Robolectric sandbox) can
 * read it. {@code diagnoses} lists "diseaseId:dateDiagnosed" entries.
 */
public record Account(int id, String email, String firstName, String lastName, Integer hospitalId,
                      String nhsNumber, String dateOfBirth, Integer genderId, Integer ageOfOnset,
                      String language, String country, boolean withdrawn, boolean shouldUpdatePassword,
                      List<String> diagnoses, List<String> devices) {

    static Account of(User user, List<String> devices) {
        return new Account(user.id, user.email, user.firstName, user.lastName, user.hospitalId,
                user.nhsNumber, user.dateOfBirth, user.genderId, user.ageOfOnset, user.language,
                user.country, user.withdrawn, user.shouldUpdatePassword,
                user.diagnoses.stream().map(d -> d.diseaseId() + ":" + d.dateDiagnosed()).toList(),
                List.copyOf(devices));
    }
}
