/*
 * Declares the app's Koin dependency graph: the two local repositories are shared singletons,
 * repositories and managers are rebuilt on each request, and view models use Koin's Android
 * view-model scope. Each get() is resolved by the type of the constructor parameter it fills, so a
 * constructor change needs a matching definition here.
 */
package com.cylanex.dropmaps.di

import com.cylanex.dropmaps.model.api.RetrofitFactory
import com.cylanex.dropmaps.model.manager.ConnectionManager
import com.cylanex.dropmaps.model.manager.DownloadManager
import com.cylanex.dropmaps.model.manager.ResourcesManager
import com.cylanex.dropmaps.model.repositories.DefaultMainRepository
import com.cylanex.dropmaps.model.repositories.DefaultSplashRepository
import com.cylanex.dropmaps.model.repositories.local.DatabaseRepository
import com.cylanex.dropmaps.model.repositories.local.PreferencesRepository
import com.cylanex.dropmaps.model.repositories.sources.MainRepository
import com.cylanex.dropmaps.model.repositories.sources.SplashRepository
import com.cylanex.dropmaps.ui.activities.billing.BillingViewModel
import com.cylanex.dropmaps.ui.activities.main.MainViewModel
import com.cylanex.dropmaps.ui.activities.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    // single keeps one instance per Koin container, so every consumer shares the same object.
    single { PreferencesRepository(get()) }
    single { DatabaseRepository(get()) }

    // Bound to the interface, so requesting SplashRepository yields a new default implementation
    // each time.
    factory<SplashRepository> {
        DefaultSplashRepository(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<MainRepository> {
        DefaultMainRepository(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Api Service and managers
    factory { RetrofitFactory.createApiServer() }
    // factory gives each dependent its own manager instance rather than a shared one.
    factory { ResourcesManager(get()) }
    factory { ConnectionManager(get()) }
    factory { DownloadManager() }

    // Splash Activity
    viewModel { SplashViewModel(get()) }

    // Main Activity
    viewModel { MainViewModel(get(), get()) }

    // Billing
    viewModel { BillingViewModel(get(), get()) }

}
