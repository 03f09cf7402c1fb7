package com.veldaren

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader

/**
 * The new-architecture flag: Fabric and TurboModules when on.
 */
const val NEW_ARCH_ENABLED = false

class MainApplication : Application(), ReactApplication {
  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage())

        // No Metro server: the bundle ships with the app.
        override fun getUseDeveloperSupport(): Boolean = false

        override val isNewArchEnabled: Boolean = NEW_ARCH_ENABLED
      }

  override fun onCreate() {
    super.onCreate()
    SoLoader.init(this, false)
    if (NEW_ARCH_ENABLED) {
      // Over the bridge: bridgeless would need a reactHost and native feature flags.
      DefaultNewArchitectureEntryPoint.load(bridgelessEnabled = false)
    }
  }
}
