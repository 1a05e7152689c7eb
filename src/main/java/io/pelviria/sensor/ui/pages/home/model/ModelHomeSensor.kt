package io.pelviria.sensor.ui.pages.home.model

/** One sensor of the device as the home screen shows it: its type, and the name on its card. */
data class ModelHomeSensor(val type: Int, val name: String)
