/*
 * Assigns MyBloodsFragment's logic field from a provider. DaggerBloodsComponent skips the instance
 * path and calls the static injectLogic with a logic object it built itself.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBloodsFragment_MembersInjector implements MembersInjector<MyBloodsFragment> {
  private final Provider<BloodsLogicInterface> logicProvider;

  public MyBloodsFragment_MembersInjector(Provider<BloodsLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MyBloodsFragment> create(
      Provider<BloodsLogicInterface> logicProvider) {
    return new MyBloodsFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(MyBloodsFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(MyBloodsFragment instance, BloodsLogicInterface logic) {
    // Plain field assignment from this package, which is why logic cannot be private.
    instance.logic = logic;
  }
}
