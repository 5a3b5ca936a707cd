/*
 * Shows map entries from the activity-shared view model in a grid that pages as it scrolls. The
 * first page is requested in onCreate, and later pages are requested by a scroll listener when the
 * grid reaches its end. Each new view binds the view model, builds the adapter, and registers the
 * dialog and loading observers. The observers are removed again in onDestroyView, together with
 * the binding.
 */
package com.cylanex.dropmaps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.cylanex.dropmaps.databinding.FragmentMapsBinding
import com.cylanex.dropmaps.ui.activities.main.MainViewModel
import com.cylanex.dropmaps.ui.adapters.AnyAdapter
import com.cylanex.dropmaps.ui.dialogs.InfoDialog
import com.cylanex.dropmaps.utils.scroller.EndlessRecyclerListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MapsFragment : Fragment() {

    private val viewModel: MainViewModel by sharedViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView and onDetach, so calls through it are
     * safe-called and do nothing while no view exists.
     */
    private var binding: FragmentMapsBinding? = null

    override fun onDetach() {
        super.onDetach()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearEvents()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view, so returning from the back
        // stack does not request another page.
        viewModel.loadWithOffset()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapsBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Binding observes the activity-scoped view model only while this view lives, so a view
        // left on the back stack stops being updated.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        registerEvents()
        viewModel.notifyData()
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.adapter = AnyAdapter(false, onClickItem = { mapData ->
            viewModel.onClickMapData(mapData)
        })

        // If the layout does not give the list a GridLayoutManager, no scroll listener is attached
        // and no further pages are requested.
        val layoutManager = binding?.recyclerView?.layoutManager

        // Loads the next page when the grid is scrolled to its end
        (layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
            EndlessRecyclerListener(gridLayoutManager, {
                viewModel.loadWithOffset()
            }).let {
                binding?.recyclerView?.addOnScrollListener(it)
            }
        }
    }

    private fun registerEvents() {
        // These observers use the activity as their owner, so they outlive this view. clearEvents
        // removes them in onDestroyView, which keeps a recreated view from adding a second set
        // that would show duplicate dialogs.
        viewModel.openInfoDialog.observe(requireActivity()) {
            InfoDialog(
                requireActivity(),
                onOptionClick = { infoType ->
                    viewModel.onClickInfoType(infoType)
                }
            ).show()
        }

        viewModel.showLoading.observe(requireActivity()) { loading ->
            (binding?.recyclerView?.adapter as? AnyAdapter)?.isLoading = loading
        }
    }

    private fun clearEvents() {
        viewModel.openInfoDialog.removeObservers(requireActivity())
        viewModel.showLoading.removeObservers(requireActivity())
    }

    companion object {
        const val TAG = "MapsFragment"
    }
}
