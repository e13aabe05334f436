/*
 * Wires the programme, stats and reports screens to their dependencies using Dagger's runtime
 * checks. A caller gets an instance through the Builder, which requires a NetComponent and creates
 * a default AllProgrammesDIModule if none is supplied. Each inject call fills the screen's fields,
 * always including a view model factory built by getAllProgrammesViewModelFactory. That factory is
 * assembled from three data interfaces made by module provider methods plus objects taken from
 * NetComponent accessors. Nothing is cached here, so every injection builds a new factory and new
 * data interfaces. Any accessor that returns null makes the call throw a NullPointerException
 * before the screen is touched.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports.ReportsFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports.ReportsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.AllSinglesActivity;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.AllSinglesActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCoursesFragment;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCoursesFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.CategoryDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.CategoryDetailsActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.MyActivitiesFragment;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.MyActivitiesFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.ProgramDayFragment;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.ProgramDayFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal.ProgrammeDetailsWithGoalsActivity;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal.ProgrammeDetailsWithGoalsActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.programmes.toolkit.AddToMyToolkitActivity;
import nhs.ibd.com.nhsibd.features.programmes.toolkit.AddToMyToolkitActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsDetailsActivity;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsDetailsActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsHistoryActivity;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsHistoryActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

/**
 * Holds only two references and no per-instance objects. The constructor is private, so the
 * Builder is the only way to obtain one.
 */
public final class DaggerAllProgrammesComponent implements AllProgrammesComponent {
  /**
   * Parent component that supplies every dependency the module does not create. Each accessor
   * result is passed through Preconditions.checkNotNull at the point of use. Whether repeated
   * accessor calls return the same object is decided by NetComponent, not here.
   */
  private final NetComponent netComponent;

  /**
   * Passed as the receiver argument to every provider factory call below, so all screens injected
   * by this component share its configuration.
   */
  private final AllProgrammesDIModule allProgrammesDIModule;

