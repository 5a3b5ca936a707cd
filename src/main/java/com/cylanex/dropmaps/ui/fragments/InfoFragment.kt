package com.cylanex.dropmaps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylanex.dropmaps.databinding.FragmentInfoBinding
import com.cylanex.dropmaps.ui.activities.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the chosen info text under its label; the layout binds both and the back button.
 */
class InfoFragment : Fragment() {

    private val viewModel: MainViewModel by sharedViewModel()
    private var binding: FragmentInfoBinding? = null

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
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        // Shared with the activity, so this is the same MainViewModel the other screens use.
        binding?.viewModel = viewModel
        // The view's lifecycle, as in MapDataFragment, so no stale binding takes the label event.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Not null here, as it was set just above.
        return binding!!.root
    }
}
