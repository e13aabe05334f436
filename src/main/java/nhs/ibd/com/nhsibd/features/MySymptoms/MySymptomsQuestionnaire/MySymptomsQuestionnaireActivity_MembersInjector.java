/*
 * Fills the two injected fields of a MySymptomsQuestionnaireActivity with Dagger. It holds one
 * provider per field and, when injectMembers runs, asks each provider for a value and stores it
 * straight into the activity. The static inject methods can also be called on their own to set a
 * single field.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class MySymptomsQuestionnaireActivity_MembersInjector implements MembersInjector<MySymptomsQuestionnaireActivity> {
  private final Provider<MySymptomsQuestionnaireLogicInterface> logicProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public MySymptomsQuestionnaireActivity_MembersInjector(
      Provider<MySymptomsQuestionnaireLogicInterface> logicProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.logicProvider = logicProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  public static MembersInjector<MySymptomsQuestionnaireActivity> create(
      Provider<MySymptomsQuestionnaireLogicInterface> logicProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new MySymptomsQuestionnaireActivity_MembersInjector(logicProvider, infoModelFactoryProvider);
  }

  @Override
  public void injectMembers(MySymptomsQuestionnaireActivity instance) {
    injectLogic(instance, logicProvider.get());
    injectInfoModelFactory(instance, infoModelFactoryProvider.get());
  }

  public static void injectLogic(
      MySymptomsQuestionnaireActivity instance, MySymptomsQuestionnaireLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectInfoModelFactory(
      MySymptomsQuestionnaireActivity instance, InfoModelFactory infoModelFactory) {
    instance.infoModelFactory = infoModelFactory;
  }
}
