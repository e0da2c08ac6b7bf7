/*
 * Builds the app's dependency graph in three levels: a root component holding one OkHttpClient,
 * Retrofit, UserSession and AppDatabase, a subcomponent per injected activity, and, under
 * MainActivity's subcomponent, one per injected fragment. Control enters at
 * builder().create(context). Then inject(RalsavanSchoolApp) installs a DispatchingAndroidInjector
 * that routes WelcomeActivity and MainActivity to their subcomponent factories, and MainActivity's
 * own injector adds twenty fragment classes. Most screen subcomponents chain an Impl remote, its
 * interface, a repository and a view model, then inject a ViewModelFactory keyed by view model
 * class. Inner classes read outer provider fields by bare name, which is how fragments share the
 * activity's SharedViewModel and CommonRemoteSource and the root's singletons.
 */
package com.ralsavan.school.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.network.api.AccountRemoteSource;
import com.ralsavan.school.network.api.CommentRemoteSource;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.CurriculumRemoteSource;
import com.ralsavan.school.network.api.HomeRemoteSource;
import com.ralsavan.school.network.api.LoginRegisterRemoteSource;
import com.ralsavan.school.network.api.MeRemoteSource;
import com.ralsavan.school.network.api.OfflineRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import com.ralsavan.school.api.remote.impl.AccountRemoteImpl;
import com.ralsavan.school.api.remote.impl.AccountRemoteImplFactory;
import com.ralsavan.school.api.remote.impl.CommentRemoteImpl;
import com.ralsavan.school.api.remote.impl.CommentRemoteImplFactory;
import com.ralsavan.school.api.remote.impl.CommonRemoteImpl;
import com.ralsavan.school.api.remote.impl.CommonRemoteImplFactory;
import com.ralsavan.school.api.remote.impl.CurriculumRemoteImpl;
import com.ralsavan.school.api.remote.impl.CurriculumRemoteImplFactory;
import com.ralsavan.school.api.remote.impl.HomeRemoteImpl;
import com.ralsavan.school.api.remote.impl.HomeRemoteImplFactory;
import com.ralsavan.school.api.remote.impl.LoginRegisterRemoteImpl;
import com.ralsavan.school.api.remote.impl.LoginRegisterRemoteImplFactory;
import com.ralsavan.school.api.remote.impl.MeRemoteImpl;
import com.ralsavan.school.api.remote.impl.MeRemoteImplFactory;
import com.ralsavan.school.api.remote.impl.OfflineRemoteImpl;
import com.ralsavan.school.api.remote.impl.OfflineRemoteImplFactory;
import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import com.ralsavan.school.api.remote.impl.MyEventRemoteImplFactory;
import com.ralsavan.school.base.RalsavanSchoolApp;
import com.ralsavan.school.base.RalsavanSchoolAppInjectorSetter;
import com.ralsavan.school.base.BaseActivityInjectorSetter;
import com.ralsavan.school.db.AppDatabase;
import com.ralsavan.school.db.offline.OfflineActivityDao;
import com.ralsavan.school.di.factory.AppDatabaseFactory;
import com.ralsavan.school.di.factory.AppModule;
import com.ralsavan.school.di.factory.ArticleDetailsFragmentSubcomponent;
import com.ralsavan.school.di.factory.BrowsingHistoryAdapterFactory;
import com.ralsavan.school.di.factory.BrowsingHistoryFragmentSubcomponent;
import com.ralsavan.school.di.factory.BrowsingHistoryModule;
import com.ralsavan.school.di.factory.BrowsingHistoryModuleViewModelFactory;
import com.ralsavan.school.di.factory.BrowsingHistoryRemoteFactory;
import com.ralsavan.school.di.factory.BrowsingHistoryRepositoryFactory;
import com.ralsavan.school.di.factory.CategoryFragmentSubcomponent;
import com.ralsavan.school.di.factory.ChangePasswordFragmentSubcomponent;
import com.ralsavan.school.di.factory.CommentDialogAdapterFactory;
import com.ralsavan.school.di.factory.CommentDialogFragmentSubcomponent;
import com.ralsavan.school.di.factory.CommentDialogModule;
import com.ralsavan.school.di.factory.CommentDialogRemoteFactory;
import com.ralsavan.school.di.factory.CommentDialogRepositoryFactory;
import com.ralsavan.school.di.factory.CommentDialogViewModelFactory;
import com.ralsavan.school.di.factory.CommentModule;
import com.ralsavan.school.di.factory.CurriculumListAdapterFactory;
import com.ralsavan.school.di.factory.CurriculumListFragmentSubcomponent;
import com.ralsavan.school.di.factory.CurriculumListModule;
import com.ralsavan.school.di.factory.CurriculumListModuleViewModelFactory;
import com.ralsavan.school.di.factory.CurriculumListRemoteFactory;
import com.ralsavan.school.di.factory.CurriculumListRepositoryFactory;
import com.ralsavan.school.di.factory.CurriculumModule;
import com.ralsavan.school.di.factory.ForgetPasswordFragmentSubcomponent;
import com.ralsavan.school.di.factory.HomeFragmentSubcomponent;
import com.ralsavan.school.di.factory.HtmlFragmentSubcomponent;
import com.ralsavan.school.di.factory.LoginFragmentSubcomponent;
import com.ralsavan.school.di.factory.MainActivitySubcomponent;
import com.ralsavan.school.di.factory.MeFragmentSubcomponent;
import com.ralsavan.school.di.factory.MeModule;
import com.ralsavan.school.di.factory.MeModuleViewModelFactory;
import com.ralsavan.school.di.factory.MeMultipleItemAdapterFactory;
import com.ralsavan.school.di.factory.MeRemoteFactory;
import com.ralsavan.school.di.factory.MeRepositoryFactory;
import com.ralsavan.school.di.factory.MyCollectAdapterFactory;
import com.ralsavan.school.di.factory.MyCollectFragmentSubcomponent;
import com.ralsavan.school.di.factory.MyCollectModule;
import com.ralsavan.school.di.factory.MyCollectModuleViewModelFactory;
import com.ralsavan.school.di.factory.MyCollectRemoteFactory;
import com.ralsavan.school.di.factory.MyCollectRepositoryFactory;
import com.ralsavan.school.di.factory.MyCommentAdapterFactory;
import com.ralsavan.school.di.factory.MyCommentFragmentSubcomponent;
import com.ralsavan.school.di.factory.MyCommentRemoteFactory;
import com.ralsavan.school.di.factory.MyCommentRepositoryFactory;
import com.ralsavan.school.di.factory.MyCommentViewModelFactory;
import com.ralsavan.school.di.factory.MyCurriculumAdapterFactory;
import com.ralsavan.school.di.factory.MyCurriculumFragmentSubcomponent;
import com.ralsavan.school.di.factory.MyCurriculumMainFragmentSubcomponent;
import com.ralsavan.school.di.factory.MyCurriculumRemoteFactory;
import com.ralsavan.school.di.factory.MyCurriculumRepositoryFactory;
import com.ralsavan.school.di.factory.MyCurriculumViewModelFactory;
import com.ralsavan.school.di.factory.MyFollowAdapterFactory;
import com.ralsavan.school.di.factory.MyFollowFragmentSubcomponent;
import com.ralsavan.school.di.factory.MyFollowModule;
import com.ralsavan.school.di.factory.MyFollowRemoteFactory;
import com.ralsavan.school.di.factory.MyFollowRepositoryFactory;
import com.ralsavan.school.di.factory.MyFollowViewModelFactory;
import com.ralsavan.school.di.factory.OfflineDaoFactory;
import com.ralsavan.school.di.factory.OfflineFragmentSubcomponent;
import com.ralsavan.school.di.factory.OfflineModule;
import com.ralsavan.school.di.factory.OfflineRemoteFactory;
import com.ralsavan.school.di.factory.OfflineRepositoryFactory;
import com.ralsavan.school.di.factory.OfflineViewModelFactory;
import com.ralsavan.school.di.factory.OkHttpClientFactory;
import com.ralsavan.school.di.factory.RegisterFragmentSubcomponent;
import com.ralsavan.school.di.factory.RetrofitFactory;
import com.ralsavan.school.di.factory.SettingsFragmentSubcomponent;
import com.ralsavan.school.di.factory.UserFactory;
import com.ralsavan.school.di.factory.VideoDetailsFragmentSubcomponent;
import com.ralsavan.school.di.factory.WelcomeActivitySubcomponent;
import com.ralsavan.school.repository.AccountRepository;
import com.ralsavan.school.repository.BrowsingHistoryRepository;
import com.ralsavan.school.repository.CommentRepository;
import com.ralsavan.school.repository.CommonRepository;
import com.ralsavan.school.repository.CountryRegionRepository;
import com.ralsavan.school.repository.impl.CountryRegionRepositoryImpl;
import com.ralsavan.school.repository.impl.CountryRegionRepositoryImplFactory;
import com.ralsavan.school.repository.CurriculumDetailsRepository;
import com.ralsavan.school.repository.CurriculumListRepository;
import com.ralsavan.school.repository.HomeRepository;
import com.ralsavan.school.repository.LoginRegisterRepository;
import com.ralsavan.school.repository.MeRepository;
import com.ralsavan.school.repository.MyCollectRepository;
import com.ralsavan.school.repository.MyCurriculumRepository;
import com.ralsavan.school.repository.MyFollowRepository;
import com.ralsavan.school.repository.OfflineActivityRepository;
import com.ralsavan.school.repository.impl.AccountRepositoryImpl;
import com.ralsavan.school.repository.impl.AccountRepositoryImplFactory;
import com.ralsavan.school.repository.impl.BrowsingHistoryRepositoryImpl;
import com.ralsavan.school.repository.impl.BrowsingHistoryRepositoryImplFactory;
import com.ralsavan.school.repository.impl.CommentRepositoryImpl;
import com.ralsavan.school.repository.impl.CommentRepositoryImplFactory;
import com.ralsavan.school.repository.impl.CommonRepositoryImpl;
import com.ralsavan.school.repository.impl.CommonRepositoryImplFactory;
import com.ralsavan.school.repository.impl.CurriculumDetailsRepositoryImpl;
import com.ralsavan.school.repository.impl.CurriculumDetailsRepositoryImplFactory;
import com.ralsavan.school.repository.impl.CurriculumListRepositoryImpl;
import com.ralsavan.school.repository.impl.CurriculumListRepositoryImplFactory;
import com.ralsavan.school.repository.impl.HomeRepositoryImpl;
import com.ralsavan.school.repository.impl.HomeRepositoryImplFactory;
import com.ralsavan.school.repository.impl.LoginRegisterRepositoryImpl;
import com.ralsavan.school.repository.impl.LoginRegisterRepositoryImplFactory;
import com.ralsavan.school.repository.impl.MeRepositoryImpl;
import com.ralsavan.school.repository.impl.MeRepositoryImplFactory;
import com.ralsavan.school.repository.impl.MyCollectRepositoryImpl;
import com.ralsavan.school.repository.impl.MyCollectRepositoryImplFactory;
import com.ralsavan.school.repository.impl.MyCurriculumRepositoryImpl;
import com.ralsavan.school.repository.impl.MyCurriculumRepositoryImplFactory;
import com.ralsavan.school.repository.impl.MyFollowRepositoryImpl;
import com.ralsavan.school.repository.impl.MyFollowRepositoryImplFactory;
import com.ralsavan.school.repository.impl.OfflineActivityRepositoryImpl;
import com.ralsavan.school.repository.impl.OfflineActivityRepositoryImplFactory;
import com.ralsavan.school.ui.activity.MainActivity;
import com.ralsavan.school.ui.activity.WelcomeActivity;
import com.ralsavan.school.ui.activity.WelcomeActivityInjector;
import com.ralsavan.school.ui.adapter.BrowsingHistoryAdapter;
import com.ralsavan.school.ui.adapter.CommentAdapter;
import com.ralsavan.school.ui.adapter.CurriculumListAdapter;
import com.ralsavan.school.ui.adapter.MeMultipleItemAdapter;
import com.ralsavan.school.ui.adapter.MyCollectAdapter;
import com.ralsavan.school.ui.adapter.MyCurriculumAdapter;
import com.ralsavan.school.ui.adapter.MyFollowAdapter;
import com.ralsavan.school.ui.fragment.ArticleDetailsFragment;
import com.ralsavan.school.ui.fragment.ArticleDetailsFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.BrowsingHistoryFragment;
import com.ralsavan.school.ui.fragment.BrowsingHistoryFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.CategoryFragment;
import com.ralsavan.school.ui.fragment.ChangePasswordFragment;
import com.ralsavan.school.ui.fragment.ChangePasswordFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.CommentDialogFragment;
import com.ralsavan.school.ui.fragment.CommentDialogFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.CurriculumListFragment;
import com.ralsavan.school.ui.fragment.CurriculumListFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.ForgetPasswordFragment;
import com.ralsavan.school.ui.fragment.ForgetPasswordFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.HomeFragment;
import com.ralsavan.school.ui.fragment.HomeFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.HtmlFragment;
import com.ralsavan.school.ui.fragment.LoginFragment;
import com.ralsavan.school.ui.fragment.LoginFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.MeFragment;
import com.ralsavan.school.ui.fragment.MeFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.MyCollectFragment;
import com.ralsavan.school.ui.fragment.MyCollectFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.MyCommentFragment;
import com.ralsavan.school.ui.fragment.MyCommentFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.MyCurriculumFragment;
import com.ralsavan.school.ui.fragment.MyCurriculumFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.MyCurriculumMainFragment;
import com.ralsavan.school.ui.fragment.MyFollowFragment;
import com.ralsavan.school.ui.fragment.MyFollowFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.OfflineFragment;
import com.ralsavan.school.ui.fragment.OfflineFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.RegisterFragment;
import com.ralsavan.school.ui.fragment.RegisterFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.SettingsFragment;
import com.ralsavan.school.ui.fragment.SettingsFragmentMembersInjector;
import com.ralsavan.school.ui.fragment.VideoDetailsFragment;
import com.ralsavan.school.ui.fragment.VideoDetailsFragmentMembersInjector;
import com.ralsavan.school.utils.UserSession;
import com.ralsavan.school.viewmodel.AccountViewModel;
import com.ralsavan.school.viewmodel.AccountViewModelFactory;
import com.ralsavan.school.viewmodel.BrowsingHistoryViewModel;
import com.ralsavan.school.viewmodel.BrowsingHistoryViewModelFactory;
import com.ralsavan.school.viewmodel.CommentViewModel;
import com.ralsavan.school.viewmodel.CommentViewModelFactory;
import com.ralsavan.school.viewmodel.CurriculumDetailsViewModel;
import com.ralsavan.school.viewmodel.CurriculumDetailsViewModelFactory;
import com.ralsavan.school.viewmodel.CurriculumListViewModel;
import com.ralsavan.school.viewmodel.CurriculumListViewModelFactory;
import com.ralsavan.school.viewmodel.HomeViewModel;
import com.ralsavan.school.viewmodel.HomeViewModelFactory;
import com.ralsavan.school.viewmodel.LoginRegisterViewModel;
import com.ralsavan.school.viewmodel.LoginRegisterViewModelFactory;
import com.ralsavan.school.viewmodel.MeViewModel;
import com.ralsavan.school.viewmodel.MeViewModelFactory;
import com.ralsavan.school.viewmodel.MyCollectViewModel;
import com.ralsavan.school.viewmodel.MyCollectViewModelFactory;
import com.ralsavan.school.viewmodel.MyCommentViewModel;
import com.ralsavan.school.viewmodel.MyCommentViewModelCreator;
import com.ralsavan.school.viewmodel.MyCurriculumViewModel;
import com.ralsavan.school.viewmodel.MyCurriculumViewModelCreator;
import com.ralsavan.school.viewmodel.MyFollowViewModel;
import com.ralsavan.school.viewmodel.MyFollowViewModelCreator;
import com.ralsavan.school.viewmodel.OfflineViewModel;
import com.ralsavan.school.viewmodel.OfflineViewModelCreator;
import com.ralsavan.school.viewmodel.SharedViewModel;
import com.ralsavan.school.viewmodel.SharedViewModelFactory;
import com.ralsavan.school.viewmodel.ViewModelFactory;
import com.ralsavan.school.viewmodel.WelcomeViewModel;
import com.ralsavan.school.viewmodel.WelcomeViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

