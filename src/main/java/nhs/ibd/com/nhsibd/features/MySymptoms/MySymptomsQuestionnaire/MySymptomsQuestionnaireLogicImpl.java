/*
 * Drives the symptom questionnaire screens: it loads the user's medical condition, then fetches
 * questionnaires either for that condition or for a clinician's list of prom ids, and walks the
 * view through them one at a time. Questionnaires are kept in a reversed copy, with one index for
 * the questionnaire on screen and one for the next to show; displayQuestionnaire moves both
 * forward. Each batch of answers from the view is count-checked and stored on the current
 * questionnaire, and after the last one all stored answers are posted in a single save. A
 * successful save shows a pop-up chosen by questionnaire source and licence flag, and may mark a
 * care plan action done.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsPost;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsSelectedAnswers;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.QuestionnaireListData;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.UserSelectedAnswers;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanAdditionalData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanSavedActionData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Keeps the questionnaire list and both indexes between asynchronous callbacks, so viewReady or
 * viewReadyForClinician must load questionnaires before any footer, validation or answer method
 * reads questionnaireCurrentlyBeingAnswered.
 */
class MySymptomsQuestionnaireLogicImpl implements MySymptomsQuestionnaireLogicInterface {

    private final MySymptomsQuestionnaireViewInterface view;
    private final Context context;
    private final GetQuestionnairesDataInterface getQuestionnairesData;
    private final SaveAnsweredQuestionnaireDataInterface saveAnsweredQuestionnaireData;
    private final MessageFactory messageFactory;
    private final UserMedicalConditionRepository usersMedicalConditionStorage;
    private final UserAuthCredsInterface userAuthCreds;
    private final CarePlanDataRepository carePlanDataRepository;

    /**
     * Reversed copy of the fetched list, so the server's last questionnaire is answered first;
     * replaced on each successful fetch.
     */
    private List<Questionnaire> questionnaires;

    /**
     * Index displayQuestionnaire will show next; starts at 0 and only increases, so when it equals
     * questionnaires.size() the last questionnaire is on screen.
     */
    private int nextQuestionnaireToBeAnsweredPositionInQuestionnairesList = 0;
    /**
     * Index of the questionnaire now on screen, passed to the view's wizard highlight.
     */
    private int questionnaireCurrentlyBeingAnsweredPositionInQuestionnairesList;
    private Questionnaire questionnaireCurrentlyBeingAnswered;
    /**
     * Set by both entry points; its condition id picks the questionnaires on the condition path
     * and is sent with the save on both paths.
     */
    private UserMedicalConditionHistory userMedicalConditionHistory;
    // 1 = questionnaires for the user's condition, 2 = questionnaires requested by a clinician
    private int whichproms=1;

    public MySymptomsQuestionnaireLogicImpl(Context context,
                                            MySymptomsQuestionnaireViewInterface view,
                                            GetQuestionnairesDataInterface getQuestionnairesData,
                                            SaveAnsweredQuestionnaireDataInterface saveAnsweredQuestionnaireData,
                                            MessageFactory messageFactory,
                                            UserMedicalConditionRepository usersMedicalConditionStorage,
                                            UserAuthCredsInterface userAuthCreds,
                                            CarePlanDataRepository carePlanDataRepository) {
        this.view = view;
        this.context = context;
        this.getQuestionnairesData = getQuestionnairesData;
        this.saveAnsweredQuestionnaireData = saveAnsweredQuestionnaireData;
        this.messageFactory = messageFactory;
        this.usersMedicalConditionStorage = usersMedicalConditionStorage;
        this.userAuthCreds = userAuthCreds;
        this.carePlanDataRepository = carePlanDataRepository;
    }

