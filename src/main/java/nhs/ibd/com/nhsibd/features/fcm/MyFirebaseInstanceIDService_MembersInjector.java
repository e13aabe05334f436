/*
 * Sets the service's presenter field, either from its provider on each injectMembers call or
 * directly through the static injectFcmpresenter, which the component calls with a logic object it
 * has just built.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<FcmLogicInterface> fcmpresenterProvider;

  public MyFirebaseInstanceIDService_MembersInjector(
      Provider<FcmLogicInterface> fcmpresenterProvider) {
    this.fcmpresenterProvider = fcmpresenterProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<FcmLogicInterface> fcmpresenterProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(fcmpresenterProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    injectFcmpresenter(instance, fcmpresenterProvider.get());
  }

  public static void injectFcmpresenter(MyFirebaseInstanceIDService instance,
      FcmLogicInterface fcmpresenter) {
    // Direct assignment requires the field to be non-private.
    instance.fcmpresenter = fcmpresenter;
  }
}
