/*
 * Inflates the POI detail layout through view binding and returns its root, keeping the binding in
 * a field and doing no other setup or loading.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evmenix.shahrnikusers.databinding.FragmentPoiDetailBinding

class PoiDetailFragment : Fragment() {
    private lateinit var binding: FragmentPoiDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPoiDetailBinding.inflate(inflater, container, false)
        return binding.root
    }
}
