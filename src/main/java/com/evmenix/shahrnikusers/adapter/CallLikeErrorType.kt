/*
 * Gson type token capturing ErrorModel so JSON can be parsed into it.
 */
package com.evmenix.shahrnikusers.adapter

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.ErrorModel

private class CallLikeErrorType : TypeToken<ErrorModel>()
