package com.zalnero.media.album.model

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.zalnero.media.album.entity.Album
import com.zalnero.media.entity.MultiMedia
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumMediaCollectionTest {

    /** The device's media store: one "files" table, queried as MediaStore is. */
    class FakeMediaStore : ContentProvider() {
        lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL(
                "CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT, _size INTEGER," +
                    " duration INTEGER, media_type INTEGER, bucket_id TEXT, date_modified INTEGER)"
            )
            return true
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            db.query("files", projection, selection, args, null, null, sort)

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            val id = db.insert("files", null, values)
            return Uri.withAppendedPath(uri, id.toString())
        }

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var activity: FragmentActivity

    private fun add(id: Long, mime: String, mediaType: Int, bucket: String, size: Long, modified: Long) {
        activity.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_id", id)
            put("_display_name", "m$id")
            put("mime_type", mime)
            put("_size", size)
            put("duration", if (mediaType == 3) 5000 else 0)
            put("media_type", mediaType)
            put("bucket_id", bucket)
            put("date_modified", modified)
        })
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        add(1, "image/jpeg", 1, "camera", 100, 10)
        add(2, "image/png", 1, "camera", 200, 30)
        add(3, "video/mp4", 3, "camera", 300, 20)
        add(4, "image/jpeg", 1, "screenshots", 400, 40)
        add(5, "image/jpeg", 1, "camera", 0, 50) // empty file
        add(6, "audio/mpeg", 2, "camera", 500, 60) // not an image or video
    }

    private fun load(album: Album): List<MultiMedia> {
        val loaded = mutableListOf<MultiMedia>()
        val collection = AlbumMediaCollection()
        collection.onCreate(activity, object : AlbumMediaCollection.AlbumMediaCallbacks {
            override fun onAlbumMediaLoad(cursor: Cursor) {
                while (cursor.moveToNext()) loaded.add(MultiMedia.valueOf(cursor))
            }

            override fun onAlbumMediaReset() {}
        })
        collection.load(album)
        collection.onDestroy()
        return loaded
    }

    @Test
    fun loadsTheImagesAndVideosOfOneAlbumNewestFirst() {
        val media = load(Album("camera", "Camera"))

        assertEquals(listOf(2L, 3L, 1L), media.map { it.id })
        assertEquals(listOf(false, true, false), media.map { it.isVideo })
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("2").build(), media[0].mediaUri)
        assertEquals(5000L, media[1].duration)
    }

    @Test
    fun theAllAlbumSpansEveryBucket() {
        assertEquals(listOf(4L, 2L, 3L, 1L), load(Album(Album.ALBUM_ID_ALL, "All")).map { it.id })
    }
}
