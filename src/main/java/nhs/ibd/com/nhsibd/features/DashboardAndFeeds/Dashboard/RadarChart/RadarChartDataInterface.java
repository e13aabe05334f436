/*
 * Declares the data-layer contract for loading a patient's IBD disk data, with the result returned
 * asynchronously through a DataInterface callback.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart;

import nhs.ibd.com.nhsibd.DataTypes.radarChart.IbdDiskResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface RadarChartDataInterface extends DataInterface {

    void getIbdDiskData(String patid, DataInterface.Callback<IbdDiskResponse> callback);

}
