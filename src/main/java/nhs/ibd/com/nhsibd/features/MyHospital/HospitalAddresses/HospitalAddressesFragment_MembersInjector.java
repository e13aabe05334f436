/*
 * Gives a hospital-addresses fragment its logic object. injectMembers asks the stored provider for
 * a logic instance and passes it to injectLogic, which writes the fragment's logic field directly.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalAddressesFragment_MembersInjector
    implements MembersInjector<HospitalAddressesFragment> {
  private final Provider<HospitalAddressesLogicInterface> logicProvider;

  public HospitalAddressesFragment_MembersInjector(
      Provider<HospitalAddressesLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<HospitalAddressesFragment> create(
      Provider<HospitalAddressesLogicInterface> logicProvider) {
    return new HospitalAddressesFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(HospitalAddressesFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Being static, this can be called with a logic object that already exists, without a provider.
   * It overwrites any earlier value.
   */
  public static void injectLogic(HospitalAddressesFragment instance,
      HospitalAddressesLogicInterface logic) {
    instance.logic = logic;
  }
}
