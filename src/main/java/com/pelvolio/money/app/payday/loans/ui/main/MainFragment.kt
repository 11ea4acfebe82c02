package com.pelvolio.money.app.payday.loans.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelvolio.money.app.payday.loans.R
import com.pelvolio.money.app.payday.loans.ui.MainActivity
import com.pelvolio.money.app.payday.loans.ui.onboarding.OnboardingFragment

/**
 * The main screen, start of the navigation graph: sends a first-run user to the onboarding and
 * leads to the FAQ.
 */
class MainFragment : Fragment() {

    /**
     * fragment_main is inflated without data binding; its views are found by id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OnboardingFragment stores false here once the onboarding is finished or skipped.
        val preferences = requireContext().getSharedPreferences(
            MainActivity::class.java.simpleName,
            Context.MODE_PRIVATE
        )
        // The file is named after MainActivity's simple name; renaming that class reads a new,
        // empty file, and the default true shows the onboarding again.
        if (preferences.getBoolean(OnboardingFragment.SHOW_ONBOARDING_PREFERENCE, true)) {
            // Runs on every view creation, so this screen opens the onboarding each time until the
            // flag is stored.
            findNavController().navigate(R.id.action_mainFragment_to_onboardingFragment)
        }
        view.findViewById<View>(R.id.faq).setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_FAQFragment)
        }
    }
}
