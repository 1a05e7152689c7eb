package io.pelviria.sensor

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** Reads and drives the Compose semantics tree of an activity, without compose ui-test. */
object Ui {
    /** Runs what is due on the main looper, with time for frames and page transitions. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** Every node of the merged (clickable parents carry their children's text) or unmerged tree. */
    fun nodes(a: Activity, merged: Boolean = false): List<SemanticsNode> {
        idle()
        val owner = (root(a.window.decorView) ?: error("no Compose content")).semanticsOwner
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode)
        return out
    }

    /** A node's texts and content descriptions. */
    fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** All texts shown, one entry per Text. */
    fun texts(a: Activity) = nodes(a).flatMap(::labels)

    /** Clicks the clickable node whose merged texts or content descriptions hold [label]. */
    fun click(a: Activity, label: String) {
        nodes(a, true).first { SemanticsActions.OnClick in it.config && label in labels(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}

/** The device's sensors: Robolectric's SensorManager shadow. */
object Device {
    val manager: SensorManager get() = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)!!

    fun sensor(type: Int, name: String): Sensor = ShadowSensor.newInstance(type).also {
        shadowOf(it).setName(name)
        shadowOf(manager).addSensor(it)
    }

    /** Sends a reading to the listeners registered for [sensor]. */
    fun send(sensor: Sensor, vararg values: Float) = shadowOf(manager)
        .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build(), sensor)

    fun listensTo(sensor: Sensor) = shadowOf(manager).listeners.any { shadowOf(manager).hasListener(it, sensor) }
}
