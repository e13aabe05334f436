/*
 * Turns a questionnaire into pager pages, one fragment per question. Each call reads the question
 * list from the held Questionnaire again, so the list's size sets the page count. getItem gives
 * each fragment the questionnaire name, its question, its index and the total count.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;

public class ProgramQuestionAnswerActivityAdapter extends FragmentStatePagerAdapter {

    Questionnaire activitiesList;
    int mCurrentPosition;


    public ProgramQuestionAnswerActivityAdapter(FragmentManager fragmentManager, Questionnaire data) {
        super(fragmentManager);
        this.activitiesList = data;
    }


    @Override
    public int getCount() {
        return activitiesList.getQuestions().getData().size();

    }

    @Override
    public Fragment getItem(int position) {
        QuestionnaireQuestions activities = activitiesList.getQuestions().getData().get(position);
        // Records the last position the pager built. The pager may build neighbouring pages ahead
        // of time, so this is not always the page on screen.
        mCurrentPosition = position;
        return ProgramQuestionAnswerFragment.newInstance(activitiesList.getName(), activities, position, activitiesList.getQuestions().getData().size());
    }

    public void setViewPagerNumber(int number){

    }

}
