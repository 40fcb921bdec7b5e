/*
 * Declares a singleton-scoped component that uses MainModule's providers to fill a MainActivity's
 * injected members.
 */
package com.android.jietian.seachart.inject.componet;

import com.android.jietian.seachart.inject.module.MainModule;
import com.android.jietian.seachart.test.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {MainModule.class})
public interface MainComponet {

  void injectMainActivity(MainActivity activity);
}
