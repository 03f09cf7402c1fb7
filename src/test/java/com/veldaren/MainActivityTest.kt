/*
 * Robolectric tests that start MainActivity and check the React root view it puts into the content
 * view. Both tests build it through rootView(). The second test turns on the process-wide
 * new-architecture entry point beforehand and resets it afterwards.
 */
package com.veldaren

import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.uimanager.common.UIManagerType
import com.facebook.soloader.SoLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// SoLoader loads no native code here; it must know before MainApplication starts.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityTest {
  private fun rootView(): ReactRootView {
    SoLoader.setInTestMode()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Takes the content view's first child as the root; if that child is not a ReactRootView, the
    // cast throws ClassCastException.
    return activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ReactRootView
  }

  @Test
  fun opensVeldaren() {
    val root = rootView()
    assertEquals("veldaren", root.jsModuleName)
    assertEquals(UIManagerType.DEFAULT, root.uiManagerType)
    println("MainActivity is up with the root view for ${root.jsModuleName}")
  }

  @Test
  fun usesFabricWhenTheFlagIsOn() {
    // The flags must be set before rootView() creates the view, so that the root reports FABRIC
    // instead of DEFAULT.
    DefaultNewArchitectureEntryPoint.load(bridgelessEnabled = false)
    try {
      assertEquals(UIManagerType.FABRIC, rootView().uiManagerType)
    } finally {
      // Turns the shared flags back off, so opensVeldaren still expects DEFAULT whichever test
      // runs first.
      DefaultNewArchitectureEntryPoint.load(false, false, false)
    }
  }
}
