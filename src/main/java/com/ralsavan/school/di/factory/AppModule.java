/*
 * Supplies the app's shared infrastructure: the Room database, a Retrofit instance built on a
 * given OkHttpClient, the configured OkHttpClient and a UserSession. Each method builds a fresh
 * object per call and keeps no state, so sharing is left to whoever calls them.
 */
package com.ralsavan.school.di.factory;

import androidx.room.Room;

import com.ralsavan.school.R;
import com.ralsavan.school.base.RalsavanSchoolApp;
import com.ralsavan.school.db.AppDatabase;
import com.ralsavan.school.utils.HeaderInterceptor;
import com.ralsavan.school.utils.ResourceUtils;
import com.ralsavan.school.utils.UserSession;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

public final class AppModule {


    public final AppDatabase provideAppDatabase() {
        // The database file name is a resource string plus "+Db". fallbackToDestructiveMigration
        // makes Room drop and recreate the tables on a schema version change with no migration, so
        // locally stored data is lost.
        return Room.databaseBuilder(RalsavanSchoolApp.Companion.getInstance(), AppDatabase.class, ResourceUtils.INSTANCE.getString(R.string.auth_account_type) + "+Db").fallbackToDestructiveMigration().build();
    }


    public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // The server address is a setting: the system property school.server, else the given host.
        builder.baseUrl(System.getProperty("school.server", "https://api.school.example/"));
        // Gson converts request and response bodies to and from JSON.
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }


    public final OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read, write and connect timeouts are each 10000 ms, which is 10 seconds.
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);

        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        // Interceptors run in the order they were added, so the logging interceptor added
        // afterwards sees requests already carrying the headers set here.
        builder.addInterceptor(headerInterceptor);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level passes request and response lines, headers and bodies to HttpLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    public final UserSession provideUserSession() {
        // Each call returns a new UserSession.
        return new UserSession();
    }
}
