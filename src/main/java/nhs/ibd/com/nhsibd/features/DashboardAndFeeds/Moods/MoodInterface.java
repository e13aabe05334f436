package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

/**
 * A page of the tracker pager. TrackersDragActivity calls onVisible when the pager selects the
 * page, so the page can refresh itself for the tracker it shows.
 */
public interface MoodInterface {

    void onVisible();
}
