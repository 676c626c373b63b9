package model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.features.ArticleFeature

/** A page of the sign-in screen's carousel: what registering gives for one feature. */
data class ValueItem(
    val title: String,
    val subtitle: String,
    @DrawableRes val icon: Int,
    @ColorRes val accentLayerResId: Int,
    @ColorRes val foregroundLayerResId: Int,
    val feature: ArticleFeature,
    val enabled: Boolean,
)
