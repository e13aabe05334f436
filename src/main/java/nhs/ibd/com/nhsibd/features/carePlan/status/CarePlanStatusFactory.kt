/*
 * Maps a care plan card status to the CarePlanStatus used to render it, and returns null for a
 * null or unlisted status. OVERDUE, INCOMPLETE and DELAYED set only a label and colour. The two
 * problem statuses, DONE and DISMISSED also set task-status text, and only DISMISSED replaces the
 * default empty checkbox icon.
 */
package nhs.ibd.com.nhsibd.features.carePlan.status

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus
import nhs.ibd.com.nhsibd.R

object CarePlanStatusFactory {

    fun provideStatus(status: CarePlanCardStatus?): CarePlanStatus? {
        return when (status) {
            CarePlanCardStatus.OVERDUE -> {
                CarePlanStatus(
                    text = R.string.overdue,
                    color = R.color.pink
                )
            }

            CarePlanCardStatus.INCOMPLETE -> {
                CarePlanStatus(
                    text = R.string.take_action,
                    color = R.color.solid_green
                )
            }

            CarePlanCardStatus.DELAYED -> {
                CarePlanStatus(
                    text = R.string.reminder,
                    color = R.color.orange
                )
            }

            // Both problem statuses share the same label and colour and differ only in task-status
            // text: CUSTOM_UNABLE_TO_COMPLETE shows having_problem, while UNABLE_TO_COMPLETE shows
            // alerted_clinical_team.
            CarePlanCardStatus.CUSTOM_UNABLE_TO_COMPLETE -> {
                CarePlanStatus(
                    text = R.string.having_problems,
                    color = R.color.dark_yellow_scale,
                    taskStatus = R.string.having_problem
                )
            }

            CarePlanCardStatus.UNABLE_TO_COMPLETE -> {
                CarePlanStatus(
                    text = R.string.having_problems,
                    color = R.color.dark_yellow_scale,
                    taskStatus = R.string.alerted_clinical_team
                )
            }

            CarePlanCardStatus.DONE -> {
                CarePlanStatus(
                    text = R.string.completed,
                    color = R.color.green,
                    taskStatus = R.string.task_completed
                )
            }

            // The icon switches to ic_questionmark here, and R.string.dismissed serves as both the
            // label and the task-status text.
            CarePlanCardStatus.DISMISSED -> {
                CarePlanStatus(
                    text = R.string.dismissed,
                    color = R.color.darkGray,
                    taskStatus = R.string.dismissed,
                    imageView = R.drawable.ic_questionmark
                )
            }

            else -> null
        }
    }
}
