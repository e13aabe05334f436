/*
 * A Runnable that keeps the adapter, a string, the question, three TextViews, an index and a
 * ProgrammeDetailsPromHolder. When run, it passes them unchanged to ProgramPromsAdapter's static
 * handler.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.widget.TextView

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions

class ProgramPromsAdapterLambdaV6jsSLLEYvfx4_VLAI6Dbjpkrtg(public val adapter: ProgramPromsAdapter, public val
        at: String, public val questions: QuestionnaireQuestions, public val textView: TextView, public val index: Int,
        public val holder: ProgramPromsAdapter.ProgrammeDetailsPromHolder, public val textView1: TextView, public val textView2: TextView) : Runnable {
    /**
     * The index and holder are fixed at construction, so the handler acts on the row it was built
     * for.
     */
    override fun run() {
        ProgramPromsAdapter.`_lambda$V6jsSLLEYvfx4_VLAI6Dbjpkrtg`(this.adapter, this.at, this.questions, this.textView, this.index, this.holder, this.textView1, this.textView2)
    }
}
