/*
 * Binds the seeded SiboApp instance to Context, so every injected Context is the application
 * object.
 */
package com.calraria.app.di.modules

import android.content.Context

import com.calraria.app.SiboApp

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ContextModule
{
    @Suppress("unused")
    @Binds
    @Singleton
    abstract fun context(application : SiboApp) : Context
}
