package com.ralsavan.school.di.factory;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralsavan.school.R;
import com.ralsavan.school.base.RalsavanSchoolApp;
import com.ralsavan.school.db.AppDatabase;
import com.ralsavan.school.utils.HeaderInterceptor;
import com.ralsavan.school.utils.ResourceUtils;
import com.ralsavan.school.utils.UserSession;

import java.util.concurrent.TimeUnit;

public final class AppModule {


    public final AppDatabase provideAppDatabase() {
        // The database name is the auth_account_type string followed by "+Db". When the schema
        // version changes and no migration exists, the tables are dropped and recreated, and
        // stored rows are lost.
        RoomDatabase.Builder builder = Room.databaseBuilder(RalsavanSchoolApp.Companion.getInstance(), AppDatabase.class, ResourceUtils.INSTANCE.getString(R.string.auth_account_type) + "+Db").fallbackToDestructiveMigration();
        // The builder is a raw type, so the result of build() needs a cast.
        return (AppDatabase) builder.build();
    }


    public final k.u provideRetrofit(h.x okHttpClient) {
        k.u.b builder = new k.u.b();
        builder.a(okHttpClient);
        builder.a("https://api.school.example/");
        builder.a(k.z.a.a.a());
        k.u retrofit = builder.a();
        return retrofit;
    }


    public final h.x provideOkHttpClient() {
        h.x.a builder = new h.x.a();
        // Three durations are set on the builder, each 10000 ms (10 s).
        builder.b(10000L, TimeUnit.MILLISECONDS);
        builder.c(10000L, TimeUnit.MILLISECONDS);
        builder.a(10000L, TimeUnit.MILLISECONDS);

        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        // The header interceptor is registered before the logging one.
        builder.a(headerInterceptor);

        h.g0.a loggingInterceptor = new h.g0.a(new HttpLogger());
        loggingInterceptor.a(h.g0.a.a_2.BODY);

        builder.a(loggingInterceptor);
        return builder.a();
    }

    /**
     * A new UserSession is created on every call.
     */
    public final UserSession provideAppUtils() {
        return new UserSession();
    }
}
