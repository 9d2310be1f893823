package com.pririra.livesix.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.pririra.standin.StandInServer
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The phone's part of the start command: starts the stand-in server (with its broker) and writes its address into
 * the app's own settings, then runs the app as Android would (App from the manifest, the launcher activity, each
 * activity the app starts, results back to their caller, the main looper running on the clock) and takes the
 * [steps] a person would. After each step the screen goes to target/screens as a PNG and the texts on it.
 *
 * Steps, separated by ';':
 *  open livesix://home?tab=mine         a link, as from outside the app
 *  open .ui.coldhot.ColdHotActivity livesix://x?regionType=2 KEY_REGION_TYPE=2
 *                                       an activity by class name, with link data and extras (5, 5L, true, text)
 *  tap tvLogin | tap 登錄               a view by id name, else by its text (or description)
 *  tap 去完成 2                          the second view of that id or text
 *  hold ivChange 6                      a long press on a view (id or text), held 6 seconds (default 1)
 *  scroll rvList                        swipes the list or page that holds the view up by its height
 *  type etEmail a@b.example             text into a view by id name ({code}: the last code the gateway delivered)
 *  wechat wx-auth-demo                  the WeChat app hands back its sign-in answer with this code (cancel: refused)
 *  pick /path/to/file.png               answers the open pick request (GET_CONTENT, PICK, a chooser, a capture)
 *  camera /path/to/file.png             holds this picture before the phone's camera (a scanner decodes it)
 *  back                                 the back key
 *  screenshot                           the person takes a screenshot (the system tells the top activity's capture callbacks)
 *  wait 3                               lets 3 seconds pass
 */
class Start(private val steps: List<String>, private val prefix: String = "") {
    private val out = File("target/screens")
    private lateinit var app: Application
    private val stack = mutableListOf<Started>()
    private var pick: Pending? = null
    private var shot = 0
    private var toasts = 0

    private class Started(val controller: ActivityController<out Activity>, val caller: Activity?, val requestCode: Int) {
        val activity: Activity get() = controller.get()
        var resumed = true
        var stopped = false

        fun pause() {
            if (resumed) controller.pause()
            resumed = false
        }

        fun stop() {
            pause()
            if (!stopped) controller.saveInstanceState(android.os.Bundle()).stop()
            stopped = true
        }

        fun resume() {
            if (stopped) controller.restart()
            if (!resumed) controller.resume().topActivityResumed(true).windowFocusChanged(true)
            resumed = true
            stopped = false
        }
    }

    private class Pending(val intent: Intent, val caller: Activity, val requestCode: Int)

    /** The texts of the screen after the last step, as written to target/screens (tests read them). */
    var lastScreen = ""
        private set

    /** The activity on top. */
    val top: Activity get() = stack.last().activity

    fun run() {
        out.deleteRecursively()
        try {
            boot()
            steps.forEach { take(it) }
            println("[start] screens in ${out.absolutePath}")
        } finally {
            finish()
        }
    }

    /** The server, the app's settings, App and the launcher activity (a test then takes its own steps). */
    fun boot() {
        out.mkdirs()
        val port = startServer()
        val dataDir = writeSettings(port)
        app = RuntimeEnvironment.getApplication()
        check(app.dataDir == dataDir) { "the app keeps its settings in ${app.dataDir}, not in $dataDir" }
        grantPermissions()
        // A new process reads the sign-in afresh from the settings written above (none): nothing stays from a run before
        com.f.l.y.base.manager.TokenManager.setToken("")
        // nor the event bus's last events (it hands its last event to each new observer)
        com.jeremyliao.liveeventbus.core.LiveEventBusCore::class.java.getDeclaredField("bus")
            .apply { isAccessible = true }.let { (it.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()) as MutableMap<*, *>).clear() }
        installProviders()
        Robolectric.setupContentProvider(PhoneCalendar::class.java, android.provider.CalendarContract.AUTHORITY)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)?.activityInfo
            ?: error("the manifest names no launcher activity")
        step("start ${info.name}") { launch(launcher.setClassName(app, info.name), -1) }
    }

    /** One step, as in the start command's list. */
    fun take(line: String) = step(line) { act(line) }

    fun finish() {
        System.clearProperty(CAMERA_SCENE)
        StandInServer.stop()
    }

    /** The server and its broker on free ports (runs side by side share no broker), or none when mosquitto can't run. */
    private fun startServer(): Int = try {
        StandInServer.start(0, File("stubs/server/data"), 0)
    } catch (e: IllegalStateException) {
        println("[start] no MQTT broker: ${e.message}")
        StandInServer.start(0, File("stubs/server/data"), -1)
    }

    /**
     * The app's settings file before the app starts, as a previous run would have left it: the API line
     * (SPF.baseUrl66111ee) and the brokers of the app config (SPF.mqttConfig).
     */
    private fun writeSettings(port: Int): File {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toFile()
        val settings = mutableMapOf("baseUrl66111ee" to "http://127.0.0.1:$port/")
        StandInServer.broker?.let {
            val addrs = """[{"host":"127.0.0.1","port":${it.port}}]"""
            settings["mqttConfig"] = """{"chatMqttAddrs":$addrs,"sysMqttAddrs":$addrs}"""
        }
        val xml = settings.entries.joinToString("\n") { (k, v) -> "<string name=\"$k\">${escape(v)}</string>" }
        File(dataDir, "shared_prefs").apply { mkdirs() }.resolve("spf_live_show.xml")
            .writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n$xml\n</map>\n")
        return dataDir
    }

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    /** As the system does when the process starts: the manifest's content providers (androidx.startup starts WorkManager). */
    private fun installProviders() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
    }

    /** The person allows what the app asks for. */
    private fun grantPermissions() {
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions ?: return
        shadowOf(app).grantPermissions(*requested)
    }

    private fun step(name: String, action: () -> Unit) {
        println("[start] $name")
        var failure: Throwable? = null
        try {
            action()
            settle(Duration.ofMillis(SETTLE_MS))
        } catch (e: Throwable) {
            failure = e
        }
        screen(name, failure)
        if (failure != null) throw failure
    }

    private fun act(line: String) {
        val (verb, rest) = line.trim().split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" }.trim() }
        when (verb) {
            "open" -> open(rest)
            "tap" -> tap(rest)
            "hold" -> hold(rest)
            "scroll" -> scroll(rest)
            "type" -> rest.split(Regex("\\s+"), 2).let { type(it[0], it.getOrElse(1) { "" }) }
            "pick" -> pick(File(rest))
            "camera" -> System.setProperty(CAMERA_SCENE, File(rest).also { require(it.exists()) { "no such file: $it" } }.absolutePath)
            "wechat" -> wechat(rest)
            "back" -> back()
            "screenshot" -> screenshot()
            "wait" -> settle(Duration.ofMillis((rest.toDouble() * 1000).toLong()))
            else -> error("unknown step: $line")
        }
    }

    private fun open(args: String) {
        val parts = args.split(Regex("\\s+"))
        val target = parts[0]
        if (target.contains("://")) {
            // As a browser or another app would hand the link to the system
            app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        val intent = Intent().setClassName(app, if (target.startsWith(".")) PACKAGE + target else target)
        parts.drop(1).forEach { p ->
            if (p.contains("://")) intent.data = Uri.parse(p)
            else p.split("=", limit = 2).let { (k, v) -> putExtra(intent, k, v) }
        }
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun putExtra(intent: Intent, key: String, value: String) {
        when {
            value.matches(Regex("-?\\d+")) -> intent.putExtra(key, value.toInt())
            value.matches(Regex("-?\\d+L")) -> intent.putExtra(key, value.dropLast(1).toLong())
            value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
            else -> intent.putExtra(key, value)
        }
    }

    /** A tap on a view by its id name or text; a trailing number picks the n-th of the same (`tap 去完成 2`). */
    private fun tap(what: String) {
        val nth = what.substringAfterLast(' ', "").toIntOrNull()
        val view = (if (nth != null) find(what.substringBeforeLast(' ').trim(), nth) else find(what)) ?: error("nothing to tap: $what")
        check(view.isEnabled) { "not enabled (a person can't tap it): $what" }
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        touchable(view, what, target)
        check(shows(target)) { "draws nothing (a person can't see it): $what" }
        // A switch or check box without a click listener answers false after it toggled: no second click
        if (!target.performClick() && target !== view) view.performClick()
    }

    /** A person touches only what has a size on the screen: the view, and the parent that takes the click. */
    private fun touchable(view: View, what: String, target: View = view) {
        check(listOf(view, target).all { it.width > 0 && it.height > 0 }) { "no size (a person can't touch it): $what" }
    }

    /**
     * Whether a person sees something where the view takes the tap: what it draws (a picture, a word, a background),
     * else what its window shows there (a clear layer over a switch, the page under a menu's empty part, a video).
     */
    private fun shows(view: View): Boolean {
        if (pixels(view).any { Color.alpha(it) != 0 }) return true
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val area = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        if (!area.intersect(0, 0, root.width, root.height)) return false
        val window = pixels(root)
        val first = window[area.top * root.width + area.left]
        for (y in area.top until area.bottom) for (x in area.left until area.right) if (window[y * root.width + x] != first) return true
        return all(root).any { (it is TextureView || it is SurfaceView) && it.isShown && Rect().let { r -> it.getGlobalVisibleRect(r) && Rect.intersects(r, area) } }
    }

    private fun pixels(view: View): IntArray {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
    }

    /** A long press: the finger goes down on the view, stays (a trailing number: seconds, else 1) and lifts. */
    private fun hold(what: String) {
        val parts = what.split(Regex("\\s+"))
        val seconds = parts.takeIf { it.size > 1 }?.last()?.toDoubleOrNull()
        val name = if (seconds != null) parts.dropLast(1).joinToString(" ") else what
        val view = find(name) ?: error("nothing to hold: $name")
        touchable(view, name)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        settle(Duration.ofMillis(((seconds ?: 1.0) * 1000).toLong()))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A swipe up by one height of the list or page that holds the view (its id or a text on it). */
    private fun scroll(what: String) {
        var target: View = find(what) ?: error("nothing to scroll: $what")
        while (!target.canScrollVertically(1) && target.parent is View) target = target.parent as View
        target.scrollBy(0, target.height)
    }

    private fun type(id: String, text: String) {
        val view = find(id) as? TextView ?: error("no text field: $id")
        touchable(view, id)
        view.requestFocus()
        view.text = text.replace("{code}", StandInServer.gateway.lastOrNull()?.let { Regex("(?<!\\d)\\d{6}(?!\\d)").find(it)?.value }.orEmpty())
    }

    /** What the WeChat app sends back after a sign-in request, through the SDK's own channel to WXEntryActivity. */
    private fun wechat(code: String) {
        val resp = SendAuth.Resp().apply {
            errCode = if (code == "cancel") BaseResp.ErrCode.ERR_USER_CANCEL else BaseResp.ErrCode.ERR_OK
            if (code != "cancel") this.code = code
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            token = "com.tencent.mm.openapi.token"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            content = "weixin://sendresp"
            bundle = android.os.Bundle().also { resp.toBundle(it); it.putString("wx_token_key", token) }
        })
    }

    private fun pick(file: File) {
        val pending = pick ?: error("no pick request is open")
        require(file.exists()) { "no such file: $file" }
        pick = null
        val result = Intent().setData(Uri.fromFile(file.absoluteFile))
        shadowOf(pending.caller).callOnActivityResult(pending.requestCode, Activity.RESULT_OK, result)
    }

    /** As the system does on a screenshot: the observer the activity registered for its capture callbacks is told. */
    private fun screenshot() {
        val handler = Activity::class.java.getDeclaredField("mScreenCaptureCallbackHandler").apply { isAccessible = true }
            .get(top) ?: error("the top activity listens for no screenshots")
        val observer = handler.javaClass.getDeclaredField("mObserver").apply { isAccessible = true }.get(handler)
        observer.javaClass.getMethod("onScreenCaptured").invoke(observer)
    }

    private fun back() {
        val root = roots().lastOrNull() ?: return
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Lets [time] pass on the main looper's clock while the server and the app's threads work in real time. */
    private fun settle(time: Duration) {
        var left = time.toMillis()
        while (left > 0) {
            val slice = minOf(left, 50L)
            Thread.sleep(slice)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            follow()
            left -= slice
        }
    }

    /** Starts what the app asked for and closes what it finished, as the system would. */
    private fun follow() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            // The same start in the list of starts for a result, with its request code (-1 for a plain start)
            val forResult = stack.firstOrNull()?.let { s ->
                generateSequence { shadowOf(s.activity).nextStartedActivityForResult }.firstOrNull { it.intent === intent }
            }
            launch(intent, forResult?.requestCode ?: -1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        while (stack.isNotEmpty() && stack.last().activity.isFinishing) {
            val done = stack.removeAt(stack.lastIndex)
            close(done)
            stack.lastOrNull()?.resume()
        }
        stack.filter { it.activity.isFinishing }.forEach { stack.remove(it); close(it) }
    }

    private fun close(done: Started) {
        val shadow = shadowOf(done.activity)
        done.stop()
        done.controller.destroy()
        val caller = done.caller
        if (caller != null && done.requestCode >= 0 && !caller.isFinishing) {
            shadowOf(caller).callOnActivityResult(done.requestCode, shadow.resultCode, shadow.resultIntent)
        }
    }

    private fun launch(intent: Intent, requestCode: Int) {
        val caller = stack.lastOrNull()?.activity
        val info = resolve(intent)
        if (info == null || info.packageName != app.packageName) {
            if (caller != null && requestCode >= 0 && intent.action in PICKS) {
                pick = Pending(intent, caller, requestCode)
                println("[start] pick request open: $intent (answer with: pick <file>)")
            } else {
                println("[start] outside the app: $intent")
            }
            return
        }
        val full = Intent(intent).setClassName(app, info.name)
        val same = stack.indexOfLast { it.activity.javaClass.name == info.name }
        // A cleared task starts afresh, whatever the launch mode
        val reuse = same >= 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0 && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
            info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
            (same == stack.lastIndex && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
                intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)))
        if (reuse) {
            while (stack.lastIndex > same) close(stack.removeAt(stack.lastIndex))
            val kept = stack[same]
            kept.pause()
            kept.controller.newIntent(full)
            kept.resume()
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) close(stack.removeAt(stack.lastIndex))
        }
        val previous = stack.lastOrNull()
        previous?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, full).create()
        if (controller.get().isFinishing) {
            // A router that hands the link on and finishes in onCreate is never shown
            controller.destroy()
            previous?.resume()
            return
        }
        controller.start().postCreate(null).resume().visible().topActivityResumed(true).windowFocusChanged(true)
        previous?.stop()
        stack += Started(controller, caller, requestCode)
    }

    private fun resolve(intent: Intent): ActivityInfo? {
        val pm = app.packageManager
        intent.component?.let {
            return try {
                pm.getActivityInfo(it, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        return pm.resolveActivity(intent, 0)?.activityInfo
    }

    /** The windows on the screen, bottom first: the top activity, then its dialogs and pop-ups. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val views = (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global) as List<View>).toList()
        val below = stack.dropLast(1).map { it.activity.window.decorView }
        val decor = stack.lastOrNull()?.activity?.window?.decorView
        val top = views.indexOf(decor).coerceAtLeast(0)
        // A dialog shown in onCreate is added before its activity's window, yet lies above it (the same token)
        val token = (decor?.layoutParams as? WindowManager.LayoutParams)?.token
        val early = views.take(top).filter { token != null && (it.layoutParams as? WindowManager.LayoutParams)?.token === token }
        return (views.drop(top) + early).filter { v ->
            below.none { it === v } && v.isAttachedToWindow && v.visibility == View.VISIBLE && v.width > 0
        }
    }

    /** The [nth] view (from 1) that [what] names: by id, else by its text, description or a text that holds it. */
    private fun find(what: String, nth: Int = 1): View? {
        val id = app.resources.getIdentifier(what, "id", app.packageName)
        for (root in roots().reversed()) {
            val shown = all(root).filter { it.isShown }
            // What the person sees first (not a page of a pager off the screen), then the rest
            for (views in listOf(shown.filter { it.getGlobalVisibleRect(Rect()) }, shown)) {
                val matches = (if (id != 0) views.filter { it.id == id } else emptyList()) +
                    views.filter { it is TextView && it.text?.toString()?.trim() == what } +
                    views.filter { it.contentDescription?.toString() == what } +
                    views.filter { it is TextView && it.text?.toString()?.contains(what) == true }
                matches.distinct().getOrNull(nth - 1)?.let { return it }
            }
        }
        return null
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The screen as a PNG and its texts (with their view ids), numbered in step order. */
    private fun screen(name: String, failure: Throwable?) {
        val base = "%s%02d-%s".format(prefix, shot++, name.replace(Regex("[^\\p{L}\\p{N}]+"), "_").take(40).trim('_'))
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val texts = StringBuilder()
        stack.lastOrNull()?.let { texts.append("# ${it.activity.javaClass.name}\n") }
        for (root in roots()) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Where the window manager puts a window smaller than the screen (a dialog, a pop-up)
            val at = Rect()
            Gravity.apply(params?.gravity ?: Gravity.TOP, root.width, root.height,
                Rect(0, 0, bitmap.width, bitmap.height), params?.x ?: 0, params?.y ?: 0, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
            val shown = mutableListOf<String>()
            all(root).filter { it.isShown && it.width > 0 && it.height > 0 }.forEach { v ->
                val text = (v as? TextView)?.let {
                    if (it.text.isNullOrEmpty() && it is EditText) it.hint?.let { h -> "($h)" }
                    else if (it is CompoundButton) "[${if (it.isChecked) "x" else " "}] ${it.text}"
                    else it.text
                }?.toString()?.trim()
                if (!text.isNullOrEmpty()) texts.append("${idName(v)}\t${text.replace("\n", " ")}\n").also { shown += text }
            }
            // A dialog, sheet or pop-up shows its texts on a background of its own
            if (root !== stack.lastOrNull()?.activity?.window?.decorView && shown.isNotEmpty() && opaque(root) < 0.05) {
                texts.append("# no background: ${shown.take(3).joinToString(" | ") { it.replace("\n", " ") }}\n")
            }
        }
        ShadowToast.shownToastCount().let { shown ->
            if (shown > toasts) texts.append("# toast: ${ShadowToast.getTextOfLatestToast() ?: toastText()}\n")
            toasts = shown
        }
        pick?.let { texts.append("# pick request open: ${it.intent}\n") }
        failure?.let { texts.append("# failed: ${it.stackTraceToString()}") }
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$base.txt").writeText(texts.toString())
        lastScreen = texts.toString()
    }

    /** The share of the window's own area that it draws opaque. */
    private fun opaque(root: View): Double {
        val pixels = pixels(root)
        return pixels.count { Color.alpha(it) == 255 } / pixels.size.toDouble()
    }

    /** A toast with a view of its own (no plain text): the texts on that view. */
    @Suppress("DEPRECATION")
    private fun toastText(): String = ShadowToast.getLatestToast()?.view?.let { v ->
        all(v).mapNotNull { (it as? TextView)?.text?.toString() }.joinToString(" ")
    }.orEmpty()

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) "-" else runCatching { app.resources.getResourceEntryName(v.id) }.getOrDefault("-")

    companion object {
        const val PACKAGE = "com.pririra.livesix"
        private const val SETTLE_MS = 1000L
        /** The picture the camera stand-in sees (stubs/camera ImageAnalysis). */
        private const val CAMERA_SCENE = "standin.camera.scene"
        private val PICKS = setOf(
            Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_CHOOSER,
            "android.media.action.IMAGE_CAPTURE", "android.media.action.VIDEO_CAPTURE",
            "android.provider.action.PICK_IMAGES"
        )
    }
}
