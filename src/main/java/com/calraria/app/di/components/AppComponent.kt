/*
 * Dagger root component for the application. It combines the Android injection modules with the
 * app's context, app, activity and fragment modules, and injects a SiboApp instance. Its builder
 * takes the app as the seed object that the other bindings start from.
 */
package com.calraria.app.di.components

import com.calraria.app.SiboApp
import com.calraria.app.di.modules.AllActivitysModule
import com.calraria.app.di.modules.AllFragmentsModule
import com.calraria.app.di.modules.AppModule
import com.calraria.app.di.modules.ContextModule

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            AndroidInjectionModule::class, // 为activity选择提供注入器
            AndroidSupportInjectionModule::class, // 为fragment注入器
            ContextModule::class,
            AppModule::class,
            AllActivitysModule::class,
            AllFragmentsModule::class
        ]
)
interface AppComponent : AndroidInjector<SiboApp>
{
    /**
     * Extending AndroidInjector.Builder supplies the SiboApp as a seed instance, and that instance
     * is what ContextModule binds as Context.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<SiboApp>()
}
