/*
 * Data binding adapter that lets layouts pass a drawable resource id to an ImageView's
 * android:src.
 */
package com.pelvolio.money.app.payday.loans.common

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
