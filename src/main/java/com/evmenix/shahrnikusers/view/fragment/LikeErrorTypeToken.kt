/*
 * Gson TypeToken that captures ErrorModel for deserialization by type.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.ErrorModel

class LikeErrorTypeToken : TypeToken<ErrorModel>()
