/*
 * Dagger members injector for the fragment: injectMembers takes one HospitalMapLogicInterface from
 * the provider and writes it into the fragment through injectLogic. The static create and
 * injectLogic entry points let a generated component use it without holding an instance.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalMapsFragment_MembersInjector implements MembersInjector<HospitalMapsFragment> {
  private final Provider<HospitalMapLogicInterface> logicProvider;

  public HospitalMapsFragment_MembersInjector(Provider<HospitalMapLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<HospitalMapsFragment> create(
      Provider<HospitalMapLogicInterface> logicProvider) {
    return new HospitalMapsFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(HospitalMapsFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(HospitalMapsFragment instance, HospitalMapLogicInterface logic) {
    // A direct field write, so the logic field must stay non-private.
    instance.logic = logic;
  }
}
