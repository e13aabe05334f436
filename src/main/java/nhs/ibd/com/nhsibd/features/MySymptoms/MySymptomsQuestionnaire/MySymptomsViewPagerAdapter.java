/*
 * Supplies the pages of a questionnaire pager, one QuestionnaireFragment per question of the
 * Questionnaire passed to setSymptomsList. The page count comes from the cached question list, so
 * the pager shows nothing until a questionnaire is set. Each page gets the whole questionnaire
 * plus its own index and picks its own widget. setPrimaryItem asks a HeightWrappingViewPager to
 * size itself to the page being shown, and only does so once per new position.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;
import nhs.ibd.com.nhsibd.shared.HeightWrappingViewPager;

public class MySymptomsViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Position of the last page measured; starting at -1 means the first primary page that has a
     * view is always measured.
     */
    int mCurrentPosition = -1;
    int SINGLE_ANSWER_QUESTION_TYPE_ID = 1;
    int FREE_TEXT_ANSWER_QUESTION_TYPE_ID = 2;
    int MULTI_SELECT_ANSWER_QUESTION_TYPE_ID = 3;
    int SATISFACTION_ANSWER_QUESTION_TYPE_ID = 4;
    Questionnaire questionnaireCurrentlyBeingAnswered;
    List<QuestionnaireQuestions> questions = new ArrayList<QuestionnaireQuestions>();

    Context context;

    public MySymptomsViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes the questionnaire's question list directly, so it must be below that
        // list's size.
        QuestionnaireQuestions question = questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(position);

        // Each type branch, and the fallback for a null question or an unknown type id, builds the
        // same fragment; the type is acted on later inside the fragment.
        if (question != null) {
            if (question.getQuestionTypeId() == SINGLE_ANSWER_QUESTION_TYPE_ID) {
                return QuestionnaireFragment.newInstance(this.questionnaireCurrentlyBeingAnswered, position);
            } else if (question.getQuestionTypeId() == FREE_TEXT_ANSWER_QUESTION_TYPE_ID) {
                return QuestionnaireFragment.newInstance(this.questionnaireCurrentlyBeingAnswered, position);
            } else if (question.getQuestionTypeId() == MULTI_SELECT_ANSWER_QUESTION_TYPE_ID) {
                return QuestionnaireFragment.newInstance(this.questionnaireCurrentlyBeingAnswered, position);
            } else if (question.getQuestionTypeId() == SATISFACTION_ANSWER_QUESTION_TYPE_ID) {
                return QuestionnaireFragment.newInstance(this.questionnaireCurrentlyBeingAnswered, position);
            }
          }

        return QuestionnaireFragment.newInstance(this.questionnaireCurrentlyBeingAnswered, position);
    }

    @Override
    public int getCount() {
        // The list starts empty, so this is 0 before setSymptomsList is called.
        return questions.size();
    }

    /**
     * A null questionnaire throws here, because getQuestions is called on it.
     */
    public void setSymptomsList(Questionnaire questionnaireCurrentlyBeingAnswered) {
        this.questionnaireCurrentlyBeingAnswered = questionnaireCurrentlyBeingAnswered;
        this.questions = questionnaireCurrentlyBeingAnswered.getQuestions().getData();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object)
    {
        super.setPrimaryItem(container, position, object);
        // setPrimaryItem is called again for the same page, so this early return stops the pager
        // from being remeasured each time.
        if (position == mCurrentPosition)
            return;

        if (container instanceof HeightWrappingViewPager)
        {
            Fragment fragment = (Fragment) object;
            HeightWrappingViewPager pager = (HeightWrappingViewPager) container;
            // The position is recorded only once the fragment has a view, so a page whose view is
            // not created yet is measured on a later call.
            if (fragment.getView() != null)
            {
                mCurrentPosition = position;
                pager.measureCurrentView(fragment.getView());
            }
        }

    }
}
