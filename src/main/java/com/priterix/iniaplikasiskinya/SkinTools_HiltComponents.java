/*
 * Declares the Dagger/Hilt component tree for the app. SingletonC is the root and
 * ActivityRetainedC sits under it; ActivityC is under ActivityRetainedC, FragmentC under
 * ActivityC, and ViewWithFragmentC under FragmentC. ViewC also hangs off ActivityC, ViewModelC off
 * ActivityRetainedC, and ServiceC off SingletonC. A parent learns of each child through a small
 * builder module, whose @Binds method exposes the child's Builder under Hilt's generic builder
 * type. Hilt's component managers reach those builders through the entry-point interfaces each
 * component implements, so a child can only be built once its parent exists. Bindings from a
 * parent's modules are visible to all of its descendants.
 */
package com.priterix.iniaplikasiskinya;

import com.priterix.iniaplikasiskinya.data.service.api.ApiClient;
import com.priterix.iniaplikasiskinya.main.MainActivity_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.dashboardscreen.DashboardFragment_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.dashboardscreen.DashboardViewModel_HiltModules;
import com.priterix.iniaplikasiskinya.presentation.downloadscreen.DownloadFragment_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.historyscreen.HistoryFragment_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.historyscreen.HistoryViewModel_HiltModules;
import com.priterix.iniaplikasiskinya.presentation.informasiscreen.InformasiFragment_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.informasiscreen.InformasiViewModel_HiltModules;
import com.priterix.iniaplikasiskinya.presentation.listskinscreen.ListSkinFragment_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.listskinscreen.ListSkinViewModel_HiltModules;
import com.priterix.iniaplikasiskinya.presentation.searchfilescreen.SearchFileFragment_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.searchfilescreen.SearchFileViewModel_HiltModules;
import com.priterix.iniaplikasiskinya.presentation.skinpackscreen.SkinPackFragment_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.skinpackscreen.SkinPackViewModel_HiltModules;
import com.priterix.iniaplikasiskinya.presentation.splashscreen.SplashFragment_GeneratedInjector;
import com.priterix.iniaplikasiskinya.presentation.splashscreen.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class SkinTools_HiltComponents {

  /**
   * Private constructor, so the class can't be instantiated from outside; it only groups the
   * nested component types.
   */
  private SkinTools_HiltComponents() {  }

  /**
   * Activity-level component that injects MainActivity only. Its two builder modules make
   * FragmentC and ViewC its children, and the builder entry points it implements let
   * FragmentComponentManager and ViewComponentManager get those child builders from an activity's
   * component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityComponentBuilderEntryPoint on ActivityRetainedC, where
    // ActivityCBuilderModule binds it to ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level component holding the members-injection methods for all eight screen fragments;
   * an injected fragment needs its injector interface listed here. Its only module makes
   * ViewWithFragmentC a child, reached via ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DashboardFragment_GeneratedInjector,
      DownloadFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      InformasiFragment_GeneratedInjector,
      ListSkinFragment_GeneratedInjector,
      SearchFileFragment_GeneratedInjector,
      SkinPackFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component with no modules of its own, so views built through it see only ActivityC's
   * bindings and those of ActivityC's ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component that supplies ViewModel instances to HiltViewModelFactory. It carries one
   * BindsModule for each of seven screen ViewModels, and each pairs with the KeyModule of the same
   * name installed in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          DashboardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          InformasiViewModel_HiltModules.BindsModule.class,
          ListSkinViewModel_HiltModules.BindsModule.class,
          SearchFileViewModel_HiltModules.BindsModule.class,
          SkinPackViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          DashboardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          InformasiViewModel_HiltModules.KeyModule.class,
          ListSkinViewModel_HiltModules.KeyModule.class,
          SearchFileViewModel_HiltModules.KeyModule.class,
          SkinPackViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained from SingletonC through ActivityRetainedComponentBuilderEntryPoint, because
    // ActivityRetainedCBuilderModule binds it to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component with no modules and no service injector among its interfaces;
   * ServiceCBuilderModule makes it a child of SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApiClient.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements SkinTools_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Hilt's view-with-fragment component; with no modules, it sees only FragmentC's bindings and
   * those of FragmentC's ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so a fragment component is always built from an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, which makes ViewC a sibling of FragmentC rather than its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC sees retained-scope bindings but not activity or
   * fragment ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @dagger.Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from a retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, forming the first level below the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get singleton bindings but nothing from the activity
   * branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
