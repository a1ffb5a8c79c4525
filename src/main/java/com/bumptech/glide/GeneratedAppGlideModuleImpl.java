/*
 * Forwards each Glide setup call to one MyAppGlideModule, so the options and component
 * registrations defined there take effect for the whole app.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.utils.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule (MyAppGlideModule); Glide
 * loads this class by name. Checked in, as the build runs no annotation processing.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // context is not passed on; the module is created with no arguments.
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // The app module's answer decides whether Glide also reads modules declared in the manifest.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // Empty, so no library module is excluded from registration.
    return Collections.emptySet();
  }
}
