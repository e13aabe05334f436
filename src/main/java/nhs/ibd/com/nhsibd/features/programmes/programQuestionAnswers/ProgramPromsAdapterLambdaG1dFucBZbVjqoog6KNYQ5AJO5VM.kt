/*
 * A Runnable that keeps the adapter, a string, the question, a list, a LinearLayout and two
 * TextViews. When run, it passes them unchanged to ProgramPromsAdapter's static handler.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.widget.LinearLayout
import android.widget.TextView

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions

class ProgramPromsAdapterLambdaG1dFucBZbVjqoog6KNYQ5AJO5VM(public val adapter: ProgramPromsAdapter, public val
        at: String, public val questions: QuestionnaireQuestions, public val list: List<*>, public val layout: LinearLayout,
        public val textView: TextView, public val textView1: TextView) : Runnable {
    /**
     * Holds no shared Ref boxes, so one run cannot pass state to another.
     */
    override fun run() {
        ProgramPromsAdapter.`_lambda$G1dFucBZbVjqoog6KNYQ5AJO5VM`(this.adapter, this.at, this.questions, this.list, this.layout, this.textView, this.textView1)
    }
}