    @Override
    public void viewReady() {
        // Marks the condition path so a successful save shows the symptoms pop-up.
        whichproms=1;
        // The fetch needs the stored condition, so it waits for this callback; with no condition
        // the view is told instead and nothing is fetched.
        usersMedicalConditionStorage.getUsersMedicalCondition(medicalConditionHistory -> {
            userMedicalConditionHistory = medicalConditionHistory;
            if (userMedicalConditionHistory != null) {
                getQuestionnaires();
            } else {
                view.complainNoConditionSet();
            }
        });
    }
    @Override
    public void viewReadyForClinician(String promIds) {
        // Marks the clinician path, which clears the stored prom ids after a successful save.
        whichproms=2;
        // Strips list brackets and spaces to build a filter, so for example "[3, 7]" becomes "3,7"
        // and then "in:3,7".
        promIds = promIds.replace("[", "");
        promIds = promIds.replace("]", "");
        promIds = promIds.replace(" ", "").trim();
        promIds = promIds.trim();
        final String promIdsFilter = "in:"+promIds;
        // A condition is still required here because the save sends its id, even though this fetch
        // is by prom id.
        usersMedicalConditionStorage.getUsersMedicalCondition(medicalConditionHistory -> {
            userMedicalConditionHistory = medicalConditionHistory;
            if (userMedicalConditionHistory != null) {
                getQuestionnairesForClinician(promIdsFilter);
            } else {
                view.complainNoConditionSet();
            }
        });
    }

    /**
     * The progress text counts against the current questionnaire's question total, while the
     * percentage and arrows use size; for currentPosition 2 and size 5 the text starts "3/" and
     * the percentage is (3 * 100) / 5 = 60.
     */
    @Override
    public void manageFooterData(int currentPosition, int size) {
        String progressText =
                String.format("%1$d/%2$d",
                        currentPosition + 1,
                        questionnaireCurrentlyBeingAnswered.getQuestions().getData().size());

        view.updateProgressText(progressText);
        // Position 0 of 3 gives 100 / 3 = 33.3, which the cast truncates to 33.
        int percentage = (int) ((((float) currentPosition + 1) * 100) / (float) size);
        view.updateProgressPercentage(percentage);

        manageNavigationArrows(currentPosition, size);
    }

    /**
     * Reports ready only if every required question has a non-blank first answer and every answer
     * passes validateAnswer; the loop stops at the first failure, and a null list sends nothing to
     * the view.
     */
    @Override
    public void checkIfReadyToProceed(List<List<QuestionnaireAnswer>> userSelectedOrTypedQuestionAnswers){
        if(userSelectedOrTypedQuestionAnswers != null) {
            boolean val = true;
            for(int i=0;i<userSelectedOrTypedQuestionAnswers.size();i++){

                // Blank means an empty answer list or a first answer whose text is an empty
                // string; a null text is not treated as blank here.
                if((userSelectedOrTypedQuestionAnswers.get(i).isEmpty() || (userSelectedOrTypedQuestionAnswers.get(i).get(0).getAnswer()!=null && userSelectedOrTypedQuestionAnswers.get(i).get(0).getAnswer().isEmpty()))
                && shouldQuestionBeAnswered(i)){
                    val = false;
                    break;
                }
                else if(validateAnswer(i, userSelectedOrTypedQuestionAnswers)!=null){
                    val = false;
                    break;
                }
            }
                view.canProceedToNext(val);
        }
    }