  /**
   * Only called from Builder.build, which has already verified netComponent and replaced a missing
   * module with a default one.
   */
  private DaggerAllProgrammesComponent(AllProgrammesDIModule allProgrammesDIModule,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.allProgrammesDIModule = allProgrammesDIModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Checks apiService, apiFailure and apolloClient left to right and throws on the first null, so
   * the provider never runs with a null argument. A new call is made on every use, which means a
   * new data interface each time.
   */
  private AllProgrammesDataInterface getAllProgrammesDataInterface() {
    return AllProgrammesDIModule_ProvideAllProgrammesDataInterfaceFactory.provideAllProgrammesDataInterface(allProgrammesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apolloClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same apiService and apiFailure pair as the save interface below but no Apollo
   * client.
   */
  private GetQuestionnairesDataInterface getGetQuestionnairesDataInterface() {
    return AllProgrammesDIModule_ProvideQuestionnaireDataInterfaceFactory.provideQuestionnaireDataInterface(allProgrammesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private SaveAnsweredQuestionnaireDataInterface getSaveAnsweredQuestionnaireDataInterface() {
    return AllProgrammesDIModule_ProvideSaveAnswerDataInterfaceFactory.provideSaveAnswerDataInterface(allProgrammesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes fourteen arguments to the provider: the three data interfaces built above and eleven
   * NetComponent objects. Java evaluates them left to right, so the all-programmes data interface
   * is fully built before profileRepository is checked. apolloClient is requested twice per
   * factory, once inside that data interface and once directly. For example, a single
   * AllCoursesFragment injection calls netComponent.apiService() three times.
   */
  private AllProgrammesViewModelFactory getAllProgrammesViewModelFactory() {
    return AllProgrammesDIModule_ProvideAllProgrammesViewModelFactoryFactory.provideAllProgrammesViewModelFactory(allProgrammesDIModule, getAllProgrammesDataInterface(), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), getGetQuestionnairesDataInterface(), Preconditions.checkNotNull(netComponent.programmesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.programmeEnrolledRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.programmesubscriptionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apolloClient(), "Cannot return null from a non-@Nullable component method"), getSaveAnsweredQuestionnaireDataInterface(), Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each public inject overload only forwards to its private helper. Java picks the overload from
   * the argument's static type at the call site, so a screen passed as a supertype reaches a
   * different method or none.
   */
  @Override
  public void inject(AllCoursesFragment fragment) {
    injectAllCoursesFragment(fragment);
  }

  @Override
  public void inject(AllSinglesFragment fragment) {
    injectAllSinglesFragment(fragment);
  }

  @Override
  public void inject(AllSinglesActivity activity) {
    injectAllSinglesActivity(activity);
  }

  @Override
  public void inject(CategoryDetailsActivity activity) {
    injectCategoryDetailsActivity(activity);
  }

  @Override
  public void inject(ProgrammeDetailsActivity activity) {
    injectProgrammeDetailsActivity(activity);
  }

  @Override
  public void inject(MyActivitiesFragment fragment) {
    injectMyActivitiesFragment(fragment);
  }

  @Override
  public void inject(ProgramDayFragment fragment) {
    injectProgramDayFragment(fragment);
  }

  @Override
  public void inject(ReportsFragment fragment) {
    injectReportsFragment(fragment);
  }

  @Override
  public void inject(AddToMyToolkitActivity activity) {
    injectAddToMyToolkitActivity(activity);
  }

  @Override
  public void inject(ProgrammeActivitiesDetailsActivity activity) {
    injectProgrammeActivitiesDetailsActivity(activity);
  }

  @Override
  public void inject(ProgrammeDetailsWithGoalsActivity activity) {
    injectProgrammeDetailsWithGoalsActivity(activity);
  }

  @Override
  public void inject(StatsDetailsActivity activity) {
    injectStatsDetailsActivity(activity);
  }

  @Override
  public void inject(StatsHistoryActivity activity) {
    injectStatsHistoryActivity(activity);
  }

  /**
   * Sets the BaseFragment field before the subclass field, following Dagger's supertype-first
   * order. Each call receives its own freshly built view model factory, so two fragments never
   * share one.
   */
  private AllCoursesFragment injectAllCoursesFragment(AllCoursesFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    AllCoursesFragment_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  /**
   * Same two-step pattern as AllCoursesFragment: the click listener factory from the BaseFragment
   * injector, then the screen's own view model factory.
   */
  private AllSinglesFragment injectAllSinglesFragment(AllSinglesFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    AllSinglesFragment_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  /**
   * Activities here get no click listener factory because that comes only through
   * BaseFragment_MembersInjector. The activity's only dependency is the view model factory.
   */
  private AllSinglesActivity injectAllSinglesActivity(AllSinglesActivity instance) {
    AllSinglesActivity_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  private CategoryDetailsActivity injectCategoryDetailsActivity(CategoryDetailsActivity instance) {
    CategoryDetailsActivity_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  /**
   * One of two screens that also receive activityResultLauncher. A null launcher throws after the
   * view model factory has already been set on the instance.
   */
  private ProgrammeDetailsActivity injectProgrammeDetailsActivity(ProgrammeDetailsActivity instance) {
    ProgrammeDetailsActivity_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    ProgrammeDetailsActivity_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyActivitiesFragment injectMyActivitiesFragment(MyActivitiesFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    MyActivitiesFragment_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  /**
   * Unlike the other fragments, ProgramDayFragment is not passed through
   * BaseFragment_MembersInjector, so only its view model factory is set.
   */
  private ProgramDayFragment injectProgramDayFragment(ProgramDayFragment instance) {
    ProgramDayFragment_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  /**
   * ReportsFragment lives in another feature package but still receives the same
   * AllProgrammesViewModelFactory type as the programme screens.
   */
  private ReportsFragment injectReportsFragment(ReportsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    ReportsFragment_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  private AddToMyToolkitActivity injectAddToMyToolkitActivity(AddToMyToolkitActivity instance) {
    AddToMyToolkitActivity_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  /**
   * Mirrors ProgrammeDetailsActivity: the view model factory is set first, then the launcher, and
   * each accessor result is null-checked.
   */
  private ProgrammeActivitiesDetailsActivity injectProgrammeActivitiesDetailsActivity(ProgrammeActivitiesDetailsActivity instance) {
    ProgrammeActivitiesDetailsActivity_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    ProgrammeActivitiesDetailsActivity_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProgrammeDetailsWithGoalsActivity injectProgrammeDetailsWithGoalsActivity(ProgrammeDetailsWithGoalsActivity instance) {
    ProgrammeDetailsWithGoalsActivity_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  /**
   * infoModelFactory is requested twice for this screen, once here and once inside
   * getAllProgrammesViewModelFactory. Whether the two are the same object is up to NetComponent.
   */
  private StatsDetailsActivity injectStatsDetailsActivity(StatsDetailsActivity instance) {
    StatsDetailsActivity_MembersInjector.injectInfoModelFactory(instance, Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
    StatsDetailsActivity_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  private StatsHistoryActivity injectStatsHistoryActivity(StatsHistoryActivity instance) {
    StatsHistoryActivity_MembersInjector.injectViewModelFactory(instance, getAllProgrammesViewModelFactory());
    return instance;
  }

  /**
   * Mutable collector for the two inputs. Both setters reject null immediately, so null can never
   * be stored through them.
   */
  public static final class Builder {
    private AllProgrammesDIModule allProgrammesDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * Optional. Passing null throws a NullPointerException instead of falling back to the default
     * module, so callers wanting the default must skip this call.
     */
    public Builder allProgrammesDIModule(AllProgrammesDIModule allProgrammesDIModule) {
      this.allProgrammesDIModule = Preconditions.checkNotNull(allProgrammesDIModule);
      return this;
    }

    /**
     * Required. Without this call, build() fails.
     */
    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Can be called more than once. Each result is a separate component sharing the same module
     * and NetComponent references. A default module created on the first call is stored in the
     * builder, so later builds reuse that same instance.
     */
    public AllProgrammesComponent build() {
      if (allProgrammesDIModule == null) {
        this.allProgrammesDIModule = new AllProgrammesDIModule();
      }
      // Throws IllegalStateException when netComponent was never set. The module check above never
      // throws, which is why only NetComponent is mandatory.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerAllProgrammesComponent(allProgrammesDIModule, netComponent);
    }
  }
}
