/*
 * Declares the Dagger component that injects the questionnaire activity and its fragment. It takes
 * the shared objects it needs from NetComponent and the feature objects from
 * MySymptomsQuestionnaireDIModule.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope @Component(dependencies = NetComponent.class,
        modules = MySymptomsQuestionnaireDIModule.class)
public interface MySymptomsQuestionnaireComponent {
    /**
     * Fills the activity's injected fields with the logic and the info model factory.
     */
    void inject(MySymptomsQuestionnaireActivity MySymptomsQuestionnaireActivity);

    void inject(QuestionnaireFragment questionnaireFragment);
}
