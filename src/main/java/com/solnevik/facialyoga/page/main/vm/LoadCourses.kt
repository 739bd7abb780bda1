package com.solnevik.facialyoga.page.main.vm

import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载课程
 * @param pageIndex Int
 * @return Unit
 */
internal suspend fun MainViewModel.getAllCourse(pageIndex: Int, pageSize: Int) {
    val response = withContext(Dispatchers.IO) {
        requestAllCourse(pageIndex, pageSize)
    }
    // Only the first page reports success on liveData; later pages update planLiveData alone.
    if (pageIndex == 0) {
        liveData.postValue(LoadStatus(LoadState.SUCCESS, null))
    }
    response.data?.lessonPackage?.apply {
        // A full page means more may follow. With pageSize 10 and 10 packages returned, pageIndex
        // advances, while 7 returned stops paging.
        recommendLoading = size == pageSize
        if (recommendLoading) {
            this@getAllCourse.pageIndex++
        }
    }
    // A missing list counts as empty, so packages without articles (or the reverse) still show.
    val articles = response.data?.article.orEmpty()
    val lessonPackArr = response.data?.lessonPackage.orEmpty()
    // one article after every third lesson package, leftovers appended
    val planData = if (response.data?.article != null || response.data?.lessonPackage != null) {
        val mallList: MutableList<Any> = mutableListOf()
        var lesPackIndex = 0
        var artIndex = 0
        // Example: 7 packages and 3 articles give P P P A P P P A P, then the last A. If either
        // list is empty, the other is appended whole.
        while (lesPackIndex < lessonPackArr.size && artIndex < articles.size) {
            mallList.add(lessonPackArr[lesPackIndex])
            lesPackIndex++
            if (lesPackIndex % 3 == 0 && artIndex < articles.size) {
                mallList.add(articles[artIndex])
                artIndex++
            }
        }
        while (artIndex < articles.size) {
            mallList.add(articles[artIndex])
            artIndex++
        }
        while (lesPackIndex < lessonPackArr.size) {
            mallList.add(lessonPackArr[lesPackIndex])
            lesPackIndex++
        }
        mallList
    } else {
        // If both lists are missing, planLiveData receives null.
        null
    }
    planLiveData.postValue(planData)
    courseLoading = false
}
