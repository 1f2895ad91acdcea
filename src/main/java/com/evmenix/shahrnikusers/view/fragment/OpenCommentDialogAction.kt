/*
 * Parses a stored comments response body as JSON into comment models with Gson. It then opens the
 * fragment's comment dialog for the given project with that list.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.CivilProjectCommentModel
import com.evmenix.shahrnikusers.model.CivilProjectModel
import retrofit2.Response

class OpenCommentDialogAction(
    private val response: Response<String>,
    private val fragment: CivilProjectsFragment,
    private val model: CivilProjectModel
) : () -> Unit {
    override fun invoke() {
        val gson = Gson()
        val type = object : TypeToken<List<CivilProjectCommentModel?>?>() {}.type
        // The body must be non-null at this point, since !! throws otherwise.
        val list: List<CivilProjectCommentModel> = gson.fromJson(response.body()!!, type)
        fragment.openCommentDialog(model, list)
    }
}
