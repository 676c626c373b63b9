package com.jaltevio.subscription.ui

import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A subscription screen shown as a bottom sheet over the screen that opened it. */
abstract class BaseSubscriptionFragment(@LayoutRes contentLayoutId: Int) : BottomSheetDialogFragment(contentLayoutId)
