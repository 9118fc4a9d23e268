/*
 * Inflates an empty match-info layout through view binding and releases the binding when the view
 * is destroyed; no data is loaded or shown.
 */
package com.daltenia.cricketlive.ui.fragments.home.livematchdetails.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.daltenia.cricketlive.databinding.FragmentInfoLiveBinding

class InfoLiveFragment : Fragment() {

    private var _binding: FragmentInfoLiveBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, when _binding is
     * null.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfoLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
