/*
 * Answers queries on the calendars and events paths from in-memory lists and keeps inserted
 * events, so code that writes to the calendar can read back what it wrote. query picks its rows by
 * the URI's first path segment and builds a MatrixCursor from them; insert stores a copy of the
 * values under a new _ID. Delete and update change nothing and report zero rows.
 */
package com.pririra.livesix.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract

/**
 * The phone's calendar (the system's provider at com.android.calendar), as the start installs it: one visible local
 * calendar; the events apps add are kept (with their ids) and listed back.
 */
class PhoneCalendar : ContentProvider() {
    /**
     * Exactly one calendar, with _ID 1 and visible.
     */
    private val calendars = listOf(mapOf(CalendarContract.Calendars._ID to 1L, CalendarContract.Calendars.VISIBLE to 1,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME to "Phone"))
    private val events = mutableListOf<Map<String, Any?>>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        // Calendars are filtered only when the selection text contains the VISIBLE = 1 clause; any
        // other selection, or none, lists the calendar. Any path other than calendars or events
        // gives null.
        val rows = when (uri.pathSegments.firstOrNull()) {
            "calendars" -> calendars.filter { selection?.contains("${CalendarContract.Calendars.VISIBLE} = 1") != true || it[CalendarContract.Calendars.VISIBLE] == 1 }
            "events" -> events
            else -> return null
        }
        // Without a projection, the columns are every key of every row, in first-seen order; no
        // events and no projection give a cursor with no columns and no rows.
        val columns = projection ?: rows.flatMap { it.keys }.distinct().toTypedArray()
        // A column missing from a row is filled with null.
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (uri.pathSegments.firstOrNull() != "events" || values == null) return null
        // Ids count up from 1 in insertion order, and since nothing is ever removed, no id
        // repeats.
        val id = events.size + 1L
        // The _ID pair is added last, so it replaces any _ID the caller passed in the values.
        events += values.keySet().associateWith { values.get(it) } + (CalendarContract.Events._ID to id)
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update leave the stored rows untouched and report zero rows changed.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
