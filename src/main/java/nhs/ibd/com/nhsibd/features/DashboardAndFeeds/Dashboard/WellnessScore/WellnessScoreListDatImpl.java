/*
 * Runs a GraphQL query through Apollo for the programmes of a category. The token argument is used
 * as the query's id variable. enqueue runs the call asynchronously. On response the data is passed
 * to the callback as it is, and an Apollo failure goes to ApiFailure together with the callback.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import org.jetbrains.annotations.NotNull;

import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class WellnessScoreListDatImpl implements WellnessScoreListDataInterface {

    private ApiFailure apiFailure;
    private ApolloClient apolloclient;
    private ApiService apiService;

    public WellnessScoreListDatImpl(ApiService apiService, ApiFailure apiFailure, ApolloClient apolloclient) {

        this.apiService = apiService;
        this.apiFailure = apiFailure;
        this.apolloclient = apolloclient;
    }



    @Override
    public void getWellnessListScores(String token, DataInterface.Callback<GetProgrammesForCategoryWithQuery.Data> callback) {



        // The token string becomes the query's id variable, so callers must pass the category id
        // here.
        ApolloCall<GetProgrammesForCategoryWithQuery.Data> call= apolloclient.query(GetProgrammesForCategoryWithQuery.builder().id(token).build());
        call.enqueue(new ApolloCall.Callback<GetProgrammesForCategoryWithQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GetProgrammesForCategoryWithQuery.Data> response) {

                // Apollo's data() can be null, for example when the server returns only GraphQL
                // errors. It is forwarded as is, so callback.onResponse must accept null.
                GetProgrammesForCategoryWithQuery.Data data = response.data();

                callback.onResponse(data);

            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                // Network, parsing and other Apollo exceptions all come through this one path to
                // ApiFailure.
                apiFailure.onApiFailure(callback, e);
            }
        });

    }

}
