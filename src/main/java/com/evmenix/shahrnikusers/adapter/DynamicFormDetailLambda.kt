package com.evmenix.shahrnikusers.adapter

/**
 * No-op (Double, Double) callback.
 */
internal object DynamicFormDetailLambda : (Double, Double) -> Unit {
    /**
     * As a singleton object, one shared instance serves every caller and ignores both values.
     */
    override fun invoke(p1: Double, p2: Double) {}
}
