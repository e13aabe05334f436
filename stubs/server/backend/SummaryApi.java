// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file e-mails the patient's medical summary.
package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * The medical summary (ApiService: createSummaryPdf): the server writes what it holds of the
 * patient's record (condition, operations, blood tests, upcoming appointments) into a summary and
 * e-mails it to the address the patient gave. Nothing leaves this machine: the mail goes to the
 * server's outbox. The mail's text stands for the PDF the real service attaches.
 */
final class SummaryApi {
    private final Store store;

    private SummaryApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        SummaryApi api = new SummaryApi(store);
        router.post("/api/v2/user/{userID}/symptoms/send-summary", api::send);
    }

    /** Query: email. Answer: SuccessMessage. */
    private Reply send(Request request) {
        User user = store.pathUser(request, "userID");
        String email = Fields.email(request.query("email") == null ? null : request.query("email").trim(), "email");
        List<String> lines = new ArrayList<>();
        lines.add("Medical summary of " + user.fullName() + ", made " + Store.now().substring(0, 10));
        lines.addAll(ConditionApi.summary(user));
        lines.addAll(BloodTestApi.summary(user));
        lines.addAll(AppointmentApi.summary(user));
        if (lines.size() == 1) lines.add("No condition, blood tests or appointments are recorded yet.");
        store.send(new Mail(email, "Your medical summary", String.join("\n", lines)));
        return Reply.message("Your medical summary has been sent to " + email + ".");
    }
}
