/*
 * Shows the lottery winners screen by inflating its view-binding layout and returning the root; it
 * loads no data and registers no listeners.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evmenix.shahrnikusers.databinding.FragmentLotteryWinnersBinding

class LotteryWinnersFragment : Fragment() {

    private lateinit var _binding: FragmentLotteryWinnersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding=FragmentLotteryWinnersBinding.inflate(inflater, container, false)

        return _binding.root
    }

}
