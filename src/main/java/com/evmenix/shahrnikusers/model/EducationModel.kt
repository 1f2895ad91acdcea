/*
 * Describes one educational content entry: id, content type code, title, content path and file
 * name, each optional.
 */
package com.evmenix.shahrnikusers.model

data class EducationModel(val iEducationalContent: Int? = null,
                          val tiContentType: Int? = null,
                          val strTitle: String? = null,
                          val strContentPath: String? = null,
                          val strFileName: String? = null
)