public final class AppComponentImpl implements AppComponent {
  /**
   * Memoized by DoubleCheck in initialize, so it yields one UserSession for the life of this
   * component. Fragment subcomponents read it both through their view model factories and directly
   * in their inject methods, and every one of those reads resolves to that same instance.
   */
  private Provider<UserSession> userSessionProvider;

  /**
   * One Retrofit per component, built on okHttpClientProvider. Every Impl remote factory in the
   * activity and fragment subcomponents receives this provider, so all remotes share this Retrofit
   * and, through it, the one OkHttp client.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Read only along the Offline fragment chain, through OfflineDaoFactory. Because it is memoized
   * here at the root, every Offline fragment subcomponent's DAO is obtained from the same
   * AppDatabase, even though each subcomponent memoizes its own DAO provider.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Kept as a field because retrofitProvider is built from it. Nothing else in this component or
   * its subcomponents reads it.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Each get() returns a new WelcomeSubcomponentFactory, which holds no state beyond its reference
   * to this component. This provider is the value stored under WelcomeActivity.class in both the
   * root injector map and MainActivity's fragment injector map.
   */
  private Provider<WelcomeActivitySubcomponent.WelcomeActivitySubcomponentFactory>
      welcomeActivitySubcomponentFactoryProvider;

  /**
   * Stored under MainActivity.class in the root injector map and again in MainActivity's own
   * fragment injector map, so both dispatchers resolve MainActivity through this one provider.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentFactory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Private, so builder().create(context) is the only way to get an instance. All provider wiring
   * finishes in initialize before the constructor returns, so no caller sees a half-wired
   * component.
   */
  private AppComponentImpl(AppModule appModuleParam, Context contextParam) {

    initialize(appModuleParam, contextParam);
  }

  /**
   * Returns a fresh Factory on each call. Each create on a Factory builds a wholly separate graph
   * with its own singletons, so two components never share a UserSession, Retrofit or AppDatabase.
   */
  public static AppComponent.AppComponentFactory builder() {
    return new Factory();
  }

