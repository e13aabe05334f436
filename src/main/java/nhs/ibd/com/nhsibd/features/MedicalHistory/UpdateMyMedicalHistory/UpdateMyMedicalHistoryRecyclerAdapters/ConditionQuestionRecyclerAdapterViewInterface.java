package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;

/**
 * The members of this interface let the condition question adapters notify a view of the answers
 * the user chooses or removes.
 */
public interface ConditionQuestionRecyclerAdapterViewInterface {


    /**
     * Notifies the view that an answer to a condition extent question has been chosen.
     * @param conditionQuestion - the question that the user has chosen an answer for.
     */
    void newAnswerForConditionExtentChosen(ConditionQuestion conditionQuestion);


    /**
     * Notifies the view that an answer has been removed, The methods body will vary depending on the view
     * which implements this interface.
     * @param conditionQuestion - the question that the user has removed an answer for.
     */
    void AnswerForConditionExtentRemoved(ConditionQuestion conditionQuestion);


    /**
     * Notifies the view that an answer to a condition behaviour question has been chosen.
     * @param conditionQuestion - the question that the user has chosen an answer for.
     */
    void newAnswerForConditionBehaviourChosen(ConditionQuestion conditionQuestion);


    /**
     * Notifies the view that an answer has been removed, The methods body will vary depending on the view
     * which implements this interface.
     *
     * @param conditionQuestion - the question that the user has removed an answer for.
     */
    void AnswerForConditionBehaviourRemoved(ConditionQuestion conditionQuestion);


    /**
     * Notify the view that the recyclerAdaptor component has finished laying out.
     */
    void onRecyclerViewLayoutsFinishedBinding();


    /**
     * Notify the view that the recyclerAdaptor component has finished laying out.
     */
    void onRecyclerViewExtentLayoutsFinishedBinding();
}
