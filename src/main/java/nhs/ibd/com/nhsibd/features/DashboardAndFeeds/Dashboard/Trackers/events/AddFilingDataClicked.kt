/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.events

class AddFilingDataClicked
