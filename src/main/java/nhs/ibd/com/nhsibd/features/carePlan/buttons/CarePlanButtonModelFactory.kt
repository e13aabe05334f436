/*
 * Maps each CarePlanButtonModelType to a CarePlanButtonModel that pairs a string resource and
 * isBlue flag with a click action calling CarePlanButtonsListener. The actions are lambdas that
 * capture stepId, promId and deepLink, so no listener call happens until a model's action is
 * invoked.
 */
package nhs.ibd.com.nhsibd.features.carePlan.buttons

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModelType.*

object CarePlanButtonModelFactory {

    // promId is used only by GO_TO_QUESTIONAIRE and deepLink only by HAVE_LOOK; every other type
    // ignores them, so callers can leave the defaults.
    fun provideButtonModel(
        type: CarePlanButtonModelType,
        stepId: Int,
        carePlanButtonsListener: CarePlanButtonsListener,
        promId: List<Int>? = listOf(),
        deepLink: String = ""
    ): CarePlanButtonModel {
        // The when is used as an expression with no else branch, so it must cover every
        // CarePlanButtonModelType, and a new type needs a case here.
        return when (type) {
            BOOKED_APPOINTMENT -> CarePlanButtonModel(R.string.booked_appointment, true) {
                carePlanButtonsListener.done(stepId)
            }
            REMIND_TOMORROW -> CarePlanButtonModel(R.string.remind_tomorrow, false) {
                carePlanButtonsListener.dismissReminder(stepId)
            }
            GO_TO_ADD_BLOOD_TEST -> CarePlanButtonModel(R.string.upload_results, true) {
                carePlanButtonsListener.goToAddBloodTest(stepId)
            }
            COMPLETED_GO_TO_ADD_BLOOD_TEST -> CarePlanButtonModel(R.string.completed_upload_results, true) {
                carePlanButtonsListener.goToAddBloodTest(stepId)
            }
            // Both "no results" types share one label and only mark the step done, as
            // BOOKED_APPOINTMENT, OK, DISMISS and READY_TO_START also do.
            COMPLETED_BLOOD_TEST_NO_RESULTS -> CarePlanButtonModel(R.string.completed_no_results, true) {
                carePlanButtonsListener.done(stepId)
            }
            COMPLETED_CALPRO_TEST_NO_RESULTS -> CarePlanButtonModel(R.string.completed_no_results, true) {
                carePlanButtonsListener.done(stepId)
            }
            START_CALPRO_TEST -> CarePlanButtonModel(R.string.start_test_now, true) {
                carePlanButtonsListener.startCalproTest(stepId)
            }
            GO_TO_QUESTIONAIRE -> CarePlanButtonModel(R.string.start_tracking, true) {
                carePlanButtonsListener.goToQuestionnaire(stepId, promId)
            }
            HAVING_PROBLEMS -> CarePlanButtonModel(R.string.i_am_having_problem, false) {
                carePlanButtonsListener.havingProblems(stepId)
            }
            // DISMISS_REMINDER and REMIND_TOMORROW both call dismissReminder, while NO_THANKS
            // calls dismiss and DISMISS calls done.
            DISMISS_REMINDER -> CarePlanButtonModel(R.string.dismiss_reminder, false) { carePlanButtonsListener.dismissReminder(stepId) }
            OK -> CarePlanButtonModel(R.string.ok, true) { carePlanButtonsListener.done(stepId) }
            DISMISS -> CarePlanButtonModel(R.string.dismiss, true) { carePlanButtonsListener.done(stepId) }
            HAVE_LOOK -> CarePlanButtonModel(R.string.have_look, true) { carePlanButtonsListener.goToDeepLink(stepId, deepLink) }
            NO_THANKS -> CarePlanButtonModel(R.string.no_thanks, false) { carePlanButtonsListener.dismiss(stepId) }
            READY_TO_START -> CarePlanButtonModel(R.string.ready_start, true) { carePlanButtonsListener.done(stepId) }
            // This is the only action that passes no stepId to the listener.
            WATCH_VIDEO -> CarePlanButtonModel(R.string.watch_video, false) { carePlanButtonsListener.watchVideo() }
        }
    }
}
