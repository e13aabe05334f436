/*
 * A click listener that holds ten values, from the adapter and question to two Ref.BooleanRef
 * flags. On each click it passes all of them, plus the clicked view, to the matching static method
 * on ProgramPromsAdapter, which does the actual work.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlin.jvm.internal.Ref

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions

/**
 * Each Ref.BooleanRef is a shared mutable box, so a change the handler makes is seen by later
 * clicks and by anything else holding the same box.
 */
class ProgramPromsAdapterLambda1zTV4U0rNkE78FRM_C65dB_wOj4(public val adapter: ProgramPromsAdapter, public val
        questions: QuestionnaireQuestions, public val index: Int, public val list: List<*>, public val count: Int, public val
        views: Array<TextView>, public val holder: ProgramPromsAdapter.ProgrammeDetailsPromHolder, public val group: ViewGroup, public val flag: Ref.BooleanRef, public val flag1: Ref.BooleanRef) : View.OnClickListener {
    override fun onClick(view: View) {
        ProgramPromsAdapter.`_lambda$1zTV4U0rNkE78FRM_C65dB_wOj4`(this.adapter, this.questions, this.index, this.list, this.count, this.views, this.holder, this.group, this.flag, this.flag1, view)
    }
}
