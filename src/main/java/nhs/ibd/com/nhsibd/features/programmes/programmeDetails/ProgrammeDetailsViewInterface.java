/*
 * Declares what a programme-details screen exposes to code that collects answers. It covers single
 * answers, answer lists and times keyed by Integer ids, proms answers keyed by String, and setters
 * that record an answer together with its Question, weeklyExerciseLogID and ActionDatum.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetails;

import java.util.HashMap;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActionDatum;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Answer;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Question;

public interface ProgrammeDetailsViewInterface {

    public void setPromsHashmapList(HashMap<Integer, List<List<QuestionnaireAnswer>>> hashMap);

    public HashMap<String, QuestionnaireAnswer> getSinglePromsAnswer();

    public HashMap<Integer, Answer> getSingleAnswer() ;

    /**
     * Despite its name, the questionId parameter is a Question object, not a numeric id.
     */
    public void setSingleAnswer(Question questionId, Answer multipartAnswer, int weeklyExerciseLogID, ActionDatum actionDatum);

    public void setAnswers (Question questionId, List<Answer> multipartAnswers, int weeklyExerciseLogID, ActionDatum actionDatum);

    public HashMap<Integer, Answer>  getTimeMap();

    /**
     * Unlike the answer setters, this one takes the question as an int id and the time as a
     * String.
     */
    public void setTime(int questionID, String time, int weeklyExerciseLogID, ActionDatum actionDatum);

    public HashMap<Integer, List<Answer>> getAnswers();

    void timeclickedforproms(boolean isclicked);

    void setPromsAnswered(int time,boolean isclicked);
}
