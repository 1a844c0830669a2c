package uz.ssd.egaz

import android.os.Environment
import android.view.View
import android.widget.EditText
import app.dialogs.DateUtils
import org.junit.Test
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.AppActivity
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import toothpick.Toothpick
import uz.ssd.egaz.model.data.storage.Prefs
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * "Start" the app with Robolectric as its host: the stand-in server (stubs/server) runs on 127.0.0.1,
 * AppActivity is launched, what is on screen is printed and a PNG saved.
 * Not matched by surefire's default includes (*Test), so plain `mvn test` does not run it.
 *   mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false [-Degaz.login=email:password]
 *   or (after mvn test-compile) the main() below via exec:java / exec:exec.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun start() {
        StandInServer.start()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // as a device has it: the sync keeps its archives there
        try {
            Robolectric.buildActivity(AppActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                ShadowLooper.idleMainLooper()
                System.getProperty("egaz.login")?.let { login(activity, it) }
                val decor = activity.window.decorView
                println("== ${activity.javaClass.name} on screen (${decor.width}x${decor.height}px):")
                ScreenDump.visibleTexts(decor).forEach { println(it) }
                val out = File(System.getProperty("egaz.shot", "shot.png"))
                ScreenDump.savePng(ScreenDump.draw(decor), out)
                println("== screenshot (View.draw): ${out.absolutePath}")
                if (System.getProperty("robolectric.pixelCopyRenderMode") == "hardware") {
                    val hw = File(out.absoluteFile.parentFile, out.nameWithoutExtension + "-hw.png")
                    ScreenDump.savePng(ScreenDump.pixelCopy(activity), hw)
                    println("== screenshot (PixelCopy/HardwareRenderer): ${hw.absolutePath}")
                }
            }
        } finally {
            StandInServer.stop()
        }
    }

    /**
     * Types "email:password" into the login form, presses the button, waits for the main screen, lets its sync tab run
     * (the archive import waits 1-2 s) and prints the last sync time that the sync stored.
     */
    private fun login(activity: AppActivity, credentials: String) {
        val (email, password) = credentials.split(":", limit = 2)
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2)) // past the login button's click throttle
        activity.findViewById<EditText>(R.id.etEmail).setText(email)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        for (i in 0 until 100) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
            if (activity.findViewById<View>(R.id.bottomBar) != null) break
            Thread.sleep(50)
        }
        repeat(50) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val prefs = Toothpick.openScope("e-app scope").getInstance(Prefs::class.java)
        println("== last sync stored: ${DateUtils.formatUnixSeconds(prefs.lastSyncTime)}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // what surefire's argLine sets; needed when started from exec:java / java -cp
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
