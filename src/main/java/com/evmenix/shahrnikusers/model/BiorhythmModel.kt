/*
 * Holds three nullable Float values and four nullable String values in one mutable data class.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every field defaults to null, so readers must null-check each value before use.
 */
data class BiorhythmModel(var PhysicalIndex: Float? = null,
                          var EmotionalIndex: Float? = null,
                          var IntellectualIndex: Float? = null,
                          var Analysis: String? = null,
                          var Critical: String? = null,
                          var Suggestion: String? = null,
                          var Introduction: String? = null)
