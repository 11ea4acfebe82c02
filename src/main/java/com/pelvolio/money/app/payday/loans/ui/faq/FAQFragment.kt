/*
 * Shows a list of ten expandable FAQ entries through data binding and a binding-collection
 * adapter, and toggles rows in place when they are clicked. onCreateView wires the layout and the
 * per-row binding, then onViewCreated hands the items to FAQViewModel and listens for its back
 * event.
 */
package com.pelvolio.money.app.payday.loans.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelvolio.money.app.payday.loans.BR
import com.pelvolio.money.app.payday.loans.FAQFragmentBinding
import com.pelvolio.money.app.payday.loans.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FAQFragment : Fragment() {

    lateinit var binding: FAQFragmentBinding
    private val viewModel: FAQViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding variables are set before the root is returned, and lifecycleOwner is the
        // view's, so LiveData in the layout is observed only while the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
        with(binding) {
            viewModel = this@FAQFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // faqItem and listener are the data binding variables of item_faq
            itemBinding = ItemBinding.of<FAQItem> { binding, _, item ->
                binding.set(BR.faqItem, R.layout.item_faq)
                    .bindExtra(BR.faqItem, item)
                    .bindExtra(BR.listener, object : ItemClickListener {
                        override fun onClick(item: FAQItem) {
                            // expanded is a plain var, so the row redraws only because of
                            // notifyItemChanged. indexOf finds the clicked entry because it is the
                            // same object held in the list, and entries differ by header id.
                            item.expanded = !item.expanded
                            this@FAQFragment.binding.recycler.adapter?.notifyItemChanged(this@FAQFragment.viewModel.items.indexOf(item))
                        }
                    })
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // Fresh items are passed each time the view is created, so every entry starts collapsed
        // after the view is recreated.
        viewModel.setFAQList(
            listOf(
                FAQItem(R.string.fragment_faq_header1, R.string.fragment_faq_text1),
                FAQItem(R.string.fragment_faq_header2, R.string.fragment_faq_text2),
                FAQItem(R.string.fragment_faq_header3, R.string.fragment_faq_text3),
                FAQItem(R.string.fragment_faq_header4, R.string.fragment_faq_text4),
                FAQItem(R.string.fragment_faq_header5, R.string.fragment_faq_text5),
                FAQItem(R.string.fragment_faq_header6, R.string.fragment_faq_text6),
                FAQItem(R.string.fragment_faq_header7, R.string.fragment_faq_text7),
                FAQItem(R.string.fragment_faq_header8, R.string.fragment_faq_text8),
                FAQItem(R.string.fragment_faq_header9, R.string.fragment_faq_text9),
                FAQItem(R.string.fragment_faq_header10, R.string.fragment_faq_text10)
            )
        )
        // The event is observed with the view's lifecycle, so the pop happens only while the view
        // exists and observers don't pile up across view recreations.
        viewModel.backCallback.observe(viewLifecycleOwner) { findNavController().popBackStack() }
    }
}
