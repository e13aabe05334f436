/*
 * Fills the activity's injected logic field from a provider. injectMembers asks the provider for
 * one value per call and passes it to injectLogic, which assigns the package-visible field
 * directly, which is why that field cannot be private.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndPoliciesActivity_MembersInjector implements dagger.MembersInjector<TermsAndPoliciesActivity> {
  private final Provider<TermsAndPoliciesLogicInterface> logicProvider;

  public TermsAndPoliciesActivity_MembersInjector(Provider<TermsAndPoliciesLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static dagger.MembersInjector<TermsAndPoliciesActivity> create(Provider<TermsAndPoliciesLogicInterface> logicProvider) {
    return new TermsAndPoliciesActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(TermsAndPoliciesActivity instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(TermsAndPoliciesActivity instance,
      TermsAndPoliciesLogicInterface logic) {
    instance.logic = logic;
  }
}
