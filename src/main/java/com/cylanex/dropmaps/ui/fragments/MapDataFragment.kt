package com.cylanex.dropmaps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylanex.dropmaps.databinding.FragmentMapDataBinding
import com.cylanex.dropmaps.ui.activities.main.MainViewModel
import com.cylanex.dropmaps.ui.adapters.AnyAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Page of the current map: title, description, previews and suggestions, with install and
 * download buttons. The back button is bound in the layout.
 */
class MapDataFragment : Fragment() {

    private val viewModel: MainViewModel by sharedViewModel()
    private var binding: FragmentMapDataBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so the fragment holds no views while on the back stack.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapDataBinding.inflate(inflater, container, false)
        // Shared with the activity, so clicks here reach the same MainViewModel the list uses.
        binding?.viewModel = viewModel
        // Observes with the view's lifecycle: label is a single event, and a binding left observing
        // after its view is gone would take it from the next page.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are wired here; binding is not null from onCreateView until onDestroyView.
        super.onViewCreated(view, savedInstanceState)
        // The layout manager comes from the layout.
        binding?.recyclerView?.adapter = AnyAdapter(true, onClickItem = { mapData ->
            viewModel.onClickSuggestionMapData(mapData)
        })

        // Each press goes straight to the view model; nothing about the map is captured here.
        binding?.btnInstall?.setOnClickListener {
            viewModel.onClickInstallCurrentMapData()
        }
        binding?.btnDownload?.setOnClickListener {
            viewModel.onClickDownloadCurrentMapData()
        }
    }
}
