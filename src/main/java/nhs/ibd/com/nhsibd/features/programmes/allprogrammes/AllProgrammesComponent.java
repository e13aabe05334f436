/*
 * Declares a Dagger component for the programme, report and stats screens: it takes bindings from
 * NetComponent, adds those from AllProgrammesDIModule, and each inject method fills the injected
 * members of one screen instance. A screen must call its matching inject method before it reads
 * any of those members.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports.ReportsFragment;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.AllSinglesActivity;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCoursesFragment;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.CategoryDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.MyActivitiesFragment;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.ProgramDayFragment;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal.ProgrammeDetailsWithGoalsActivity;
import nhs.ibd.com.nhsibd.features.programmes.toolkit.AddToMyToolkitActivity;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsDetailsActivity;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsHistoryActivity;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

/**
 * The scope applies only to scoped bindings. The module's provider methods carry no scope, so each
 * injection still builds new objects from them.
 */
@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = AllProgrammesDIModule.class)
public interface AllProgrammesComponent
{
	/**
	 * Dagger picks an overload by the argument's static type. A subclass instance passed here gets
	 * only the members declared up to that type.
	 */
	void inject(ReportsFragment ref);
	void inject(AllSinglesFragment ls);
    void inject(AllSinglesActivity categoryActivity);
    void inject(ProgrammeActivitiesDetailsActivity categoryActivity);
	void inject(AllCoursesFragment pf);
	void inject(CategoryDetailsActivity categoryActivity);
	void inject(MyActivitiesFragment pf);
	void inject(ProgramDayFragment pd);
	void inject(ProgrammeDetailsActivity pf);
	void inject(ProgrammeDetailsWithGoalsActivity pw);
	void inject(AddToMyToolkitActivity mt);
	void inject(StatsDetailsActivity sda);
	void inject(StatsHistoryActivity sha);
}
