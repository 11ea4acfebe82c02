/*
 * Shows a three-page onboarding flow that is bound to OnboardingViewModel through data binding,
 * and leaves that flow when the view model's skip event fires. onCreateView inflates the layout
 * and hands it the view model. onViewCreated then loads the pages and observes skipCallback. When
 * that event fires, the code writes a false flag under SHOW_ONBOARDING_PREFERENCE in the private
 * preferences file named after MainActivity, then navigates to the main screen.
 */
package com.pelvolio.money.app.payday.loans.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelvolio.money.app.payday.loans.OnboardingFragmentBinding
import com.pelvolio.money.app.payday.loans.R
import com.pelvolio.money.app.payday.loans.ui.MainActivity

class OnboardingFragment : Fragment() {

    private val viewModel by viewModels<OnboardingViewModel>()
    private lateinit var binding: OnboardingFragmentBinding

    companion object {
        /**
         * Preference key that this fragment sets to false once the user finishes or skips
         * onboarding.
         */
        const val SHOW_ONBOARDING_PREFERENCE = "showOnboarding"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_onboarding,
                container,
                false
            )

        binding.viewModel = viewModel
        // The view lifecycle is used so that bound LiveData stops updating once the view is
        // destroyed, even though the fragment may outlive it.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.apply {
            // initPages keeps an already-set current page, so a view re-created after rotation
            // stays on its page instead of restarting.
            initPages(
                listOf(
                    OnboardingPage(
                        R.drawable.ic_onboarding_1,
                        R.string.fragment_onboarding_screen1_header,
                        R.string.fragment_onboarding_screen1_text
                    ),
                    OnboardingPage(
                        R.drawable.ic_onboarding_2,
                        R.string.fragment_onboarding_screen2_header,
                        R.string.fragment_onboarding_screen2_text
                    ),
                    OnboardingPage(
                        R.drawable.ic_onboarding_3,
                        R.string.fragment_onboarding_screen3_header,
                        R.string.fragment_onboarding_screen3_text
                    )
                )
            )
        }
        viewModel.skipCallback.observe(viewLifecycleOwner) {
            setShowOnboardingPreference()
            findNavController().navigate(R.id.action_onboardingFragment_to_mainFragment)
        }
    }

    private fun setShowOnboardingPreference() {
        with(
            requireContext().getSharedPreferences(
                MainActivity::class.java.simpleName,
                Context.MODE_PRIVATE
            ).edit()
        ) {
            putBoolean(SHOW_ONBOARDING_PREFERENCE, false)
            // apply() commits in the background and reports no failure.
            apply()
        }
    }

}
