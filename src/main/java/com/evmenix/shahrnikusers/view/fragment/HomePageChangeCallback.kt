/*
 * A ViewPager2 page-change callback that overrides none of the base methods.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.viewpager2.widget.ViewPager2

internal class HomePageChangeCallback : ViewPager2.OnPageChangeCallback()
