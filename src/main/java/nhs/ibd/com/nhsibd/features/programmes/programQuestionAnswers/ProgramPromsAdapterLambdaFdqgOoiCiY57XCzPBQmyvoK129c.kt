/*
 * A Runnable that keeps the adapter, a string, the question, a list, a Ref.BooleanRef, a TextView
 * array and two more TextViews. When run, it passes them unchanged to ProgramPromsAdapter's static
 * handler.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.widget.TextView

import kotlin.jvm.internal.Ref

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions

class ProgramPromsAdapterLambdaFdqgOoiCiY57XCzPBQmyvoK129c(public val adapter: ProgramPromsAdapter, public val
        at: String, public val questions: QuestionnaireQuestions, public val list: List<*>, public val flag: Ref.BooleanRef,
        public val views: Array<TextView>, public val textView: TextView, public val textView1: TextView) : Runnable {
    /**
     * Because the flag is a box, updates the handler makes to it are visible to every holder of
     * that box.
     */
    override fun run() {
        ProgramPromsAdapter.`_lambda$FdqgOoiCiY57XCzPBQmyvoK129c`(this.adapter, this.at, this.questions, this.list, this.flag, this.views, this.textView, this.textView1)
    }
}
