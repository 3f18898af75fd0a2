package com.zalnero.base.greendao

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.greendao.db.GeoMediaTableBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoDaoSessionTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
    }

    @After
    fun tearDown() = GeoDaoManager.closeDataBase()

    @Test
    fun mediaInsertedThroughSessionIsReadBackByItsProperties() {
        GeoDaoManager.init("geoArtery.db", "", false)
        val dao = GeoDaoManager.getDaoSession().geoMediaTableBeanDao
        dao.insert(GeoMediaTableBean().apply {
            userId = "u1"; geoId = "g1"; fileName = "a.jpg"; mediaTypeId = 3; path = "/p/a.jpg"; lon = "120.1"
            url = "/files/a.jpg"; ywlx = "sp"; zpfjid = "z1"
        })
        dao.insert(GeoMediaTableBean().apply { userId = "u2"; geoId = "g1"; fileName = "b.jpg" })

        val found = dao.queryBuilder()
            .where(GeoMediaTableBeanDao.Properties.UserId.eq("u1"), GeoMediaTableBeanDao.Properties.GeoId.eq("g1"))
            .list()
        assertEquals(1, found.size)
        assertEquals("a.jpg", found[0].fileName)
        assertEquals(3, found[0].mediaTypeId)
        assertEquals("/p/a.jpg", found[0].path)
        assertEquals("120.1", found[0].lon)
        assertEquals("/files/a.jpg", found[0].url)
        assertEquals("sp", found[0].ywlx)
        assertEquals("z1", found[0].zpfjid)
        assertEquals(1L, dao.queryBuilder().where(GeoMediaTableBeanDao.Properties.MediaTypeId.eq(3)).count())
    }

    @Test
    fun passwordProtectedDatabaseOpensOnlyWithItsPassword() {
        GeoDaoManager.init("geoArtery-locked.db", "secret", false)
        GeoDaoManager.getDaoSession().geoMediaTableBeanDao.insert(GeoMediaTableBean().apply { userId = "u1" })
        GeoDaoManager.closeDataBase()

        GeoDaoManager.init("geoArtery-locked.db", "secret", false)
        assertEquals(1L, GeoDaoManager.getDaoSession().geoMediaTableBeanDao.count())
        GeoDaoManager.closeDataBase()

        GeoDaoManager.init("geoArtery-locked.db", "other", false)
        try {
            GeoDaoManager.getDaoSession().geoMediaTableBeanDao.count()
            fail("opened a password-protected database with another password")
        } catch (e: Exception) {
            // the cipher refuses the wrong password
        }
    }
}
