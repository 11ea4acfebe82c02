/*
 * Stand-in for Firebase Remote Config (firebase-config), which no registry here serves, and for
 * its server, which cannot be reached: only the members the app calls. Values come from the XML
 * defaults and from what the server publishes; activated values win over defaults. The server
 * side is `serverValues`, which nothing in the app writes: with it empty a fetch brings nothing
 * new. Tasks are real play-services Tasks, so listeners run on the main thread as with the SDK.
 */
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val defaults = mutableMapOf<String, String>()
    private var fetched: Map<String, String>? = null
    private var activated = emptyMap<String, String>()
    private var lastFetchMillis = 0L
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads a defaults XML resource: a defaultsMap of entries, each with a key and a value. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = app.applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.END_TAG -> tag = null
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /**
     * Fetches the server's values, or keeps the last fetched ones within the minimum fetch
     * interval, and activates them; the result tells whether the active values changed.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val now = System.currentTimeMillis()
        if (fetched == null || now - lastFetchMillis >= settings.minimumFetchIntervalInSeconds * 1000) {
            fetched = serverValues.toMap()
            lastFetchMillis = now
        }
        val changed = fetched != activated
        activated = fetched!!
        // Already complete, unlike the SDK, whose task finishes after a network fetch.
        return Tasks.forResult(changed)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue =
        FirebaseRemoteConfigValue(activated[key] ?: defaults[key])

    companion object {
        /** What the Remote Config server publishes; set by tests only. */
        @JvmStatic
        val serverValues = mutableMapOf<String, String>()

        private var instance: FirebaseRemoteConfig? = null

        /** The instance of the default FirebaseApp. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}

/**
 * Carries only the minimum fetch interval; the SDK's settings also have a fetch timeout.
 */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /** The SDK's default: twelve hours. */
        var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    /** The value as a double; 0 when no value is set. */
    fun asDouble(): Double = value?.let {
        it.toDoubleOrNull() ?: throw IllegalArgumentException("[Value: $it] cannot be converted to a double.")
    } ?: 0.0
}
