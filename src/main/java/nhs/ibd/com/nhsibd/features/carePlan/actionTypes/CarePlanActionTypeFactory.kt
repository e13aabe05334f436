/*
 * Turns a CarePlanStep into the matching CarePlanActionType subclass by comparing the step's
 * action type string with each CarePlanCardType value.
 */
package nhs.ibd.com.nhsibd.features.carePlan.actionTypes

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardType
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStep
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonsListener

/**
 *  Action type instances are created using the current status as both status and previous status.
 */
object CarePlanActionTypeFactory {

    /**
     * Returns null when the type string matches none of the listed card types, so no card model is
     * produced for such a step.
     */
    fun provideActionType (
        step: CarePlanStep,
        listener: CarePlanButtonsListener
    ): CarePlanActionType? {

        // The type is read from the step's action rather than from its status, so the status never
        // affects which class is chosen.
        val stepType = step.stepActions.actionType.type

        // Each branch passes the same step and listener straight through. The only mapping whose
        // names differ is DEEP_LINK, which yields a RecommendedContent card.
        return when (stepType) {
            CarePlanCardType.APPOINTMENT.value -> {
                Appointment(step, listener, step.status, step.status)
            }
            CarePlanCardType.BLOOD_TEST_AT_HOME.value -> {
                BloodTestAtHome(step, listener, step.status, step.status)
            }
            CarePlanCardType.BLOOD_TEST.value -> {
                BloodTest(step, listener, step.status, step.status)
            }
            CarePlanCardType.CALPRO_TEST_AT_HOME.value -> {
                CalproTestAtHome(step, listener, step.status, step.status)
            }
            CarePlanCardType.CALPRO_TEST.value -> {
                CalproTest(step, listener, step.status, step.status)
            }
            CarePlanCardType.PROM.value -> {
                Prom(step, listener, step.status, step.status)
            }
            CarePlanCardType.REMINDER.value -> {
                Reminder(step, listener, step.status, step.status)
            }
            CarePlanCardType.DEEP_LINK.value -> {
                RecommendedContent(step, listener, step.status, step.status)
            }
            CarePlanCardType.START_CARE_PLAN.value -> {
                StartCarePlan(step, listener, step.status, step.status)
            }
            else -> null
        }

    }

}
