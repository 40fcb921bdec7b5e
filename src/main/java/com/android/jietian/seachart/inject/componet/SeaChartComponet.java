/*
 * Declares the singleton-scoped component over SeaChartModule whose one method fills a
 * SeaChartActivity's members; DaggerSeaChartComponet implements it.
 */
package com.android.jietian.seachart.inject.componet;

import com.android.jietian.seachart.inject.module.SeaChartModule;
import com.android.jietian.seachart.ui.activity.seachart.SeaChartActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { SeaChartModule.class })
public interface SeaChartComponet {

  void injectSeaChartActivity(SeaChartActivity activity);
}