  /**
   * Builds a map with exactly two entries, keyed by activity class. The raw (Provider) casts widen
   * each typed factory provider to Provider<AndroidInjector.Factory<?>>, which Java generics would
   * otherwise reject, and that is what the suppression covers. Each call builds a new map, but its
   * values are the same long-lived field providers.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createActivityInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Used for the application and for WelcomeActivity. The second argument is the class-name-keyed
   * table that dagger.android also consults; passing an empty map makes lookup go by Class alone.
   * If a class is missing from the first map, DispatchingAndroidInjector's inject throws instead
   * of silently skipping.
   */
  private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        createActivityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Order matters for the singletons. RetrofitFactory.create receives okHttpClientProvider's
   * current value, so assigning retrofitProvider first would hand it null. The two subcomponent
   * factory providers have no such dependency, because their subcomponents read root fields only
   * later, when one is created during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Context contextParam) {
    this.welcomeActivitySubcomponentFactoryProvider =
        new Provider<WelcomeActivitySubcomponent.WelcomeActivitySubcomponentFactory>() {
          @Override
          public WelcomeActivitySubcomponent.WelcomeActivitySubcomponentFactory get() {
            // A new factory per get() costs nothing that matters here. The factory only forwards
            // to the WelcomeSubcomponentImpl constructor, and the dispatcher asks for one factory
            // for each injection it performs.
            return new WelcomeSubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<MainActivitySubcomponent.MainActivitySubcomponentFactory>() {
          @Override
          public MainActivitySubcomponent.MainActivitySubcomponentFactory get() {
            // Each MainActivitySubcomponentFactory builds a new MainActivitySubcomponentImpl per
            // create call. Activity-level state therefore starts fresh for each MainActivity
            // injected.
            return new MainActivitySubcomponentFactory();
          }
        };
    // DoubleCheck.provider wraps the module-backed provider. The first get() builds the client,
    // and every later call, from any thread, returns that same instance.
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    // Receives the memoized client provider rather than the raw module factory, so the Retrofit
    // instance is built around the one shared OkHttpClient.
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitFactory.create(appModuleParam, okHttpClientProvider));
    this.userSessionProvider =
        DoubleCheck.provider(UserFactory.create(appModuleParam));
    // Lazily built: no AppDatabase exists until something calls get() on this provider. In this
    // component that happens only when an Offline fragment subcomponent resolves its DAO.
    this.appDatabaseProvider =
        DoubleCheck.provider(AppDatabaseFactory.create(appModuleParam));
  }

  /**
   * Sets up the application's injector. It has to run before any activity asks the application for
   * an injector, because the dispatcher that routes the two activity classes is installed only
   * here.
   */
  @Override
  public void inject(RalsavanSchoolApp ralsavanSchoolApp) {
    injectRalsavanSchoolApp(ralsavanSchoolApp);
  }

  /**
   * Each call builds a new dispatcher over the same root field providers. A second call therefore
   * yields an injector with identical routing rather than new singletons.
   */
  private RalsavanSchoolApp injectRalsavanSchoolApp(RalsavanSchoolApp instance) {
    RalsavanSchoolAppInjectorSetter.setDispatchingAndroidInjector(
        instance, createDispatchingAndroidInjector());
    return instance;
  }

  /**
   * The object returned by builder(). Preconditions.checkNotNull throws NullPointerException for a
   * null context before anything is built. Each create makes a new AppModule, so module instances
   * are never shared between components.
   */
  private static final class Factory implements AppComponent.AppComponentFactory {
    @Override
    public AppComponent create(Context context) {
      Preconditions.checkNotNull(context);
      return new AppComponentImpl(new AppModule(), context);
    }
  }

  /**
   * Creates a new WelcomeSubcomponentImpl for every WelcomeActivity passed in. Each activity
   * instance therefore gets its own remotes, CommonRepository and memoized WelcomeViewModel
   * provider, while still reading the root Retrofit and UserSession.
   */
  private final class WelcomeSubcomponentFactory implements
      WelcomeActivitySubcomponent.WelcomeActivitySubcomponentFactory {
    @Override
    public WelcomeActivitySubcomponent create(WelcomeActivity welcomeActivity) {
      // A null activity fails here with NullPointerException, before a subcomponent is wired.
      Preconditions.checkNotNull(welcomeActivity);
      return new WelcomeSubcomponentImpl(welcomeActivity);
    }
  }

  /**
   * Builds one MainActivity subcomponent per create call. Each one owns its own SharedViewModel
   * and CommonRemoteSource, so two MainActivity instances do not share them.
   */
  private final class MainActivitySubcomponentFactory implements
      MainActivitySubcomponent.MainActivitySubcomponentFactory {
    /**
     * Called by the dispatcher with the MainActivity being injected. checkNotNull rejects null
     * before the activity-level providers are built.
     */
    @Override
    public MainActivitySubcomponent create(MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  /**
   * Scope for one WelcomeActivity. It wires the LoginRegister and Common remotes into a
   * CommonRepository, feeds that and the root UserSession into WelcomeViewModel, and injects a
   * ViewModelFactory that knows only that one view model.
   */
  private final class WelcomeSubcomponentImpl implements WelcomeActivitySubcomponent {
    private Provider<LoginRegisterRemoteImpl> loginRegisterRemoteImplProvider;

    private Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider;

    private Provider<CommonRemoteImpl> commonRemoteImplProvider;

    private Provider<CommonRemoteSource> commonRemoteProvider;

    private Provider<CommonRepositoryImpl> welcomeRepositoryImplProvider;

    private Provider<CommonRepository> welcomeRepositoryProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    /**
     * The memoized WelcomeViewModel typed as plain ViewModel, which is the value type the view
     * model map requires.
     */
    private Provider<ViewModel> viewModelProvider;

    /**
     * initialize calls get() on no provider, so no remote, repository or view model is constructed
     * when the subcomponent is created. Each is built on its first request.
     */
    private WelcomeSubcomponentImpl(WelcomeActivity welcomeActivity) {

      initialize(welcomeActivity);
    }

    /**
     * A one-entry map. Unlike the fragment subcomponents, WelcomeActivity gets no SharedViewModel
     * entry, because that provider belongs to MainActivity's subcomponent and is not reachable
     * from here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WelcomeViewModel.class, viewModelProvider);
    }

    /**
     * Each call makes a new ViewModelFactory. Its map value is the memoized provider, though, so
     * every factory built by this subcomponent hands back the same WelcomeViewModel.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Each assignment below must follow the assignments of the providers it consumes. A factory's
     * create keeps the provider references it is given, so reading a field before it is assigned
     * would store null and fail only later, at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WelcomeActivity welcomeActivity) {
      // WelcomeSubcomponentImpl keeps its own commonRemoteProvider and
      // loginRegisterRemoteProvider. So the CommonRemoteSource used by WelcomeActivity is a different
      // instance from the one MainActivitySubcomponentImpl shares among its fragments. Only
      // retrofitProvider and userSessionProvider are shared with the rest of the app.
      this.loginRegisterRemoteImplProvider =
          LoginRegisterRemoteImplFactory.create(AppComponentImpl.this.retrofitProvider);
      // The raw (Provider) cast re-types a provider of the Impl class as a provider of the
      // LoginRegisterRemoteSource interface. Provider<Impl> is not a Provider<Interface> under Java
      // generics. This cast is why initialize carries @SuppressWarnings("unchecked"). The
      // DoubleCheck wrapper means every consumer in this subcomponent gets one instance, however
      // many times the Impl factory would build one.
      this.loginRegisterRemoteProvider =
          DoubleCheck.provider((Provider) loginRegisterRemoteImplProvider);
      this.commonRemoteImplProvider =
          CommonRemoteImplFactory.create(AppComponentImpl.this.retrofitProvider);
      // Mirrors the LoginRegister step above. Only the memoized interface provider is passed on,
      // never the raw Impl provider, so CommonRepositoryImpl cannot end up with two
      // CommonRemoteSource instances.
      this.commonRemoteProvider = DoubleCheck.provider((Provider) commonRemoteImplProvider);
      // Needs both remote providers already assigned, since the factory stores both references.
      this.welcomeRepositoryImplProvider =
          CommonRepositoryImplFactory.create(loginRegisterRemoteProvider, commonRemoteProvider);
      this.welcomeRepositoryProvider =
          DoubleCheck.provider((Provider) welcomeRepositoryImplProvider);
      // Reads the root component's userSessionProvider. The view model therefore sees the
      // same UserSession as every other screen.
      this.welcomeViewModelProvider =
          WelcomeViewModelFactory.create(welcomeRepositoryProvider, AppComponentImpl.this.userSessionProvider);
      // Without DoubleCheck, each get() on the map entry would create a new WelcomeViewModel
      // around the same memoized repository.
      this.viewModelProvider = DoubleCheck.provider((Provider) welcomeViewModelProvider);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    /**
     * Gives the activity the root dispatcher, whose map holds only the two activity classes, so
     * fragments inside WelcomeActivity cannot be injected through it. The one-entry
     * ViewModelFactory is injected after that.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivityInjectorSetter.setDispatchingAndroidInjector(
          instance, AppComponentImpl.this.createDispatchingAndroidInjector());
      WelcomeActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for MainActivity and the parent of every fragment subcomponent below. Fragment
   * subcomponents are inner classes of this one, so they share its SharedViewModel and
   * CommonRemoteSource, and they reach the root's singletons through it.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Not memoized itself. Only the DoubleCheck wrapper below calls it, and that wrapper calls its
     * delegate at most once.
     */
    private Provider<CommonRemoteImpl> commonRemoteImplProvider;

    /**
     * Fragment subcomponents nested in this class read commonRemoteProvider by its bare name:
     * ForgetPassword, Register, Login, article and video details, MyFollow, CommentDialog,
     * BrowsingHistory, MyCollect and MyComment. None of them declares a field with that name, so
     * Java resolves it to this one. All of them therefore share one CommonRemoteSource per activity
     * subcomponent. Adding a commonRemoteProvider field to a nested class would silently shadow
     * this one for that class.
     */
    private Provider<CommonRemoteSource> commonRemoteProvider;

    /**
     * Built from the activity's CommonRemoteSource. Its only consumer here is SharedViewModel.
     */
    private Provider<CountryRegionRepositoryImpl> countryRegionRepositoryImplProvider;

    /**
     * Memoized, so SharedViewModel and anything else built in this activity subcomponent see one
     * CountryRegionRepository.
     */
    private Provider<CountryRegionRepository> countryRegionRepositoryProvider;

    /**
     * Unmemoized SharedViewModel provider. Only sharedViewModelAsViewModelProvider calls it.
     */
    private Provider<SharedViewModel> sharedViewModelProvider;

    /**
     * The memoized SharedViewModel typed as ViewModel. Every fragment subcomponent that builds a
     * view model map places this provider under SharedViewModel.class, so all such fragments of
     * one MainActivity receive the same SharedViewModel.
     */
    private Provider<ViewModel> sharedViewModelAsViewModelProvider;

    /**
     * These twenty providers each return a new factory on get(). Some are typed as a Builder and
     * some as a SubcomponentFactory interface, and all expose create(fragment). Their only reader
     * is createFragmentInjectorMap.
     */
    private Provider<MeFragmentSubcomponent.MeFragmentSubcomponentFactory>
        meFragmentSubcomponentFactoryProvider;

    private Provider<OfflineFragmentSubcomponent.Builder>
        offlineFragmentSubcomponentBuilderProvider;

    private Provider<CategoryFragmentSubcomponent.Builder>
        categoryFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentFactory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<ForgetPasswordFragmentSubcomponent.ForgetPasswordFragmentSubcomponentFactory>
        forgetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<RegisterFragmentSubcomponent.Builder>
        registerFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentFactory>
        loginFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<CurriculumListFragmentSubcomponent.CurriculumListFragmentSubcomponentFactory>
        curriculumListFragmentSubcomponentFactoryProvider;

    private Provider<ArticleDetailsFragmentSubcomponent.Builder>
        articleDetailsFragmentSubcomponentBuilderProvider;

    private Provider<VideoDetailsFragmentSubcomponent.Builder>
        videoDetailsFragmentSubcomponentBuilderProvider;

    private Provider<MyCurriculumMainFragmentSubcomponent.Builder>
        myCurriculumMainFragmentSubcomponentBuilderProvider;

    private Provider<MyCurriculumFragmentSubcomponent.Builder>
        myCurriculumFragmentSubcomponentBuilderProvider;

    private Provider<MyFollowFragmentSubcomponent.Builder>
        myFollowFragmentSubcomponentBuilderProvider;

    private Provider<CommentDialogFragmentSubcomponent.CommentDialogFragmentSubcomponentFactory>
        commentDialogFragmentSubcomponentFactoryProvider;

    private Provider<HtmlFragmentSubcomponent.HtmlFragmentSubcomponentFactory>
        htmlFragmentSubcomponentFactoryProvider;

    private Provider<BrowsingHistoryFragmentSubcomponent.Builder>
        browsingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<MyCollectFragmentSubcomponent.Builder>
        myCollectFragmentSubcomponentBuilderProvider;

    private Provider<ChangePasswordFragmentSubcomponent.Builder>
        changePasswordFragmentSubcomponentBuilderProvider;

    private Provider<MyCommentFragmentSubcomponent.Builder>
        myCommentFragmentSubcomponentBuilderProvider;

    /**
     * Only assigns providers, so nothing is built until the activity's dispatcher or a fragment
     * view model factory first asks for an object.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize(mainActivity);
    }

    /**
     * The capacity of 22 matches the 22 put calls. The two activity keys point at the root's
     * providers, reached through the outer instance, so this dispatcher can inject either activity
     * as well as every listed fragment. A fragment class left out of this map makes its injection
     * throw.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createFragmentInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(MyCommentFragment.class, (Provider) myCommentFragmentSubcomponentBuilderProvider)
          .put(ChangePasswordFragment.class,
              (Provider) changePasswordFragmentSubcomponentBuilderProvider)
          .put(MyCollectFragment.class, (Provider) myCollectFragmentSubcomponentBuilderProvider)
          .put(BrowsingHistoryFragment.class,
              (Provider) browsingHistoryFragmentSubcomponentBuilderProvider)
          .put(HtmlFragment.class, (Provider) htmlFragmentSubcomponentFactoryProvider)
          .put(CommentDialogFragment.class,
              (Provider) commentDialogFragmentSubcomponentFactoryProvider)
          .put(MyFollowFragment.class, (Provider) myFollowFragmentSubcomponentBuilderProvider)
          .put(MyCurriculumFragment.class,
              (Provider) myCurriculumFragmentSubcomponentBuilderProvider)
          .put(MyCurriculumMainFragment.class,
              (Provider) myCurriculumMainFragmentSubcomponentBuilderProvider)
          .put(VideoDetailsFragment.class,
              (Provider) videoDetailsFragmentSubcomponentBuilderProvider)
          .put(ArticleDetailsFragment.class,
              (Provider) articleDetailsFragmentSubcomponentBuilderProvider)
          .put(CurriculumListFragment.class,
              (Provider) curriculumListFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
          .put(ForgetPasswordFragment.class,
              (Provider) forgetPasswordFragmentSubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentBuilderProvider)
          .put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentBuilderProvider)
          .put(MeFragment.class, (Provider) meFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> createActivityInjector() {
      // Returns a dispatcher over the fragment map with an empty class-name map. Each call builds
      // a new dispatcher, but over the same providers, so fragments of one MainActivity resolve to
      // subcomponents of this same activity subcomponent.
      return DispatchingAndroidInjector_Factory.newInstance(
          createFragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * Assignments follow dependencies. commonRemoteProvider comes before the repository that
     * stores it, and the repository comes before SharedViewModelFactory. The fragment factory
     * providers come last, but their subcomponents read activity fields only when created at
     * injection time, after this method has finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivity) {
      // Built the same way as the Welcome subcomponent's remote, but it is a separate instance
      // owned by this activity subcomponent.
      this.commonRemoteImplProvider =
          CommonRemoteImplFactory.create(AppComponentImpl.this.retrofitProvider);
      this.commonRemoteProvider = DoubleCheck.provider((Provider) commonRemoteImplProvider);
      this.countryRegionRepositoryImplProvider = CountryRegionRepositoryImplFactory.create(commonRemoteProvider);
      this.countryRegionRepositoryProvider = DoubleCheck.provider((Provider) countryRegionRepositoryImplProvider);
      // Its only input is the activity-level countryRegionRepositoryProvider, so SharedViewModel and that
      // repository are tied to this activity subcomponent.
      this.sharedViewModelProvider = SharedViewModelFactory.create(countryRegionRepositoryProvider);
      // The only place SharedViewModel is memoized. Wrapping it here rather than in each fragment
      // subcomponent is what makes it one instance per MainActivity subcomponent.
      this.sharedViewModelAsViewModelProvider =
          DoubleCheck.provider((Provider) sharedViewModelProvider);
      // Each fragment factory provider is an anonymous class whose get() returns a new inner
      // factory. That factory's create then builds a fresh fragment subcomponent bound to this
      // activity subcomponent.
      this.meFragmentSubcomponentFactoryProvider =
          new Provider<MeFragmentSubcomponent.MeFragmentSubcomponentFactory>() {
            @Override
            public MeFragmentSubcomponent.MeFragmentSubcomponentFactory get() {
              return new MeSubcomponentFactory();
            }
          };
      this.offlineFragmentSubcomponentBuilderProvider =
          new Provider<OfflineFragmentSubcomponent.Builder>() {
            @Override
            public OfflineFragmentSubcomponent.Builder get() {
              // OfflineSubcomponentFactory implements the Builder interface yet is constructed the
              // same way as the Factory-typed entries. The map treats both kinds alike after the
              // raw cast.
              return new OfflineSubcomponentFactory();
            }
          };
      this.categoryFragmentSubcomponentBuilderProvider =
          new Provider<CategoryFragmentSubcomponent.Builder>() {
            @Override
            public CategoryFragmentSubcomponent.Builder get() {
              // CategoryFragment's subcomponent has no providers. This factory exists so the
              // dispatcher finds an entry for CategoryFragment instead of throwing.
              return new CategorySubcomponentFactory();
            }
          };
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentFactory>() {
            @Override
            public HomeFragmentSubcomponent.HomeFragmentSubcomponentFactory get() {
              return new HomeSubcomponentFactory();
            }
          };
      this.forgetPasswordFragmentSubcomponentFactoryProvider =
          new Provider<ForgetPasswordFragmentSubcomponent.ForgetPasswordFragmentSubcomponentFactory>() {
            @Override
            public ForgetPasswordFragmentSubcomponent.ForgetPasswordFragmentSubcomponentFactory get() {
              return new ForgetPasswordSubcomponentFactory();
            }
          };
      this.registerFragmentSubcomponentBuilderProvider =
          new Provider<RegisterFragmentSubcomponent.Builder>() {
            @Override
            public RegisterFragmentSubcomponent.Builder get() {
              return new RegisterSubcomponentFactory();
            }
          };
      this.loginFragmentSubcomponentFactoryProvider =
          new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentFactory>() {
            @Override
            public LoginFragmentSubcomponent.LoginFragmentSubcomponentFactory get() {
              return new LoginSubcomponentFactory();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsFragmentSubcomponent.Builder get() {
              return new SettingsSubcomponentFactory();
            }
          };
      this.curriculumListFragmentSubcomponentFactoryProvider =
          new Provider<CurriculumListFragmentSubcomponent.CurriculumListFragmentSubcomponentFactory>() {
            @Override
            public CurriculumListFragmentSubcomponent.CurriculumListFragmentSubcomponentFactory get() {
              // The factory for CurriculumListFragment creates its module per subcomponent, as Me,
              // Offline and the other module-backed fragments do.
              return new CurriculumListSubcomponentFactory();
            }
          };
      this.articleDetailsFragmentSubcomponentBuilderProvider =
          new Provider<ArticleDetailsFragmentSubcomponent.Builder>() {
            @Override
            public ArticleDetailsFragmentSubcomponent.Builder get() {
              return new ArticleDetailsSubcomponentFactory();
            }
          };
      this.videoDetailsFragmentSubcomponentBuilderProvider =
          new Provider<VideoDetailsFragmentSubcomponent.Builder>() {
            @Override
            public VideoDetailsFragmentSubcomponent.Builder get() {
              return new VideoDetailsSubcomponentFactory();
            }
          };
      this.myCurriculumMainFragmentSubcomponentBuilderProvider =
          new Provider<MyCurriculumMainFragmentSubcomponent.Builder>() {
            @Override
            public MyCurriculumMainFragmentSubcomponent.Builder get() {
              return new MyCurriculumMainSubcomponentFactory();
            }
          };
      this.myCurriculumFragmentSubcomponentBuilderProvider =
          new Provider<MyCurriculumFragmentSubcomponent.Builder>() {
            @Override
            public MyCurriculumFragmentSubcomponent.Builder get() {
              return new MyCurriculumSubcomponentFactory();
            }
          };
      this.myFollowFragmentSubcomponentBuilderProvider =
          new Provider<MyFollowFragmentSubcomponent.Builder>() {
            @Override
            public MyFollowFragmentSubcomponent.Builder get() {
              return new MyFollowSubcomponentFactory();
            }
          };
      this.commentDialogFragmentSubcomponentFactoryProvider =
          new Provider<CommentDialogFragmentSubcomponent.CommentDialogFragmentSubcomponentFactory>() {
            @Override
            public CommentDialogFragmentSubcomponent.CommentDialogFragmentSubcomponentFactory get() {
              return new CommentDialogSubcomponentFactory();
            }
          };
      this.htmlFragmentSubcomponentFactoryProvider =
          new Provider<HtmlFragmentSubcomponent.HtmlFragmentSubcomponentFactory>() {
            @Override
            public HtmlFragmentSubcomponent.HtmlFragmentSubcomponentFactory get() {
              // HtmlFragment's subcomponent, like Category's, injects nothing. The entry keeps
              // dispatch for HtmlFragment from failing.
              return new HtmlSubcomponentFactory();
            }
          };
      this.browsingHistoryFragmentSubcomponentBuilderProvider =
          new Provider<BrowsingHistoryFragmentSubcomponent.Builder>() {
            @Override
            public BrowsingHistoryFragmentSubcomponent.Builder get() {
              return new BrowsingHistorySubcomponentFactory();
            }
          };
      this.myCollectFragmentSubcomponentBuilderProvider =
          new Provider<MyCollectFragmentSubcomponent.Builder>() {
            @Override
            public MyCollectFragmentSubcomponent.Builder get() {
              return new MyCollectSubcomponentFactory();
            }
          };
      this.changePasswordFragmentSubcomponentBuilderProvider =
          new Provider<ChangePasswordFragmentSubcomponent.Builder>() {
            @Override
            public ChangePasswordFragmentSubcomponent.Builder get() {
              return new ChangePasswordSubcomponentFactory();
            }
          };
      this.myCommentFragmentSubcomponentBuilderProvider =
          new Provider<MyCommentFragmentSubcomponent.Builder>() {
            @Override
            public MyCommentFragmentSubcomponent.Builder get() {
              return new MyCommentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * MainActivity itself receives only the fragment dispatcher. SharedViewModel reaches screens
     * only through the view model factories injected into fragments.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityInjectorSetter.setDispatchingAndroidInjector(
          instance, createActivityInjector());
      return instance;
    }

    /**
     * Passes a fresh MeModule on each create, so no module-backed binding is shared between two
     * MeFragment subcomponents.
     */
    private final class MeSubcomponentFactory implements MeFragmentSubcomponent.MeFragmentSubcomponentFactory {
      @Override
      public MeFragmentSubcomponent create(MeFragment meFragment) {
        Preconditions.checkNotNull(meFragment);
        return new MeFragmentSubcomponentImpl(new MeModule(), meFragment);
      }
    }

    /**
     * Each OfflineFragment gets a new OfflineModule. Its DAO, remote, repository and view model
     * are memoized per subcomponent, while the database behind the DAO is the root singleton.
     */
    private final class OfflineSubcomponentFactory implements OfflineFragmentSubcomponent.Builder {
      @Override
      public OfflineFragmentSubcomponent create(OfflineFragment offlineFragment) {
        Preconditions.checkNotNull(offlineFragment);
        return new OfflineFragmentSubcomponentImpl(new OfflineModule(), offlineFragment);
      }
    }

    /**
     * Takes no module, because CategoryFragmentSubcomponentImpl wires no providers.
     */
    private final class CategorySubcomponentFactory implements CategoryFragmentSubcomponent.Builder {
      @Override
      public CategoryFragmentSubcomponent create(CategoryFragment categoryFragment) {
        Preconditions.checkNotNull(categoryFragment);
        return new CategoryFragmentSubcomponentImpl(categoryFragment);
      }
    }

    private final class HomeSubcomponentFactory implements HomeFragmentSubcomponent.HomeFragmentSubcomponentFactory {
      @Override
      public HomeFragmentSubcomponent create(HomeFragment homeFragment) {
        // A null fragment throws NullPointerException here. Otherwise the subcomponent wires its
        // Home chain from retrofitProvider without a module.
        Preconditions.checkNotNull(homeFragment);
        return new HomeFragmentSubcomponentImpl(homeFragment);
      }
    }

    private final class ForgetPasswordSubcomponentFactory implements ForgetPasswordFragmentSubcomponent.ForgetPasswordFragmentSubcomponentFactory {
      @Override
      public ForgetPasswordFragmentSubcomponent create(
          ForgetPasswordFragment forgetPasswordFragment) {
        // The three LoginRegister screens need no module. Their Impl-to-interface steps use raw
        // casts inside each subcomponent.
        Preconditions.checkNotNull(forgetPasswordFragment);
        return new ForgetPasswordFragmentSubcomponentImpl(forgetPasswordFragment);
      }
    }

    private final class RegisterSubcomponentFactory implements RegisterFragmentSubcomponent.Builder {
      @Override
      public RegisterFragmentSubcomponent create(RegisterFragment registerFragment) {
        Preconditions.checkNotNull(registerFragment);
        return new RegisterFragmentSubcomponentImpl(registerFragment);
      }
    }

    private final class LoginSubcomponentFactory implements LoginFragmentSubcomponent.LoginFragmentSubcomponentFactory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment loginFragment) {
        Preconditions.checkNotNull(loginFragment);
        return new LoginFragmentSubcomponentImpl(loginFragment);
      }
    }

    private final class SettingsSubcomponentFactory implements SettingsFragmentSubcomponent.Builder {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
        // Settings needs no module, because its subcomponent only reads the root UserSession.
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    private final class CurriculumListSubcomponentFactory implements CurriculumListFragmentSubcomponent.CurriculumListFragmentSubcomponentFactory {
      @Override
      public CurriculumListFragmentSubcomponent create(CurriculumListFragment curriculumListFragment) {
        Preconditions.checkNotNull(curriculumListFragment);
        // CurriculumListModule supplies the remote, repository, adapter and view model bindings
        // for this subcomponent alone.
        return new CurriculumListFragmentSubcomponentImpl(new CurriculumListModule(), curriculumListFragment);
      }
    }

    private final class ArticleDetailsSubcomponentFactory implements ArticleDetailsFragmentSubcomponent.Builder {
      @Override
      public ArticleDetailsFragmentSubcomponent create(ArticleDetailsFragment articleDetailsFragment) {
        Preconditions.checkNotNull(articleDetailsFragment);
        return new ArticleDetailsFragmentSubcomponentImpl(articleDetailsFragment);
      }
    }

    private final class VideoDetailsSubcomponentFactory implements VideoDetailsFragmentSubcomponent.Builder {
      @Override
      public VideoDetailsFragmentSubcomponent create(VideoDetailsFragment videoDetailsFragment) {
        Preconditions.checkNotNull(videoDetailsFragment);
        return new VideoDetailsFragmentSubcomponentImpl(videoDetailsFragment);
      }
    }

    private final class MyCurriculumMainSubcomponentFactory implements MyCurriculumMainFragmentSubcomponent.Builder {
      @Override
      public MyCurriculumMainFragmentSubcomponent create(MyCurriculumMainFragment myCurriculumMainFragment) {
        Preconditions.checkNotNull(myCurriculumMainFragment);
        // Like Category and Html, the MyCurriculumMain subcomponent holds nothing, so this factory
        // only satisfies the dispatcher lookup.
        return new MyCurriculumMainFragmentSubcomponentImpl(myCurriculumMainFragment);
      }
    }

    private final class MyCurriculumSubcomponentFactory implements MyCurriculumFragmentSubcomponent.Builder {
      @Override
      public MyCurriculumFragmentSubcomponent create(MyCurriculumFragment myCurriculumFragment) {
        Preconditions.checkNotNull(myCurriculumFragment);
        // Passes a CurriculumModule, the module type MyCurriculumFragmentSubcomponentImpl's
        // constructor requires.
        return new MyCurriculumFragmentSubcomponentImpl(new CurriculumModule(), myCurriculumFragment);
      }
    }

    private final class MyFollowSubcomponentFactory implements MyFollowFragmentSubcomponent.Builder {
      @Override
      public MyFollowFragmentSubcomponent create(MyFollowFragment myFollowFragment) {
        Preconditions.checkNotNull(myFollowFragment);
        // MyFollowModule is new per fragment, so MyFollow's adapter and view model are never
        // shared with another MyFollowFragment injection.
        return new MyFollowFragmentSubcomponentImpl(new MyFollowModule(), myFollowFragment);
      }
    }

    private final class CommentDialogSubcomponentFactory implements CommentDialogFragmentSubcomponent.CommentDialogFragmentSubcomponentFactory {
      @Override
      public CommentDialogFragmentSubcomponent create(CommentDialogFragment commentDialogFragment) {
        Preconditions.checkNotNull(commentDialogFragment);
        // CommentDialogModule is passed per create. CommentDialog and MyComment use different
        // module types even though both build a CommentRemoteImpl and CommentRepositoryImpl.
        return new CommentDialogFragmentSubcomponentImpl(new CommentDialogModule(), commentDialogFragment);
      }
    }

    private final class HtmlSubcomponentFactory implements HtmlFragmentSubcomponent.HtmlFragmentSubcomponentFactory {
      @Override
      public HtmlFragmentSubcomponent create(HtmlFragment htmlFragment) {
        Preconditions.checkNotNull(htmlFragment);
        return new HtmlFragmentSubcomponentImpl(htmlFragment);
      }
    }

    private final class BrowsingHistorySubcomponentFactory implements BrowsingHistoryFragmentSubcomponent.Builder {
      @Override
      public BrowsingHistoryFragmentSubcomponent create(BrowsingHistoryFragment browsingHistoryFragment) {
        Preconditions.checkNotNull(browsingHistoryFragment);
        // The Builder-typed factory returns BrowsingHistorySubcomponentImpl. Other entries in this
        // group follow the same create pattern.
        return new BrowsingHistorySubcomponentImpl(new BrowsingHistoryModule(), browsingHistoryFragment);
      }
    }

    private final class MyCollectSubcomponentFactory implements MyCollectFragmentSubcomponent.Builder {
      @Override
      public MyCollectFragmentSubcomponent create(MyCollectFragment myCollectFragment) {
        Preconditions.checkNotNull(myCollectFragment);
        // Each MyCollectFragment injection builds a new MyCollectModule and subcomponent.
        return new MyCollectSubcomponentImpl(new MyCollectModule(), myCollectFragment);
      }
    }

    private final class ChangePasswordSubcomponentFactory implements ChangePasswordFragmentSubcomponent.Builder {
      @Override
      public ChangePasswordFragmentSubcomponent create(ChangePasswordFragment changePasswordFragment) {
        Preconditions.checkNotNull(changePasswordFragment);
        // ChangePassword takes no module, since its account chain is wired with raw casts.
        return new ChangePasswordSubcomponentImpl(changePasswordFragment);
      }
    }

    private final class MyCommentSubcomponentFactory implements MyCommentFragmentSubcomponent.Builder {
      @Override
      public MyCommentFragmentSubcomponent create(MyCommentFragment myCommentFragment) {
        Preconditions.checkNotNull(myCommentFragment);
        // Passes a CommentModule, which MyCommentSubcomponentImpl uses for every memoized link of
        // its comment chain.
        return new MyCommentSubcomponentImpl(new CommentModule(), myCommentFragment);
      }
    }

    /**
     * Scope for one MeFragment. It runs the Me remote into a repository, then into MeViewModel,
     * and also provides a MeMultipleItemAdapter built from the module and the root UserSession.
     * Every memoized link goes through a MeModule factory method.
     */
    private final class MeFragmentSubcomponentImpl implements MeFragmentSubcomponent {
      private Provider<MeRemoteImpl> meRemoteImplProvider;

      private Provider<MeRemoteSource> meRemoteProvider;

      private Provider<MeRepositoryImpl> meRepositoryImplProvider;

      private Provider<MeRepository> meRepositoryProvider;

      private Provider<MeViewModel> meViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private Provider<MeMultipleItemAdapter> meMultipleItemAdapterProvider;

      private MeFragmentSubcomponentImpl(MeModule meModuleParam, MeFragment meFragment) {

        initialize(meModuleParam, meFragment);
      }

      /**
       * Two entries: the activity-level SharedViewModel provider and this subcomponent's memoized
       * MeViewModel provider.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(MeViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      private void initialize(final MeModule meModuleParam, final MeFragment meFragment) {
        // Not memoized. Only the DoubleCheck-wrapped MeRemoteFactory provider below calls it.
        this.meRemoteImplProvider = MeRemoteImplFactory.create(retrofitProvider);
        // MeRemoteSource is obtained through MeRemoteFactory with meModuleParam rather than by casting
        // the Impl provider. The module instance is created fresh in MeSubcomponentFactory.create,
        // so it belongs to this subcomponent alone. No unchecked cast is needed on this path,
        // which is why this initialize has no @SuppressWarnings.
        this.meRemoteProvider =
            DoubleCheck.provider(MeRemoteFactory.create(meModuleParam, meRemoteImplProvider));
        this.meRepositoryImplProvider = MeRepositoryImplFactory.create(meRemoteProvider);
        this.meRepositoryProvider =
            DoubleCheck.provider(MeRepositoryFactory.create(meModuleParam, meRepositoryImplProvider));
        // Left unwrapped, because viewModelProvider memoizes the module's result built from it. It
        // receives the memoized repository and the root UserSession.
        this.meViewModelProvider =
            MeViewModelFactory.create(meRepositoryProvider, userSessionProvider);
        this.viewModelProvider =
            DoubleCheck.provider(MeModuleViewModelFactory.create(meModuleParam, meViewModelProvider));
        // Memoized and built from the module and UserSession only. MeFragment therefore gets the
        // same adapter each time this subcomponent is asked.
        this.meMultipleItemAdapterProvider =
            DoubleCheck.provider(MeMultipleItemAdapterFactory.create(meModuleParam, userSessionProvider));
      }

      @Override
      public void inject(MeFragment meFragment) {
        injectMeFragment(meFragment);
      }

      /**
       * Injects three members: the view model factory, the root UserSession instance and the
       * memoized adapter. userSessionProvider.get() returns the same UserSession that MeViewModel
       * and the adapter were given.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        MeFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        MeFragmentMembersInjector.injectUserSession(instance,
            AppComponentImpl.this.userSessionProvider.get());
        MeFragmentMembersInjector.injectAdapter(instance, meMultipleItemAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Scope for one OfflineFragment. It combines a network remote and a local OfflineActivityDao
     * into one repository, wraps that in OfflineViewModel together with UserSession, and exposes
     * the result through a two-entry view model map.
     */
    private final class OfflineFragmentSubcomponentImpl implements OfflineFragmentSubcomponent {
      private Provider<OfflineRemoteImpl> offlineRemoteImplProvider;

      private Provider<OfflineRemoteSource> offlineRemoteProvider;

      /**
       * Memoized per subcomponent through OfflineDaoFactory, which takes the root
       * appDatabaseProvider.
       */
      private Provider<OfflineActivityDao> offlineActivityDaoProvider;

      private Provider<OfflineActivityRepositoryImpl> offlineActivityRepositoryImplProvider;

      private Provider<OfflineActivityRepository> offlineActivityRepositoryProvider;

      private Provider<OfflineViewModel> offlineViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private OfflineFragmentSubcomponentImpl(OfflineModule offlineModuleParam, OfflineFragment offlineFragment) {

        initialize(offlineModuleParam, offlineFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(OfflineViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OfflineModule offlineModuleParam,
          final OfflineFragment offlineFragment) {
        // The Impl provider is not memoized itself. Only the module-based DoubleCheck below fixes
        // a single OfflineRemoteSource per subcomponent.
        this.offlineRemoteImplProvider = OfflineRemoteImplFactory.create(retrofitProvider);
        this.offlineRemoteProvider =
            DoubleCheck.provider(OfflineRemoteFactory.create(offlineModuleParam, offlineRemoteImplProvider));
        // The DAO depends on appDatabaseProvider, so the database is created on first DAO use if
        // no earlier subcomponent has created it.
        this.offlineActivityDaoProvider =
            DoubleCheck.provider(OfflineDaoFactory.create(offlineModuleParam, appDatabaseProvider));
        // Takes both the memoized remote and the memoized DAO, so both must be assigned first.
        this.offlineActivityRepositoryImplProvider =
            OfflineActivityRepositoryImplFactory.create(offlineRemoteProvider, offlineActivityDaoProvider);
        this.offlineActivityRepositoryProvider =
            DoubleCheck.provider(OfflineRepositoryFactory.create(offlineModuleParam, offlineActivityRepositoryImplProvider));
        // OfflineViewModelCreator builds the view model from the repository and UserSession.
        // OfflineViewModelFactory below wraps that through the module, and its memoized result
        // becomes viewModelProvider.
        this.offlineViewModelProvider =
            OfflineViewModelCreator.create(offlineActivityRepositoryProvider, userSessionProvider);
        this.viewModelProvider =
            DoubleCheck.provider(OfflineViewModelFactory.create(offlineModuleParam, offlineViewModelProvider));
      }

      @Override
      public void inject(OfflineFragment offlineFragment) {
        injectOfflineFragment(offlineFragment);
      }

      /**
       * Only the view model factory is injected. OfflineFragment receives no UserSession directly,
       * only through OfflineViewModel.
       */
      private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
        OfflineFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * Wires no providers and injects nothing. It exists so CategoryFragment has a subcomponent for
     * the dispatcher to create.
     */
    private final class CategoryFragmentSubcomponentImpl implements CategoryFragmentSubcomponent {
      private CategoryFragmentSubcomponentImpl(CategoryFragment categoryFragment) {

      }

      @Override
      public void inject(CategoryFragment categoryFragment) {
      }
    }

    /**
     * Scope for one HomeFragment. HomeViewModel is built from the repository alone, with no
     * UserSession or adapter.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private Provider<HomeRemoteImpl> homeRemoteImplProvider;

      private Provider<HomeRemoteSource> homeRemoteProvider;

      private Provider<HomeRepositoryImpl> homeRepositoryImplProvider;

      private Provider<HomeRepository> homeRepositoryProvider;

      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private HomeFragmentSubcomponentImpl(HomeFragment homeFragment) {

        initialize(homeFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(HomeViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      /**
       * Every Impl-to-interface step here uses the raw cast rather than a module, which is why the
       * subcomponent has no module parameter.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final HomeFragment homeFragment) {
        this.homeRemoteImplProvider = HomeRemoteImplFactory.create(retrofitProvider);
        this.homeRemoteProvider = DoubleCheck.provider((Provider) homeRemoteImplProvider);
        this.homeRepositoryImplProvider = HomeRepositoryImplFactory.create(homeRemoteProvider);
        this.homeRepositoryProvider = DoubleCheck.provider((Provider) homeRepositoryImplProvider);
        this.homeViewModelProvider = HomeViewModelFactory.create(homeRepositoryProvider);
        // Memoized so the HomeViewModel.class entry always returns one instance for this fragment
        // subcomponent.
        this.viewModelProvider = DoubleCheck.provider((Provider) homeViewModelProvider);
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      /**
       * HomeFragment receives only the view model factory.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * The ForgetPassword, Register and Login subcomponents build identical chains. Each keeps its
     * own LoginRegisterRemoteSource and repository, so state in one of these is not visible to the other
     * two.
     */
    private final class ForgetPasswordFragmentSubcomponentImpl implements ForgetPasswordFragmentSubcomponent {
      private Provider<LoginRegisterRemoteImpl> loginRegisterRemoteImplProvider;

      private Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider;

      private Provider<LoginRegisterRepositoryImpl> loginRegisterRepositoryImplProvider;

      private Provider<LoginRegisterRepository> loginRegisterRepositoryProvider;

      private Provider<LoginRegisterViewModel> loginRegisterViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordFragment forgetPasswordFragment) {

        initialize(forgetPasswordFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(LoginRegisterViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      /**
       * The two remotes handed to LoginRegisterRepositoryImplFactory come from different scopes:
       * the LoginRegister remote is built for this fragment, and the Common remote belongs to the
       * activity subcomponent.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ForgetPasswordFragment forgetPasswordFragment) {
        this.loginRegisterRemoteImplProvider = LoginRegisterRemoteImplFactory.create(retrofitProvider);
        this.loginRegisterRemoteProvider =
            DoubleCheck.provider((Provider) loginRegisterRemoteImplProvider);
        // Must follow the loginRegisterRemoteProvider assignment, because the factory keeps the
        // reference it receives.
        this.loginRegisterRepositoryImplProvider =
            LoginRegisterRepositoryImplFactory.create(loginRegisterRemoteProvider, commonRemoteProvider);
        this.loginRegisterRepositoryProvider =
            DoubleCheck.provider((Provider) loginRegisterRepositoryImplProvider);
        // Unmemoized. viewModelProvider wraps it, so the LoginRegisterViewModel entry yields one
        // instance.
        this.loginRegisterViewModelProvider =
            LoginRegisterViewModelFactory.create(loginRegisterRepositoryProvider, userSessionProvider);
        this.viewModelProvider = DoubleCheck.provider((Provider) loginRegisterViewModelProvider);
      }

      @Override
      public void inject(ForgetPasswordFragment forgetPasswordFragment) {
        injectForgetPasswordFragment(forgetPasswordFragment);
      }

      /**
       * Only the view model factory is injected. ForgetPasswordFragment gets UserSession only
       * through LoginRegisterViewModel.
       */
      private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
        ForgetPasswordFragmentMembersInjector
            .injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    private final class RegisterFragmentSubcomponentImpl implements RegisterFragmentSubcomponent {
      private Provider<LoginRegisterRemoteImpl> loginRegisterRemoteImplProvider;

      private Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider;

      private Provider<LoginRegisterRepositoryImpl> loginRegisterRepositoryImplProvider;

      private Provider<LoginRegisterRepository> loginRegisterRepositoryProvider;

      private Provider<LoginRegisterViewModel> loginRegisterViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private RegisterFragmentSubcomponentImpl(RegisterFragment registerFragment) {

        initialize(registerFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(LoginRegisterViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      /**
       * Same chain as ForgetPassword, wired in the same dependency order. Moving the repository
       * line above the remote would store a null provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RegisterFragment registerFragment) {
        this.loginRegisterRemoteImplProvider = LoginRegisterRemoteImplFactory.create(retrofitProvider);
        this.loginRegisterRemoteProvider =
            DoubleCheck.provider((Provider) loginRegisterRemoteImplProvider);
        this.loginRegisterRepositoryImplProvider =
            LoginRegisterRepositoryImplFactory.create(loginRegisterRemoteProvider, commonRemoteProvider);
        this.loginRegisterRepositoryProvider =
            DoubleCheck.provider((Provider) loginRegisterRepositoryImplProvider);
        // Receives the memoized repository and the root UserSession, so it shares UserSession with
        // every other screen but shares its repository with none.
        this.loginRegisterViewModelProvider =
            LoginRegisterViewModelFactory.create(loginRegisterRepositoryProvider, userSessionProvider);
        this.viewModelProvider = DoubleCheck.provider((Provider) loginRegisterViewModelProvider);
      }

      @Override
      public void inject(RegisterFragment registerFragment) {
        injectRegisterFragment(registerFragment);
      }

      /**
       * RegisterFragment receives only the view model factory, which resolves SharedViewModel and
       * LoginRegisterViewModel.
       */
      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        RegisterFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private Provider<LoginRegisterRemoteImpl> loginRegisterRemoteImplProvider;

      private Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider;

      private Provider<LoginRegisterRepositoryImpl> loginRegisterRepositoryImplProvider;

      private Provider<LoginRegisterRepository> loginRegisterRepositoryProvider;

      private Provider<LoginRegisterViewModel> loginRegisterViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

        initialize(loginFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(LoginRegisterViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      /**
       * Same chain again, for LoginFragment. Its LoginRegisterViewModel is separate from the ones
       * in the Register and ForgetPassword subcomponents.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LoginFragment loginFragment) {
        this.loginRegisterRemoteImplProvider = LoginRegisterRemoteImplFactory.create(retrofitProvider);
        this.loginRegisterRemoteProvider =
            DoubleCheck.provider((Provider) loginRegisterRemoteImplProvider);
        this.loginRegisterRepositoryImplProvider =
            LoginRegisterRepositoryImplFactory.create(loginRegisterRemoteProvider, commonRemoteProvider);
        this.loginRegisterRepositoryProvider =
            DoubleCheck.provider((Provider) loginRegisterRepositoryImplProvider);
        this.loginRegisterViewModelProvider =
            LoginRegisterViewModelFactory.create(loginRegisterRepositoryProvider, userSessionProvider);
        this.viewModelProvider = DoubleCheck.provider((Provider) loginRegisterViewModelProvider);
      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * Injects only the two-entry view model factory.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * No providers of its own. Injection hands SettingsFragment the root UserSession and nothing
     * else.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {

      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // get() on the memoized root provider, so SettingsFragment holds the same UserSession as
        // every view model.
        SettingsFragmentMembersInjector.injectUserSession(instance,
            AppComponentImpl.this.userSessionProvider.get());
        return instance;
      }
    }

    /**
     * Scope for one CurriculumListFragment. The module-backed chain runs from the Curriculum
     * remote to a repository, and CurriculumListViewModel is built from that repository plus a
     * memoized adapter, with no UserSession.
     */
    private final class CurriculumListFragmentSubcomponentImpl implements CurriculumListFragmentSubcomponent {
      private Provider<CurriculumRemoteImpl> curriculumRemoteImplProvider;

      private Provider<CurriculumRemoteSource> curriculumRemoteProvider;

      private Provider<CurriculumListRepositoryImpl> curriculumListRepositoryImplProvider;

      private Provider<CurriculumListRepository> curriculumListRepositoryProvider;

      private Provider<CurriculumListAdapter> curriculumListAdapterProvider;

      private Provider<CurriculumListViewModel> curriculumListViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private CurriculumListFragmentSubcomponentImpl(CurriculumListModule curriculumListModuleParam,
          CurriculumListFragment curriculumListFragment) {

        initialize(curriculumListModuleParam, curriculumListFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(CurriculumListViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      private void initialize(final CurriculumListModule curriculumListModuleParam,
          final CurriculumListFragment curriculumListFragment) {
        this.curriculumRemoteImplProvider = CurriculumRemoteImplFactory.create(retrofitProvider);
        // CurriculumListRemoteFactory turns the Impl provider into the interface provider, and
        // DoubleCheck makes the result single per subcomponent.
        this.curriculumRemoteProvider =
            DoubleCheck.provider(CurriculumListRemoteFactory.create(curriculumListModuleParam, curriculumRemoteImplProvider));
        this.curriculumListRepositoryImplProvider =
            CurriculumListRepositoryImplFactory.create(curriculumRemoteProvider);
        this.curriculumListRepositoryProvider =
            DoubleCheck.provider(CurriculumListRepositoryFactory.create(curriculumListModuleParam, curriculumListRepositoryImplProvider));
        // Depends only on the module, so it can be built before or after the repository. The view
        // model below needs it assigned first.
        this.curriculumListAdapterProvider =
            DoubleCheck.provider(CurriculumListAdapterFactory.create(curriculumListModuleParam));
        // The view model receives the memoized adapter provider, so the adapter it uses is the
        // single adapter of this subcomponent.
        this.curriculumListViewModelProvider =
            CurriculumListViewModelFactory.create(curriculumListRepositoryProvider, curriculumListAdapterProvider);
        // Memoized result of the module's view model method. This is the value stored under
        // CurriculumListViewModel.class.
        this.viewModelProvider =
            DoubleCheck.provider(CurriculumListModuleViewModelFactory.create(curriculumListModuleParam, curriculumListViewModelProvider));
      }

      @Override
      public void inject(CurriculumListFragment curriculumListFragment) {
        injectCurriculumListFragment(curriculumListFragment);
      }

      /**
       * Only the view model factory is injected. The adapter reaches the fragment only through the
       * view model.
       */
      private CurriculumListFragment injectCurriculumListFragment(CurriculumListFragment instance) {
        CurriculumListFragmentMembersInjector
            .injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * ArticleDetails and VideoDetails build the same chain around CurriculumDetailsViewModel. Each
     * keeps separate instances, and they share only CommonRemoteSource and the UserSession.
     */
    private final class ArticleDetailsFragmentSubcomponentImpl implements ArticleDetailsFragmentSubcomponent {
      private Provider<CurriculumRemoteImpl> curriculumRemoteImplProvider;

      private Provider<CurriculumRemoteSource> curriculumRemoteProvider;

      private Provider<CurriculumDetailsRepositoryImpl> curriculumDetailsRepositoryImplProvider;

      private Provider<CurriculumDetailsRepository> curriculumDetailsRepositoryProvider;

      private Provider<CurriculumDetailsViewModel> curriculumDetailsViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private ArticleDetailsFragmentSubcomponentImpl(
          ArticleDetailsFragment articleDetailsFragment) {

        initialize(articleDetailsFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(CurriculumDetailsViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      /**
       * The Curriculum remote is built per fragment, and the Common remote is the activity's.
       * CurriculumDetailsRepositoryImplFactory needs both assigned before it runs.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ArticleDetailsFragment articleDetailsFragment) {
        this.curriculumRemoteImplProvider = CurriculumRemoteImplFactory.create(retrofitProvider);
        this.curriculumRemoteProvider = DoubleCheck.provider((Provider) curriculumRemoteImplProvider);
        this.curriculumDetailsRepositoryImplProvider =
            CurriculumDetailsRepositoryImplFactory.create(curriculumRemoteProvider, commonRemoteProvider);
        this.curriculumDetailsRepositoryProvider =
            DoubleCheck.provider((Provider) curriculumDetailsRepositoryImplProvider);
        // Gets the memoized repository and the root UserSession. viewModelProvider below memoizes
        // it.
        this.curriculumDetailsViewModelProvider =
            CurriculumDetailsViewModelFactory.create(curriculumDetailsRepositoryProvider, userSessionProvider);
        this.viewModelProvider =
            DoubleCheck.provider((Provider) curriculumDetailsViewModelProvider);
      }

      @Override
      public void inject(ArticleDetailsFragment articleDetailsFragment) {
        injectArticleDetailsFragment(articleDetailsFragment);
      }

      /**
       * Injects the view model factory first and the root UserSession second, so
       * ArticleDetailsFragment holds UserSession both directly and inside its view model.
       */
      private ArticleDetailsFragment injectArticleDetailsFragment(ArticleDetailsFragment instance) {
        ArticleDetailsFragmentMembersInjector
            .injectViewModelFactory(instance, createViewModelFactory());
        ArticleDetailsFragmentMembersInjector.injectUserSession(instance,
            AppComponentImpl.this.userSessionProvider.get());
        return instance;
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl implements VideoDetailsFragmentSubcomponent {
      private Provider<CurriculumRemoteImpl> curriculumRemoteImplProvider;

      private Provider<CurriculumRemoteSource> curriculumRemoteProvider;

      private Provider<CurriculumDetailsRepositoryImpl> curriculumDetailsRepositoryImplProvider;

      private Provider<CurriculumDetailsRepository> curriculumDetailsRepositoryProvider;

      private Provider<CurriculumDetailsViewModel> curriculumDetailsViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment videoDetailsFragment) {

        initialize(videoDetailsFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(CurriculumDetailsViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      /**
       * The same chain as ArticleDetails in the same order, but its instances belong to this
       * subcomponent only.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final VideoDetailsFragment videoDetailsFragment) {
        this.curriculumRemoteImplProvider = CurriculumRemoteImplFactory.create(retrofitProvider);
        this.curriculumRemoteProvider = DoubleCheck.provider((Provider) curriculumRemoteImplProvider);
        this.curriculumDetailsRepositoryImplProvider =
            CurriculumDetailsRepositoryImplFactory.create(curriculumRemoteProvider, commonRemoteProvider);
        this.curriculumDetailsRepositoryProvider =
            DoubleCheck.provider((Provider) curriculumDetailsRepositoryImplProvider);
        this.curriculumDetailsViewModelProvider =
            CurriculumDetailsViewModelFactory.create(curriculumDetailsRepositoryProvider, userSessionProvider);
        this.viewModelProvider =
            DoubleCheck.provider((Provider) curriculumDetailsViewModelProvider);
      }

      @Override
      public void inject(VideoDetailsFragment videoDetailsFragment) {
        injectVideoDetailsFragment(videoDetailsFragment);
      }

      /**
       * Injects the view model factory and then the root UserSession, as ArticleDetails does.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        VideoDetailsFragmentMembersInjector.injectUserSession(instance,
            AppComponentImpl.this.userSessionProvider.get());
        return instance;
      }
    }

    /**
     * Holds and injects nothing. It exists so MyCurriculumMainFragment has a dispatcher entry.
     */
    private final class MyCurriculumMainFragmentSubcomponentImpl implements MyCurriculumMainFragmentSubcomponent {
      private MyCurriculumMainFragmentSubcomponentImpl(
          MyCurriculumMainFragment myCurriculumMainFragment) {

      }

      @Override
      public void inject(MyCurriculumMainFragment myCurriculumMainFragment) {
      }
    }

    /**
     * Scope for one MyCurriculumFragment. A Curriculum remote feeds MyCurriculumRepository, and
     * the view model is built from that repository, UserSession and a memoized adapter, with every
     * memoized link going through CurriculumModule.
     */
    private final class MyCurriculumFragmentSubcomponentImpl implements MyCurriculumFragmentSubcomponent {
      private Provider<CurriculumRemoteImpl> curriculumRemoteImplProvider;

      private Provider<CurriculumRemoteSource> curriculumRemoteProvider;

      private Provider<MyCurriculumRepositoryImpl> myCurriculumRepositoryImplProvider;

      private Provider<MyCurriculumRepository> myCurriculumRepositoryProvider;

      private Provider<MyCurriculumAdapter> myCurriculumAdapterProvider;

      private Provider<MyCurriculumViewModel> myCurriculumViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private MyCurriculumFragmentSubcomponentImpl(CurriculumModule curriculumModuleParam,
          MyCurriculumFragment myCurriculumFragment) {

        initialize(curriculumModuleParam, myCurriculumFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(MyCurriculumViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CurriculumModule curriculumModuleParam,
          final MyCurriculumFragment myCurriculumFragment) {
        this.curriculumRemoteImplProvider = CurriculumRemoteImplFactory.create(retrofitProvider);
        // Uses MyCurriculumRemoteFactory with the module rather than the raw cast that
        // ArticleDetails uses for the same interface.
        this.curriculumRemoteProvider =
            DoubleCheck.provider(MyCurriculumRemoteFactory.create(curriculumModuleParam, curriculumRemoteImplProvider));
        this.myCurriculumRepositoryImplProvider =
            MyCurriculumRepositoryImplFactory.create(curriculumRemoteProvider);
        this.myCurriculumRepositoryProvider =
            DoubleCheck.provider(MyCurriculumRepositoryFactory.create(curriculumModuleParam, myCurriculumRepositoryImplProvider));
        this.myCurriculumAdapterProvider =
            DoubleCheck.provider(MyCurriculumAdapterFactory.create(curriculumModuleParam));
        // MyCurriculumViewModelCreator takes the repository, UserSession and adapter providers.
        // MyCurriculumViewModelFactory below takes the module and this provider, and its memoized
        // result is the map value.
        this.myCurriculumViewModelProvider =
            MyCurriculumViewModelCreator.create(myCurriculumRepositoryProvider, userSessionProvider, myCurriculumAdapterProvider);
        this.viewModelProvider =
            DoubleCheck.provider(MyCurriculumViewModelFactory.create(curriculumModuleParam, myCurriculumViewModelProvider));
      }

      @Override
      public void inject(MyCurriculumFragment myCurriculumFragment) {
        injectMyCurriculumFragment(myCurriculumFragment);
      }

      /**
       * MyCurriculumFragment receives only the view model factory.
       */
      private MyCurriculumFragment injectMyCurriculumFragment(MyCurriculumFragment instance) {
        MyCurriculumFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * MyFollow, BrowsingHistory and MyCollect each build their own UserRecordRemoteSource from
     * retrofitProvider. They do not share that remote with each other.
     */
    private final class MyFollowFragmentSubcomponentImpl implements MyFollowFragmentSubcomponent {
      /**
       * Typed as MyEventRemoteImpl while named userRecordRemoteImplProvider.
       * MyEventRemoteImplFactory builds it from retrofitProvider.
       */
      private Provider<MyEventRemoteImpl> userRecordRemoteImplProvider;

      private Provider<UserRecordRemoteSource> userRecordRemoteProvider;

      private Provider<MyFollowRepositoryImpl> myFollowRepositoryImplProvider;

      private Provider<MyFollowRepository> myFollowRepositoryProvider;

      private Provider<MyFollowAdapter> myFollowAdapterProvider;

      private Provider<MyFollowViewModel> myFollowViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private MyFollowFragmentSubcomponentImpl(MyFollowModule myFollowModuleParam,
          MyFollowFragment myFollowFragment) {

        initialize(myFollowModuleParam, myFollowFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(MyFollowViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      private void initialize(final MyFollowModule myFollowModuleParam,
          final MyFollowFragment myFollowFragment) {
        // A new Impl provider per subcomponent, so two MyFollowFragment injections never share a
        // remote.
        this.userRecordRemoteImplProvider = MyEventRemoteImplFactory.create(retrofitProvider);
        this.userRecordRemoteProvider =
            DoubleCheck.provider(MyFollowRemoteFactory.create(myFollowModuleParam, userRecordRemoteImplProvider));
        // Combines this subcomponent's UserRecordRemoteSource with the activity-level CommonRemoteSource.
        this.myFollowRepositoryImplProvider =
            MyFollowRepositoryImplFactory.create(userRecordRemoteProvider, commonRemoteProvider);
        this.myFollowRepositoryProvider =
            DoubleCheck.provider(MyFollowRepositoryFactory.create(myFollowModuleParam, myFollowRepositoryImplProvider));
        // Depends only on the module. It is memoized so that the one adapter given to
        // MyFollowViewModel is the adapter for this whole subcomponent.
        this.myFollowAdapterProvider =
            DoubleCheck.provider(MyFollowAdapterFactory.create(myFollowModuleParam));
        // Three inputs: the memoized repository, the root UserSession and the memoized adapter. It
        // needs all three assigned before this line.
        this.myFollowViewModelProvider =
            MyFollowViewModelCreator.create(myFollowRepositoryProvider, userSessionProvider, myFollowAdapterProvider);
        this.viewModelProvider =
            DoubleCheck.provider(MyFollowViewModelFactory.create(myFollowModuleParam, myFollowViewModelProvider));
      }

      @Override
      public void inject(MyFollowFragment myFollowFragment) {
        injectMyFollowFragment(myFollowFragment);
      }

      /**
       * Only the view model factory is injected into MyFollowFragment.
       */
      private MyFollowFragment injectMyFollowFragment(MyFollowFragment instance) {
        MyFollowFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * Scope for one CommentDialogFragment. A Comment remote and the activity's Common remote feed
     * CommentRepository, which with UserSession and a memoized CommentAdapter builds
     * CommentViewModel.
     */
    private final class CommentDialogFragmentSubcomponentImpl implements CommentDialogFragmentSubcomponent {
      private Provider<CommentRemoteImpl> commentRemoteImplProvider;

      private Provider<CommentRemoteSource> commentRemoteProvider;

      private Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

      private Provider<CommentRepository> commentRepositoryProvider;

      private Provider<CommentAdapter> commentAdapterProvider;

      private Provider<CommentViewModel> commentViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private CommentDialogFragmentSubcomponentImpl(CommentDialogModule commentDialogModuleParam,
          CommentDialogFragment commentDialogFragment) {

        initialize(commentDialogModuleParam, commentDialogFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(CommentViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      private void initialize(final CommentDialogModule commentDialogModuleParam,
          final CommentDialogFragment commentDialogFragment) {
        this.commentRemoteImplProvider = CommentRemoteImplFactory.create(retrofitProvider);
        this.commentRemoteProvider =
            DoubleCheck.provider(CommentDialogRemoteFactory.create(commentDialogModuleParam, commentRemoteImplProvider));
        // Must come after commentRemoteProvider. commonRemoteProvider resolves to the activity
        // field, which is already set by the time any fragment subcomponent exists.
        this.commentRepositoryImplProvider =
            CommentRepositoryImplFactory.create(commentRemoteProvider, commonRemoteProvider);
        this.commentRepositoryProvider =
            DoubleCheck.provider(CommentDialogRepositoryFactory.create(commentDialogModuleParam, commentRepositoryImplProvider));
        this.commentAdapterProvider =
            DoubleCheck.provider(CommentDialogAdapterFactory.create(commentDialogModuleParam));
        // Built from the repository, UserSession and adapter. CommentDialogViewModelFactory then
        // wraps it through the module, and viewModelProvider memoizes the result.
        this.commentViewModelProvider =
            CommentViewModelFactory.create(commentRepositoryProvider, userSessionProvider, commentAdapterProvider);
        this.viewModelProvider =
            DoubleCheck.provider(CommentDialogViewModelFactory.create(commentDialogModuleParam, commentViewModelProvider));
      }

      @Override
      public void inject(CommentDialogFragment commentDialogFragment) {
        injectCommentDialogFragment(commentDialogFragment);
      }

      /**
       * Injects the view model factory and then the root UserSession, so the dialog and
       * CommentViewModel share one UserSession.
       */
      private CommentDialogFragment injectCommentDialogFragment(CommentDialogFragment instance) {
        CommentDialogFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        CommentDialogFragmentMembersInjector.injectUserSession(instance,
            AppComponentImpl.this.userSessionProvider.get());
        return instance;
      }
    }

    /**
     * Holds and injects nothing. Dispatch for HtmlFragment just creates it and calls the empty
     * inject.
     */
    private final class HtmlFragmentSubcomponentImpl implements HtmlFragmentSubcomponent {
      private HtmlFragmentSubcomponentImpl(HtmlFragment htmlFragment) {

      }

      @Override
      public void inject(HtmlFragment htmlFragment) {
      }
    }

    /**
     * Scope for one BrowsingHistoryFragment. It runs a UserRecordRemoteSource and the activity's
     * Common remote into BrowsingHistoryRepository, then builds BrowsingHistoryViewModel from that
     * repository, UserSession and a memoized adapter.
     */
    private final class BrowsingHistorySubcomponentImpl implements BrowsingHistoryFragmentSubcomponent {
      private Provider<MyEventRemoteImpl> userRecordRemoteImplProvider;

      private Provider<UserRecordRemoteSource> userRecordRemoteProvider;

      private Provider<BrowsingHistoryRepositoryImpl> browsingHistoryRepositoryImplProvider;

      private Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;

      private Provider<BrowsingHistoryAdapter> browsingHistoryAdapterProvider;

      private Provider<BrowsingHistoryViewModel> browsingHistoryViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private BrowsingHistorySubcomponentImpl(BrowsingHistoryModule browsingHistoryModuleParam,
          BrowsingHistoryFragment browsingHistoryFragment) {

        initialize(browsingHistoryModuleParam, browsingHistoryFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(BrowsingHistoryViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      private void initialize(final BrowsingHistoryModule browsingHistoryModuleParam,
          final BrowsingHistoryFragment browsingHistoryFragment) {
        // A new Impl provider per subcomponent. BrowsingHistoryRemoteFactory turns it into the
        // interface through the module, and DoubleCheck keeps one instance.
        this.userRecordRemoteImplProvider = MyEventRemoteImplFactory.create(retrofitProvider);
        this.userRecordRemoteProvider =
            DoubleCheck.provider(BrowsingHistoryRemoteFactory.create(browsingHistoryModuleParam, userRecordRemoteImplProvider));
        this.browsingHistoryRepositoryImplProvider =
            BrowsingHistoryRepositoryImplFactory.create(userRecordRemoteProvider, commonRemoteProvider);
        this.browsingHistoryRepositoryProvider =
            DoubleCheck.provider(BrowsingHistoryRepositoryFactory.create(browsingHistoryModuleParam, browsingHistoryRepositoryImplProvider));
        this.browsingHistoryAdapterProvider =
            DoubleCheck.provider(BrowsingHistoryAdapterFactory.create(browsingHistoryModuleParam));
        // Needs the repository and adapter providers assigned first, since the factory stores both
        // references along with userSessionProvider.
        this.browsingHistoryViewModelProvider =
            BrowsingHistoryViewModelFactory.create(browsingHistoryRepositoryProvider, userSessionProvider, browsingHistoryAdapterProvider);
        this.viewModelProvider =
            DoubleCheck.provider(BrowsingHistoryModuleViewModelFactory.create(browsingHistoryModuleParam, browsingHistoryViewModelProvider));
      }

      @Override
      public void inject(BrowsingHistoryFragment browsingHistoryFragment) {
        injectBrowsingHistoryFragment(browsingHistoryFragment);
      }

      /**
       * BrowsingHistoryFragment receives only the view model factory.
       */
      private BrowsingHistoryFragment injectBrowsingHistoryFragment(BrowsingHistoryFragment instance) {
        BrowsingHistoryFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * Scope for one MyCollectFragment, with the same shape as BrowsingHistory but its own
     * MyCollect repository, adapter and view model, all bound through MyCollectModule.
     */
    private final class MyCollectSubcomponentImpl implements MyCollectFragmentSubcomponent {
      private Provider<MyEventRemoteImpl> userRecordRemoteImplProvider;

      private Provider<UserRecordRemoteSource> userRecordRemoteProvider;

      private Provider<MyCollectRepositoryImpl> myCollectRepositoryImplProvider;

      private Provider<MyCollectRepository> myCollectRepositoryProvider;

      private Provider<MyCollectAdapter> myCollectAdapterProvider;

      private Provider<MyCollectViewModel> myCollectViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private MyCollectSubcomponentImpl(MyCollectModule myCollectModuleParam,
          MyCollectFragment myCollectFragment) {

        initialize(myCollectModuleParam, myCollectFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(MyCollectViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      private void initialize(final MyCollectModule myCollectModuleParam,
          final MyCollectFragment myCollectFragment) {
        // Separate from the BrowsingHistory and MyFollow remotes, although all three are built
        // from the same Impl factory and root Retrofit.
        this.userRecordRemoteImplProvider = MyEventRemoteImplFactory.create(retrofitProvider);
        this.userRecordRemoteProvider =
            DoubleCheck.provider(MyCollectRemoteFactory.create(myCollectModuleParam, userRecordRemoteImplProvider));
        this.myCollectRepositoryImplProvider =
            MyCollectRepositoryImplFactory.create(userRecordRemoteProvider, commonRemoteProvider);
        this.myCollectRepositoryProvider =
            DoubleCheck.provider(MyCollectRepositoryFactory.create(myCollectModuleParam, myCollectRepositoryImplProvider));
        this.myCollectAdapterProvider =
            DoubleCheck.provider(MyCollectAdapterFactory.create(myCollectModuleParam));
        // Built from the memoized repository, the root UserSession and the memoized adapter. It is
        // memoized one level up, through MyCollectModuleViewModelFactory.
        this.myCollectViewModelProvider =
            MyCollectViewModelFactory.create(myCollectRepositoryProvider, userSessionProvider, myCollectAdapterProvider);
        this.viewModelProvider =
            DoubleCheck.provider(MyCollectModuleViewModelFactory.create(myCollectModuleParam, myCollectViewModelProvider));
      }

      @Override
      public void inject(MyCollectFragment myCollectFragment) {
        injectMyCollectFragment(myCollectFragment);
      }

      /**
       * Only the view model factory is injected.
       */
      private MyCollectFragment injectMyCollectFragment(MyCollectFragment instance) {
        MyCollectFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * Scope for one ChangePasswordFragment. It runs the Account remote into an account repository
     * and then AccountViewModel, and it does not read the activity's CommonRemoteSource.
     */
    private final class ChangePasswordSubcomponentImpl implements ChangePasswordFragmentSubcomponent {
      private Provider<AccountRemoteImpl> accountRemoteImplProvider;

      private Provider<AccountRemoteSource> accountRemoteProvider;

      private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

      private Provider<AccountRepository> accountRepositoryProvider;

      private Provider<AccountViewModel> accountViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private ChangePasswordSubcomponentImpl(ChangePasswordFragment changePasswordFragment) {

        initialize(changePasswordFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(AccountViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChangePasswordFragment changePasswordFragment) {
        this.accountRemoteImplProvider = AccountRemoteImplFactory.create(retrofitProvider);
        this.accountRemoteProvider = DoubleCheck.provider((Provider) accountRemoteImplProvider);
        // The repository factory receives the memoized AccountRemoteSource from the line above, so the
        // remote and the repository are each single per subcomponent.
        this.accountRepositoryImplProvider = AccountRepositoryImplFactory.create(accountRemoteProvider);
        this.accountRepositoryProvider = DoubleCheck.provider((Provider) accountRepositoryImplProvider);
        // Receives the memoized repository and the root UserSession. viewModelProvider memoizes
        // the result under AccountViewModel.class.
        this.accountViewModelProvider =
            AccountViewModelFactory.create(accountRepositoryProvider, userSessionProvider);
        this.viewModelProvider = DoubleCheck.provider((Provider) accountViewModelProvider);
      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragment) {
        injectChangePasswordFragment(changePasswordFragment);
      }

      /**
       * ChangePasswordFragment receives only the view model factory, not UserSession directly.
       */
      private ChangePasswordFragment injectChangePasswordFragment(
          ChangePasswordFragment instance) {
        ChangePasswordFragmentMembersInjector
            .injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }

    /**
     * Scope for one MyCommentFragment. It uses the same remote and repository types as
     * CommentDialog but builds its own instances through CommentModule, and it produces
     * MyCommentViewModel instead of CommentViewModel.
     */
    private final class MyCommentSubcomponentImpl implements MyCommentFragmentSubcomponent {
      private Provider<CommentRemoteImpl> commentRemoteImplProvider;

      private Provider<CommentRemoteSource> commentRemoteProvider;

      private Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

      private Provider<CommentRepository> commentRepositoryProvider;

      private Provider<CommentAdapter> commentAdapterProvider;

      private Provider<MyCommentViewModel> myCommentViewModelProvider;

      private Provider<ViewModel> viewModelProvider;

      private MyCommentSubcomponentImpl(CommentModule commentModuleParam,
          MyCommentFragment myCommentFragment) {

        initialize(commentModuleParam, myCommentFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(SharedViewModel.class, sharedViewModelAsViewModelProvider)
            .put(MyCommentViewModel.class, viewModelProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      private void initialize(final CommentModule commentModuleParam,
          final MyCommentFragment myCommentFragment) {
        this.commentRemoteImplProvider = CommentRemoteImplFactory.create(retrofitProvider);
        // MyCommentRemoteFactory takes CommentModule and the Impl provider. The memoized result is
        // this subcomponent's only CommentRemoteSource.
        this.commentRemoteProvider =
            DoubleCheck.provider(MyCommentRemoteFactory.create(commentModuleParam, commentRemoteImplProvider));
        this.commentRepositoryImplProvider =
            CommentRepositoryImplFactory.create(commentRemoteProvider, commonRemoteProvider);
        this.commentRepositoryProvider =
            DoubleCheck.provider(MyCommentRepositoryFactory.create(commentModuleParam, commentRepositoryImplProvider));
        this.commentAdapterProvider =
            DoubleCheck.provider(MyCommentAdapterFactory.create(commentModuleParam));
        // MyCommentViewModelCreator takes the repository, UserSession and adapter providers.
        // MyCommentViewModelFactory below adapts that through the module, and the memoized result
        // is the MyCommentViewModel.class entry.
        this.myCommentViewModelProvider =
            MyCommentViewModelCreator.create(commentRepositoryProvider, userSessionProvider, commentAdapterProvider);
        this.viewModelProvider =
            DoubleCheck.provider(MyCommentViewModelFactory.create(commentModuleParam, myCommentViewModelProvider));
      }

      @Override
      public void inject(MyCommentFragment myCommentFragment) {
        injectMyCommentFragment(myCommentFragment);
      }

      /**
       * Injects only the view model factory, whose map holds SharedViewModel and
       * MyCommentViewModel.
       */
      private MyCommentFragment injectMyCommentFragment(MyCommentFragment instance) {
        MyCommentFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }
    }
  }
}
