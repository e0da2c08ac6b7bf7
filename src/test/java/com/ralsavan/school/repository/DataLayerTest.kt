package com.ralsavan.school.repository

import com.ralsavan.school.TestServer
import com.ralsavan.school.api.remote.impl.CommentRemoteImpl
import com.ralsavan.school.api.remote.impl.CommonRemoteImpl
import com.ralsavan.school.api.remote.impl.CurriculumRemoteImpl
import com.ralsavan.school.api.remote.impl.LoginRegisterRemoteImpl
import com.ralsavan.school.api.remote.impl.OfflineRemoteImpl
import com.ralsavan.school.di.factory.AppModule
import com.ralsavan.school.entity.base.Resource
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.region.country.CommentRepositoryImpl
import com.ralsavan.school.region.country.CurriculumListRepositoryImpl
import com.ralsavan.school.region.country.LoginUseCase
import com.ralsavan.school.region.country.OfflineActivityUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories built as AppComponentImpl builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule val server = TestServer()

    private val module = AppModule()
    private val retrofit by lazy { module.provideRetrofit(module.provideOkHttpClient()) }

    private fun <T> last(load: suspend () -> Flow<Resource<T>>): Resource<T> = runBlocking { load().toList().last() }

    @Test
    fun loginTakesTheRightPasswordAndRefusesAWrongOne() {
        val repository = LoginUseCase(LoginRegisterRemoteImpl(retrofit), CommonRemoteImpl(retrofit))
        val byPhone = last { repository.loginWithPassword("5550101", "+1", null, "alice123") }
        assertEquals(Status.SUCCESS, byPhone.status)
        assertEquals("Alice", byPhone.data!!.user.nickName)
        val wrong = last { repository.loginWithPassword(null, null, "alice", "alice124") }
        assertEquals(Status.ERROR, wrong.status)
        assertNotEquals(null, wrong.message)
    }

    @Test
    fun curriculumListComesInPagesOfTwelveAndAShortPageEndsIt() {
        val repository = CurriculumListRepositoryImpl(CurriculumRemoteImpl(retrofit))
        val first = last { repository.loadCurriculumList(1, 1) }.data!!.list
        val second = last { repository.loadCurriculumList(1, 2) }.data!!.list
        assertEquals(12, first.size)
        assertEquals(2, second.size)
        assertEquals(listOf(1), (first + second).map { it.itemType }.distinct())
    }

    @Test
    fun aPostedCommentIsListedFirst() {
        val repository = CommentRepositoryImpl(CommentRemoteImpl(retrofit), CommonRemoteImpl(retrofit))
        val posted = last { repository.replyToComment(101, 1, "Nice &#128512;") }
        assertEquals(Status.SUCCESS, posted.status)
        val comments = last { repository.loadComments(101, 1L, 1) }.data!!.comments
        assertEquals("Nice &#128512;", comments[0].comment)
    }

    @Test
    fun offlineActivitiesComeFromRoomWithinFiveMinutes() {
        val repository = OfflineActivityUseCase(OfflineRemoteImpl(retrofit), module.provideAppDatabase().offlineActivityDao)
        val fetched = last { repository.loadOfflineActivity(1L, false) }
        assertEquals(Status.SUCCESS, fetched.status)
        server.server.stop()
        val cached = last { repository.loadOfflineActivity(1L, false) }
        assertEquals(Status.SUCCESS, cached.status)
        assertEquals(fetched.data!!.activitys.map { it.id }.sorted(), cached.data!!.activitys.map { it.id }.sorted())
    }
}