    /**
     * Returns an error message for a numeric answer outside the question's range, or null when it
     * passes or the check does not apply. A bound of 0 counts as unset, so min 0 with max 10 only
     * caps the value: 12 yields "The answer should be less 10.0", since float bounds print with a
     * decimal.
     */
    private String validateAnswer(int index, List<List<QuestionnaireAnswer>> userSelectedOrTypedQuestionAnswers){
        QuestionnaireQuestions question = (QuestionnaireQuestions) questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(index);
        if (question.getQuestionTypeId() == NUMERIC){
            List<QuestionnaireAnswer> answer = userSelectedOrTypedQuestionAnswers.get(index);
            if (!answer.isEmpty()){
                // Text that does not parse falls back to -1, which skips the range checks.
                float val = Utils.parseFloatOrDefault(answer.get(0).getAnswer(),-1);
                if (val != -1){
                    float minVal = question.getMinValue();
                    float maxVal = question.getMaxValue();

                    if (minVal == 0 && maxVal != 0){
                        if (val > maxVal){
                            return "The answer should be less "+maxVal;
                        }
                    }
                    else if (maxVal == 0 && minVal != 0){
                        if (val < minVal){
                            return "The answer should be higher than "+minVal;
                        }
                    }
                    else if (minVal != 0 && maxVal != 0){
                        if ((val < minVal)||(val > maxVal)){
                            return "The answer should be between "+minVal+" and "+maxVal;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Any failure to read or cast the question counts as required, so proceeding is blocked rather
     * than the check skipped.
     */
    private boolean shouldQuestionBeAnswered(int index){
        try {
            QuestionnaireQuestions question = (QuestionnaireQuestions) questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(index);
            return (!question.isOptional());
        }
        catch (Exception e){
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Position 0 takes the first branch even when it is also the last, so a one-item list shows
     * the right arrow and hides the left.
     */
    private void manageNavigationArrows(int currentPosition, int arraySize) {
        if (currentPosition == 0) {
            view.hideLeftArrow();
            view.showRightArrow();
        } else if (currentPosition == arraySize - 1) {
            view.showLeftArrow();
            view.hideRightArrow();
        } else {
            view.showRightArrow();
            view.showLeftArrow();
        }

    }

    /**
     * Fetches by the prepared "in:" prom id filter and hands a success to
     * checkGetQuestionnairesResponse; each failure only becomes a view message.
     */
    private void getQuestionnairesForClinician(String promIds) {
        getQuestionnairesData.getQuestionnairesFromPromIds(promIds, new DataInterface.Callback<QuestionnaireListData>() {
            @Override
            public void onResponse(QuestionnaireListData response) {
                checkGetQuestionnairesResponse(response.getData());
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                view.displayMessage(messageFactory.networkError());
            }

        });
    }

    /**
     * Asks the view for its answers, then switches the button text if the last questionnaire is
     * already on screen, that is when the next index equals the list size.
     */
    @Override
    public void onNextQuestionnaireBtnClicked() {
        view.getAllAnswersForQuestions();
        if (nextQuestionnaireToBeAnsweredPositionInQuestionnairesList == questionnaires.size()) {
            view.changeButtonText();
        }
    }

    /**
     * Needs exactly one answer list per question of the current questionnaire: fewer shows a
     * not-enough message, more a generic error, and both return without storing. Matching answers
     * are stored, then the next questionnaire is shown or, after the last, everything is saved;
     * nothing happens when no questionnaire is current.
     */
    @Override
    public void receiveAllQuestionAnswers(List<List<QuestionnaireAnswer>> userSelectedOrTypedQuestionAnswers, Integer carePlanActionId) {
        if (questionnaireCurrentlyBeingAnswered != null) {
            if (questionnaireCurrentlyBeingAnswered.getQuestions() != null) {
                if (userSelectedOrTypedQuestionAnswers.size() < questionnaireCurrentlyBeingAnswered.getQuestions().getData().size()) {
                    view.displayMessage(messageFactory.notEnoughQuestionnaireAnswers());
                    return;
                }
                else if (questionnaireCurrentlyBeingAnswered.getQuestions() != null && userSelectedOrTypedQuestionAnswers.size() > questionnaireCurrentlyBeingAnswered.getQuestions().getData().size()) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                    return;
                }
            }
            questionnaireCurrentlyBeingAnswered.setUserSelectedAnswers(userSelectedOrTypedQuestionAnswers);

            // With three questionnaires, answering index 0 leaves the next index at 1 and shows
            // index 1; after index 2 it equals 3 and the save starts.
            if (nextQuestionnaireToBeAnsweredPositionInQuestionnairesList < questionnaires.size()) {
                displayQuestionnaire();
                displayQuestionnaireCurrentlyBeingAnsweredHighlightedWizard();
            } else {
                view.displayProgressBar();
                saveAnsweredQuestionnaires(carePlanActionId);
            }
        }
    }

    /**
     * Fetches questionnaires for the stored condition id; success goes to
     * checkGetQuestionnairesResponse and failures become view messages.
     */
    private void getQuestionnaires() {
        getQuestionnairesData.getQuestionnaires(userMedicalConditionHistory.getCondition().getId(), new DataInterface.Callback<QuestionnaireListData>() {
            @Override
            public void onResponse(QuestionnaireListData response) {
                checkGetQuestionnairesResponse(response.getData());
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                view.displayMessage(messageFactory.networkError());
            }
        });
    }

    /**
     * An empty list is an error. Otherwise the reversed copy is made, the first questionnaire is
     * shown before the full list reaches the view, the wizard highlight follows, and a single
     * questionnaire changes the button text at once since no next one exists.
     */
    private void checkGetQuestionnairesResponse(List<Questionnaire>data) {
        if (data.size() >= 1) {
            questionnaires = new ArrayList<Questionnaire>(data);
            Collections.reverse(questionnaires);
            displayQuestionnaire();
            view.displayQuestionnaire(questionnaires);
            displayQuestionnaireCurrentlyBeingAnsweredHighlightedWizard();
            if (questionnaires.size() == 1) {
                view.changeButtonText();
            }
        } else {
            view.displayMessage(messageFactory.somethingWentWrongError());
        }
    }

    private void displayQuestionnaireCurrentlyBeingAnsweredHighlightedWizard() {
        view.displayCurrentlyBeingAnsweredQuestionnaireHighlightedInWizard(questionnaireCurrentlyBeingAnsweredPositionInQuestionnairesList);
    }

    /**
     * Needs the next index below questionnaires.size(), which both callers check; the shown
     * position is recorded before the increment, so after each call the next index is one above
     * it.
     */
    private void displayQuestionnaire() {
        questionnaireCurrentlyBeingAnswered = questionnaires.get(nextQuestionnaireToBeAnsweredPositionInQuestionnairesList);
        questionnaireCurrentlyBeingAnsweredPositionInQuestionnairesList = nextQuestionnaireToBeAnsweredPositionInQuestionnairesList;
        nextQuestionnaireToBeAnsweredPositionInQuestionnairesList++;
        displayQuestionnaireQuestionsInView();
    }

    private void displayQuestionnaireQuestionsInView() {

        if (questionnaireCurrentlyBeingAnswered != null && questionnaireCurrentlyBeingAnswered.getQuestions() != null) {
            view.displayCurrentQuestionnarie(questionnaireCurrentlyBeingAnswered);
        }
    }

    /**
     * Builds a one-answer list carrying only the question id; a non-numeric id makes
     * Integer.valueOf throw NumberFormatException.
     */
    private List<QuestionnaireAnswer> createFreeTextQuestionAnswer(String questionId) {
        List<QuestionnaireAnswer> userSelectedFreeTextAnswer = new ArrayList<>();
        QuestionnaireAnswer answer = new QuestionnaireAnswer();
        answer.setQuestionId(Integer.valueOf(questionId));
        userSelectedFreeTextAnswer.add(answer);
        return userSelectedFreeTextAnswer;
    }

    /**
     * Picks the licensed or unlicensed title and body from the user's licence flag; any exception
     * is printed and swallowed.
     */
    private void displayPopUpBasedOnHospital(String titleForLicensedHospital, String titleForNotLicensedHospital, String bodyForLicensedHospital, String bodyForNotLicenseHospital) {
        try {
            if (userAuthCreds.getIsLicensed()) {

                view.displayPopUp(titleForLicensedHospital, bodyForLicensedHospital);
            } else {
                view.displayPopUp(titleForNotLicensedHospital, bodyForNotLicenseHospital);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens every stored answer into one entry per QuestionnaireAnswer, so a multi-select
     * question yields several entries with the same question id. Each questionnaire becomes one
     * PromsSelectedAnswers whose id is the prom id of its first question, so each needs at least
     * one question and stored answers.
     */
    @Override
    public void saveAnsweredQuestionnaires(Integer carePlanActionId) {
        List<PromsSelectedAnswers> promsSelectedAnswers = new ArrayList<>();

        for (int j = 0; j < questionnaires.size(); j++) {
            PromsSelectedAnswers freeTextQuestionsSelectedAnswers = new PromsSelectedAnswers();
            List<UserSelectedAnswers> userSelectedAnswersList = new ArrayList<UserSelectedAnswers>();

            for (int i = 0; i < questionnaires.get(j).getUserSelectedAnswers().size(); i++) {
                for (int k = 0; k < questionnaires.get(j).getUserSelectedAnswers().get(i).size(); k++) {
                    UserSelectedAnswers userSelectedAnswers = new UserSelectedAnswers();
                    userSelectedAnswers.setQuestionId(questionnaires.get(j).getUserSelectedAnswers().get(i).get(k).getQuestionId());
                    userSelectedAnswers.setId(questionnaires.get(j).getUserSelectedAnswers().get(i).get(k).getId());
                    userSelectedAnswers.setAnswer(questionnaires.get(j).getUserSelectedAnswers().get(i).get(k).getAnswer());
                    userSelectedAnswersList.add(userSelectedAnswers);
                }
            }
            freeTextQuestionsSelectedAnswers.setId(((QuestionnaireQuestions) questionnaires.get(j).getQuestions().getData().get(0)).getProm_id());
            freeTextQuestionsSelectedAnswers.setSuserSelectedAnswers(userSelectedAnswersList);
            promsSelectedAnswers.add(freeTextQuestionsSelectedAnswers);
        }

        PromsPost promsPost = new PromsPost();
        promsPost.setProms(promsSelectedAnswers);

        // Posts all questionnaires in one request under the user id and condition id.
        saveAnsweredQuestionnaireData.saveQuestionnaire(
                userAuthCreds.getUserId(),
                userMedicalConditionHistory.getCondition().getId(),
                promsPost, new DataInterface.Callback<PromsDataResponse>() {
                    @Override
                    public void onResponse(PromsDataResponse response) {
                        // Pop-up errors are caught here so the care plan update below still runs.
                        try {
                            if(whichproms == 1) {
                                displayPopUpBasedOnHospital(context.getString(R.string.mySymptomsPopUpHeader),
                                        context.getString(R.string.mySymptomsPopUpHeaderFreeAgent),
                                        context.getString(R.string.my_symptoms_pop_up_body_licensed_hospital),
                                        context.getString(R.string.my_symptoms_pop_up_body_no_licensed_hospital));

                            }
                            else{
                                // Clears the stored clinician prom ids now that they have been
                                // submitted.
                                userAuthCreds.setPromIds(null);
                                displayPopUpBasedOnHospital(context.getString(R.string.proms_submit_title),
                                        context.getString(R.string.proms_submit_title),
                                        context.getString(R.string.proms_pop_up_body_licensed_hospital),
                                        context.getString(R.string.proms_pop_up_body_no_licensed_hospital));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A care plan action id of 0 skips the update; otherwise the action is
                        // marked DONE with the id returned by the save.
                        if (carePlanActionId != 0) {
                            sendCarePlanAction(carePlanActionId, new CarePlanStatusPost(CarePlanCardStatus.DONE, new CarePlanAdditionalData(null, response.getData().getId())));
                        }
                    }

                    @Override
                    public void onFailureWithMessage(String message) {
                        view.displayMessage(message);
                    }

                    @Override
                    public void onFailure() {
                        view.displayMessage(messageFactory.somethingWentWrongError());
                    }

                    @Override
                    public void onNoNetworkFailure() {
                        view.displayMessage(messageFactory.networkError());
                    }
                });
    }

    /**
     * Sends the care plan status; success needs no action and failures are shown only when a view
     * exists.
     */
    private void sendCarePlanAction(Integer carePlanActionId, CarePlanStatusPost carePlanStatusPost) {
        carePlanDataRepository.putCarePlanAction(carePlanActionId, carePlanStatusPost, new DataInterface.Callback<CarePlanSavedActionData>() {
            @Override
            public void onResponse(CarePlanSavedActionData response) {
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

}
