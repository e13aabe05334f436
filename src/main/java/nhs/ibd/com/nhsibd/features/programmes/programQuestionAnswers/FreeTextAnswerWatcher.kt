/*
 * Listens to an EditText and, on every text change, wraps the whole current text as a single
 * answer and hands it to ProgramPromsAdapter.setPromsAnswers with the question, index and holder
 * given at construction. Only onTextChanged does any work; the before and after callbacks are left
 * empty.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions

/**
 * Class used to listen to changes in the free-text text viewer
 * Each change passes the free text answer to the adapter
 */
class FreeTextAnswerWatcher(private val questions: QuestionnaireQuestions, private val freeTextET: EditText,
                            private val adapter: ProgramPromsAdapter, private val index: Int,
                            private val programmeDetailsPromHolder: ProgramPromsAdapter.ProgrammeDetailsPromHolder): TextWatcher {
    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        // A new one-element list is built on each change, so nothing from earlier keystrokes is
        // carried over.
        var answers: ArrayList<QuestionnaireAnswer> = ArrayList()
        // The answer id is fixed at 0 and linked to the question through its id.
        answers.add(QuestionnaireAnswer().apply { questionId = questions.id; id = 0 })
        // Reads the EditText rather than the changed range, so the full text is sent each time.
        answers[0].answer = freeTextET.text.toString()
        adapter.setPromsAnswers(index, questions, answers, programmeDetailsPromHolder)
    }

}
