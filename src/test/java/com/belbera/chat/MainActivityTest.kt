package com.belbera.chat

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ApplicationLifecycleListener
import expo.modules.ExpoModulesPackage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val seen = mutableListOf<Any>()
  private val listener = object : ApplicationLifecycleListener {
    override fun onCreate(application: Application) {
      // Records whether React Native was already loaded when Expo listeners hear onCreate, which
      // shows that the load comes first.
      seen += ReactNativeApplicationEntryPoint.isLoaded
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
      seen += newConfig
    }
  }

  @After
  fun tearDown() {
    // The dispatcher is a process-wide object, so without clearing it a listener would keep
    // recording in later tests.
    ApplicationLifecycleDispatcher.listeners.clear()
  }

  @Test
  fun startSetsStableAndLoadsReactNativeBeforeExpoListeners() {
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    // The flag may already be set by the application's start under Robolectric, so it is cleared
    // to see the second onCreate set it again.
    ReactNativeApplicationEntryPoint.isLoaded = false
    ApplicationLifecycleDispatcher.listeners += listener
    app.onCreate()
    assertEquals(listOf(true), seen)
  }

  @Test
  fun mainScreenLoadsComponentMainWithAppThemeAndTheAppsReactHost() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    assertEquals(R.style.AppTheme, activity.themeResId)
    assertNull(activity.actionBar)
    val root = JsSide(activity).root
    assertEquals("main", root.jsModuleName)
    assertSame(app.reactHost, root.reactHost)
    assertTrue(app.reactHost.packages.single() is ExpoModulesPackage)
  }

  @Test
  fun backPressFinishesAboveSdk30AndMovesTheTaskBackAtOrBelow() {
    fun back(sdk: Int, taskRoot: Boolean): MainActivity {
      val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      shadowOf(activity).setIsTaskRoot(taskRoot)
      // SDK_INT is faked by reflection, and the finally block restores 35 so later calls do not
      // see the faked level.
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
      try {
        activity.onBackPressed()
      } finally {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
      }
      return activity
    }
    // At API 35 a task root finishes. At 30 a task root is moved to the back instead, while a
    // non-root activity still finishes.
    with(back(35, true)) { assertEquals(listOf(true, false), listOf(isFinishing, shadowOf(this).isTaskMovedToBack)) }
    with(back(30, true)) { assertEquals(listOf(false, true), listOf(isFinishing, shadowOf(this).isTaskMovedToBack)) }
    with(back(30, false)) { assertEquals(listOf(true, false), listOf(isFinishing, shadowOf(this).isTaskMovedToBack)) }
  }

  @Test
  fun configurationChangeReachesExpoListeners() {
    ApplicationLifecycleDispatcher.listeners += listener
    val config = Configuration(app.resources.configuration).apply { fontScale = 1.5f }
    app.onConfigurationChanged(config)
    // The same Configuration instance must reach the listener exactly once.
    assertEquals(listOf<Any>(config), seen)
  }
}
