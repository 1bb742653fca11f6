package com.priterix.iniaplikasiskinya.data.service.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ApiClient.provideApiService. ApiClient is Kotlin, so it is only on the classpath when
 * Dagger runs, and Dagger writes no factory for such a module.
 */
public final class ApiClient_ProvideApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return provideApiService();
  }

  public static ApiClient_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService provideApiService() {
    // checkNotNullFromProvides throws if provideApiService returns null, which a @Provides method
    // may not do.
    return Preconditions.checkNotNullFromProvides(ApiClient.provideApiService());
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ApiClient_ProvideApiServiceFactory INSTANCE = new ApiClient_ProvideApiServiceFactory();
  }
}
