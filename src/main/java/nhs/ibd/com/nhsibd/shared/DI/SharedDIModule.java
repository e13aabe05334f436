/*
 * Dagger module that builds the app's shared singletons from the Context given to its constructor.
 * The HTTP stack is layered: the disk Cache feeds one OkHttpClient, whose interceptor adds app,
 * language and authorization headers and CMS query parameters. That client backs both the Retrofit
 * instance (with a snake-case Gson) and the Apollo GraphQL client, and Retrofit in turn creates
 * ApiService and ApiNotifyService. The remaining providers construct notification, deep-link, FHIR
 * and helper objects, several of them from the module's Context. Every provider is @Singleton, so
 * each yields one instance per component.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsImpl;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsImpl;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.PushNotificationsRegistration.RegisterForPushNotificationDataImpl;
import nhs.ibd.com.nhsibd.features.Notifications.PushNotificationsRegistration.RegisterForPushNotificationDataInterface;
import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkExtractDataUseCase;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.utils.DeepLinkItemExtractorService;
import nhs.ibd.com.nhsibd.features.utils.FlavorSpecificUtilsKt;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapperImpl;
import nhs.ibd.com.nhsibd.shared.utils.LocaleHelper;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class SharedDIModule {
    /**
     * Held for the module's lifetime and handed to every provider that needs a Context, including
     * provideContext, which supplies the Context the OkHttpClient interceptor uses.
     */
    private final Context ctx;
    /**
     * SharedPreferences key under which the Base64 text of the encrypted user token is stored;
     * both the interceptor and getEncrptedToken read it.
     */
    String USER_AUTH_CREDS_TOKEN = "USER_AUTH_CREDS_TOKEN";


    public SharedDIModule(Context ctx) {
        this.ctx = ctx;
    }

    @Provides
    @Singleton
    public MessageFactory provideMessageFactory() {
        return new MessageFactory(ctx);
    }

    @Provides
    @Singleton
    public Validation provideValidation() {
        return new Validation();
    }


    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache in the application's cache
        // directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps Java camelCase fields to snake_case JSON keys, for example firstName to first_name;
        // Retrofit's converter uses this instance.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient(Cache cache,
                                     SharedPreferences preferences,
                                     Context context) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // Read and connect timeouts are both 60 seconds.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);

        // The interceptor rebuilds every outgoing request. The header block and the CMS query
        // block test the URL independently, so each request is judged by both conditions.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            okhttp3.Request.Builder requestBuilder = request.newBuilder();

            //Don't send headers to the CMS API.
            if (!request.url().toString().contains(FlavorSpecificUtilsKt.getCmsUrl())) {
                // Add app ID and version
                requestBuilder.addHeader("AppID", "IBD321");
                requestBuilder.addHeader("AppVersion", "5.3.0");

                // The language name from LocaleHelper is mapped case-insensitively: "French" gives
                // fr, "spanish" gives es, and null or any other value gives en.
                String language = LocaleHelper.getLanguage(context);
                String lang = "en";
                if (language != null) {
                    if (language.equalsIgnoreCase("french")) {
                        lang = "fr";
                    } else if (language.equalsIgnoreCase("spanish")) {
                        lang = "es";
                    }
                }
                requestBuilder.addHeader("Accept-Language", lang);

                // Authorization is added only when getCmstype() is false. An in-memory token takes
                // precedence; otherwise the stored token is Base64-decoded and decrypted with
                // Utils.generateKey(). If that throws, the stack trace is printed and the request
                // proceeds without an Authorization header.
                if (!NhsApplication.getInstance().getCmstype()) {
                    if (NhsApplication.getInstance().getToken() != null) {
                        requestBuilder.addHeader("Authorization", NhsApplication.getInstance().getToken());
                    } else if (preferences.getString(USER_AUTH_CREDS_TOKEN, null) != null) {
                        try {
                            // Concatenating with "" turns the decrypted value into the String that
                            // addHeader needs.
                            requestBuilder.addHeader("Authorization", "" + Utils.decryptMsg(getEncrptedToken(preferences),
                                    Utils.generateKey()));
                        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Any URL containing /cms/api gets lang and fallback=false query parameters, using the
            // same language mapping as above, whether or not the header block ran. For Spanish,
            // .../cms/api/x becomes .../cms/api/x?lang=es&fallback=false.
            if (request.url().toString().contains("/cms/api")) {
                //convert language into locale that cms api understands
                String language = LocaleHelper.getLanguage(context);
                String cmsLocaleValue = "en";

                if (language != null) {
                    if (language.equalsIgnoreCase("french")) {
                        cmsLocaleValue = "fr";
                    } else if (language.equalsIgnoreCase("spanish")) {
                        cmsLocaleValue = "es";
                    }
                }

                HttpUrl urlWithQueryParams = request.url().newBuilder()
                        .addQueryParameter("lang", cmsLocaleValue)
                        .addQueryParameter("fallback", "false").build();
                requestBuilder.url(urlWithQueryParams);
            }

            // Building from requestBuilder keeps the added headers and, for CMS calls, the
            // rewritten URL; proceed passes the request on down the chain.
            okhttp3.Request newRequest = requestBuilder.build();
            return chain.proceed(newRequest);
        });

        return builder.build();
    }

    @Provides
    @Singleton
    ApolloClient getApolloClient(OkHttpClient okHttpClient) {

        // The GraphQL endpoint is the CMS URL plus /graphql, and it shares the OkHttpClient above,
        // so its requests pass through the same interceptor. Because their URL contains the CMS
        // URL, they get no app, language or authorization headers.
        return ApolloClient.builder()
                .serverUrl(FlavorSpecificUtilsKt.getCmsUrl() + "/graphql")
                .okHttpClient(okHttpClient)
                .build();

    }

    /**
     * Returns the Base64-decoded bytes of the stored token, or null when the key is absent. A
     * malformed value throws IllegalArgumentException, which the interceptor catches.
     */
    public byte[] getEncrptedToken(SharedPreferences preferences) {
        String encrptedString = preferences.getString(USER_AUTH_CREDS_TOKEN, null);
        return encrptedString != null ? Base64.decode(encrptedString, Base64.DEFAULT) : null;
    }


    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The base URL comes from the build configuration; bodies are converted with the
        // snake-case Gson, and service methods can return RxJava 2 types.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(nhs.ibd.com.nhsibd.BuildConfig.API_BASE_URL)
                .client(okHttpClient)
                .build();
    }


    @Provides
    @Singleton
    public ApiService provideApiService(Retrofit retrofit) {
        // Retrofit builds an implementation of the ApiService interface that uses this Retrofit's
        // client, base URL and converters.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    public ApiNotifyService provideApiNotifyService(Retrofit retrofit) {
        return retrofit.create(ApiNotifyService.class);
    }

    @Provides
    @Singleton
    public ApiFailure provideApiFailure() {
        return new ApiFailure();
    }

    @Provides
    @Singleton
    public StoredArrays provideStoredArrays() {
        // Built once, from LocaleHelper.setLocale(ctx) at the first request; as a singleton it is
        // not rebuilt if the language changes later.
        return new StoredArrays(LocaleHelper.setLocale(ctx));
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return this.ctx;
    }


    @Provides
    @Singleton
    public AppointmentNotificationsInterface provideCreateNotificationsInterface(UserAuthCredsInterface uaci) {
        // Both notification implementations take the module Context and the injected user
        // credentials.
        return new AppointmentNotificationsImpl(ctx, uaci);
    }

    @Provides
    @Singleton
    public MedicationNotificationsInterface provideMedicationNotificationsInterface(UserAuthCredsInterface uaci) {
        return new MedicationNotificationsImpl(ctx, uaci);
    }

    @Provides
    @Singleton
    public RegisterForPushNotificationDataInterface provideRegisterForPushNotificationDataInterface(ApiService apiService, ApiFailure apiFailure) {
        // Receives the singleton ApiFailure, so push-registration errors go through the same
        // callback mapping as other API failures.
        return new RegisterForPushNotificationDataImpl(apiService, apiFailure);
    }

    @Provides
    @Singleton
    public ActivityResultLauncherWrapper provideActivityResultLauncher() {
        return new ActivityResultLauncherWrapperImpl();
    }

    @Provides
    @Singleton
    public FhirManager provideEditDisabler(ProfileRepository profileRepository) {
        return new FhirManager(profileRepository);

    }

    @Provides
    @Singleton
    public DisableFieldClickListenerFactory provideDisableFieldClickListenerFactory() {
        return new DisableFieldClickListenerFactory();
    }

    @Provides
    @Singleton
    public DeepLinkItemExtractorService providesDeepLinkItemExtractorService() {
        return new DeepLinkItemExtractorService();
    }

    @Provides
    @Singleton
    public DeepLinkManager provideDeepLinkHandlerUseCase(DeepLinkCacheService deepLinkCacheService) {
        return new DeepLinkManager(deepLinkCacheService);
    }

    @Provides
    @Singleton
    public DeepLinkExtractDataUseCase providesDeepLinkExtractDataUseCase(DeepLinkCacheService deepLinkCacheService, DeepLinkItemExtractorService deepLinkItemExtractorService) {
        // Both deep-link objects receive a DeepLinkCacheService from the graph; the extractor also
        // gets the singleton DeepLinkItemExtractorService provided above.
        return new DeepLinkExtractDataUseCase(deepLinkCacheService, deepLinkItemExtractorService);
    }

    @Provides
    @Singleton
    public InfoModelFactory providesInfoModelFactory() {
        return new InfoModelFactory();
    }


}
