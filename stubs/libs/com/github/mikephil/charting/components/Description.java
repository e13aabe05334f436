/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: the chart's description. The app only ever turns it off and gives it no text, so it
 * holds just the enabled flag and draws nothing.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
