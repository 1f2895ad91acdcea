/*
 * Keeps four independent LiveData fields, one per request kind. All requests share the generic
 * callback, which passes only a non-null body to the given setter. Categories and the news of one
 * group need no user data. The archived list, the archived visit and the current visit go through
 * the server with the signed-in user.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.NewsModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * News categories, the news of one category (JSON text), the archived news and the visits of an
 * article. A request that fails or answers nothing goes to RequestFailedHelper.
 */
class NewsViewModel : ViewModel() {

    private val liveDataCategory = MutableLiveData<String>()
    private val liveDataNews = MutableLiveData<String>()
    private val liveDataOldNews = MutableLiveData<MutableList<NewsModel>>()
    private val liveDataOldVisit = MutableLiveData<NewsModel>()

    /**
     * Generic over the body type, so String, list and model replies share the null check. ok runs
     * on the main thread under Retrofit on Android.
     */
    private fun <T> callback(context: Context, ok: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (body != null) ok(body) else RequestFailedHelper.whatHappened(context)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            RequestFailedHelper.whatHappened(context)
        }
    }

    fun loadCategory(context: Context) {
        ApiInstance.api.getNewsCategory().enqueue(callback(context) { liveDataCategory.value = it })
    }

    fun loadNews(context: Context, group: Int) {
        ApiInstance.api.getNews(group).enqueue(callback(context) { liveDataNews.value = it })
    }

    fun loadOldNews(context: Context) {
        // Needs a signed-in session, since it is unwrapped with !!.
        ApiInstance.api.getOldNews(Constant.user, Constant.user.strSession!!)
            .enqueue(callback(context) { liveDataOldNews.value = it.toMutableList() })
    }

    /** Records a visit of a current article; the answer is not shown. */
    fun loadVisit(context: Context, model: NewsModel) {
        // The callback still reports a null body or a failed call through RequestFailedHelper.
        ApiInstance.api.submitVisitNews(model).enqueue(callback(context) { })
    }

    fun loadOldVisit(context: Context, model: NewsModel) {
        // Requires user id and session; !! throws if either is null.
        ApiInstance.api.submitOldVisitNews(model, Constant.user.iUserManager_User!!, Constant.user.strSession!!)
            .enqueue(callback(context) { liveDataOldVisit.value = it })
    }

    fun observeLiveDataCategory(): LiveData<String> = liveDataCategory
    fun observeLiveDataNews(): LiveData<String> = liveDataNews
    fun observeLiveDataOldNews(): LiveData<MutableList<NewsModel>> = liveDataOldNews
    fun observeLiveDataOldVisit(): LiveData<NewsModel> = liveDataOldVisit
}
