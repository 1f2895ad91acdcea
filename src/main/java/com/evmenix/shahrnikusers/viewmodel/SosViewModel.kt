/*
 * A view model with no state, fields or methods of its own.
 */
package com.evmenix.shahrnikusers.viewmodel

import androidx.lifecycle.ViewModel

class SosViewModel : ViewModel()
