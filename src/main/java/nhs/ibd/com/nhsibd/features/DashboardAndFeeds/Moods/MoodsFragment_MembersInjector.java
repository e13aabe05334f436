/*
 * Gives a MoodsFragment its logic object through Dagger's MembersInjector contract: each
 * injectMembers call pulls a value from the stored Provider and writes it into the fragment's
 * logic field, so the Provider decides whether that object is shared or new.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodsFragment_MembersInjector implements MembersInjector<MoodsFragment> {
  private final Provider<MoodsLogicInterface> logicProvider;

  public MoodsFragment_MembersInjector(Provider<MoodsLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MoodsFragment> create(
      Provider<MoodsLogicInterface> logicProvider) {
    return new MoodsFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(MoodsFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(MoodsFragment instance, MoodsLogicInterface logic) {
    instance.logic = logic;
  }
}
