/*
 * Runs a star-rating dialog whose layout is data-bound to RateViewModel, reacting to changes of
 * the view model's step and rate. It logs Firebase Analytics events as the step advances. On
 * reaching step 5 it either starts the Play in-app review (rating above 3) or dismisses. In every
 * ending path the optional callback runs once, including a cancel before step 5.
 */
package com.pelvolio.money.app.payday.loans.ui.main.rate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.pelvolio.money.app.payday.loans.R
import com.pelvolio.money.app.payday.loans.databinding.BottomSheetRateBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class RateBottomSheet() : BottomSheetDialogFragment() {

    private var _binding: BottomSheetRateBinding? = null

    /**
     * Throws if read outside the span from onCreateView to onDestroy, where _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    val viewModel: RateViewModel by viewModels()

    private var callback: (() -> Unit)? = null

    /**
     * The callback lives only in a field, so a fragment recreated through the no-argument
     * constructor has none and the safe calls skip it.
     */
    constructor(callback: () -> Unit) : this() {
        this.callback = callback
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        setStyle(STYLE_NORMAL, R.style.TransparentAppBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBindings()
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Step 5 or more means the observer already ran the callback before calling dismiss(), so
        // it is not run twice here; a lower step counts as a cancel.
        if ((viewModel.step.value ?: 0) < 5) {
            firebaseAnalytics.logEvent("click_CANCEL", ParametersBuilder().bundle)
            callback?.let { it.invoke() }
        }
    }

    private fun initBindings() {
        binding.viewModel = viewModel
        // Lets the bound LiveData values refresh the layout while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun initViewModel() {
        viewModel.step.observe(viewLifecycleOwner, {
            if (it == 1) {
                firebaseAnalytics.logEvent("rate_dialog_started", ParametersBuilder().bundle)
            }
            // Steps 3 and 4 both log the chosen stars in the event name, e.g. rate 4 gives
            // "stars_set_4".
            if (it == 4 || it == 3) {
                firebaseAnalytics.logEvent(
                    "stars_set_" + viewModel.rate.value,
                    ParametersBuilder().bundle
                )
            }
            if (it > 4) {
                // Non-null assertion relies on rate starting at 0 in the view model.
                if (viewModel.rate.value!! > 3) {
                    firebaseAnalytics.logEvent(
                        "goto_gp_YES",
                        ParametersBuilder().bundle
                    )
                    startInAppReviewFlow()
                } else {
                    dismiss()
                    callback?.let { callback -> callback.invoke() }
                }
            }
        })
    }

    private fun startInAppReviewFlow() {
        if (isAdded) {
            val reviewManager = ReviewManagerFactory.create(requireContext())
            val request = reviewManager.requestReviewFlow()
            // Whether the review request or flow succeeds or fails, the sheet ends by dismissing
            // and invoking the callback; the isAdded checks guard listeners that finish after the
            // fragment is detached.
            request.addOnCompleteListener { reviewInfoTask ->
                if (reviewInfoTask.isSuccessful && isAdded) {
                    val reviewInfo = reviewInfoTask.result
                    val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        if (isAdded) {
                            dismiss()
                            callback?.let { callback -> callback.invoke() }
                        }
                    }
                } else {
                    if (isAdded) {
                        dismiss()
                        callback?.let { callback -> callback.invoke() }
                    }
                }
            }
        }
    }
}
