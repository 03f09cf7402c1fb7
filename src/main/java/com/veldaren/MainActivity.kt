/*
 * Hosts the React Native root component named "veldaren" in an Android activity, building its
 * delegate with the new-architecture Fabric setting.
 */
package com.veldaren

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainActivity : ReactActivity() {
  /**
   * Must match the component name registered by the JavaScript bundle.
   */
  override fun getMainComponentName(): String = "veldaren"

  /**
   * Fabric rendering follows the project-wide new-architecture flag rather than a per-activity
   * choice.
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)
}
