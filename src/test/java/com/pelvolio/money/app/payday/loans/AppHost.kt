package com.pelvolio.money.app.payday.loans

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import com.pelvolio.money.app.payday.loans.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What Android's process start does and Robolectric leaves out: creating the content providers
 * that the manifest declares (FirebaseInitProvider brings up the default FirebaseApp).
 */
fun installProviders() {
    // Robolectric keeps static state between tests; the app of an earlier test is gone.
    FirebaseApp.clearInstancesForTest()
    val app = RuntimeEnvironment.getApplication()
    // providers is null when the manifest declares none; create(it) passes the declared info, such
    // as the authority.
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
}

/**
 * Runs the work queued on the main looper, such as posted fragment transactions and navigation.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun preferences(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * setup() takes the activity to resumed; idle() then lets pending navigation settle.
 */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/**
 * Relies on the layout holding a NavHostFragment at R.id.nav_host_fragment.
 */
val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** The view under this one that shows the given string resource. */
fun View.withText(text: Int): View = find { it is TextView && it.text.toString() == context.getString(text) }!!

/**
 * Depth-first, the view itself before its children in order; the first match wins.
 */
private fun View.find(predicate: (View) -> Boolean): View? {
    if (predicate(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(predicate)?.let { return it }
    return null
}
