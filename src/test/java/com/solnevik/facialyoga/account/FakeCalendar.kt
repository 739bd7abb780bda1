/*
 * Answers the app's calendar provider calls in the reminder tests. A query on the calendars path
 * returns one calendar, and any other query returns the start time of each kept event. Inserts on
 * the events path are kept, and every other insert only adds to the reminder count. Tests read
 * this state through the companion object, and onCreate empties it when Robolectric sets the
 * provider up.
 */
package com.solnevik.facialyoga.account

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/** The device calendar for the reminder tests: one calendar; keeps the events and reminders inserted. */
class FakeCalendar : ContentProvider() {
    /**
     * Shared by every instance and every test, so it lasts after the provider that wrote it;
     * onCreate is what empties it.
     */
    companion object {
        val events = mutableListOf<ContentValues>()
        var reminders = 0
    }

    override fun onCreate(): Boolean {
        events.clear(); reminders = 0
        return true
    }

    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        if (uri.path == "/calendars") MatrixCursor(arrayOf("name", "_id")).apply { addRow(arrayOf("local", 1)) }
        else MatrixCursor(arrayOf("dtstart")).apply { events.forEach { addRow(arrayOf(it.getAsLong("dtstart"))) } }

    /**
     * The returned id is the event count after the call, so two event inserts give ids 1 and 2,
     * and a reminder insert that follows gets id 2 again.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        if (uri.path == "/events") events.add(values!!) else reminders++
        return ContentUris.withAppendedId(uri, events.size.toLong())
    }

    /**
     * Ignores the selection and clears every event, returning how many there were.
     */
    override fun delete(uri: Uri, s: String?, a: Array<out String>?): Int = events.size.also { events.clear() }
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
