/*
 * A full-size, centered placeholder that inflates a loading layout into itself and gives its
 * progress bar an indeterminate circular spinner tinted with the primary color, which callers
 * toggle with show and hide.
 */
package com.solrodor.news.ui.video.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solrodor.belfastlive.R;

import me.zhanghai.android.materialprogressbar.IndeterminateCircularProgressDrawable;

import androidx.core.content.res.ResourcesCompat;

public class VideoLoadingView extends LinearLayout {

    private ProgressBar progressBar;

    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        this.setGravity(Gravity.CENTER);

        LayoutInflater.from(this.getContext())
                .inflate(R.layout.video_loading_placeholder, this, true);

        // This lookup only works after the inflate call, because the progress bar exists only once
        // the layout is attached as this view's child.
        progressBar = findViewById(R.id.video_loading_progressbar);

        initProgressDrawable();
    }

    private void initProgressDrawable() {
        IndeterminateCircularProgressDrawable drawable = new IndeterminateCircularProgressDrawable(getContext());
        // Drops the drawable's built-in padding so the spinner fills the progress bar's bounds.
        drawable.setUseIntrinsicPadding(false);
        // SRC_IN keeps the spinner's shape but paints it in the primary color resolved against the
        // current theme.
        drawable.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, getContext().getTheme()), PorterDuff.Mode.SRC_IN);
        progressBar.setIndeterminateDrawable(drawable);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the placeholder also stops taking layout space.
        this.setVisibility(VideoLoadingView.GONE);
    }

    public void show() {
        this.setVisibility(VideoLoadingView.VISIBLE);
    }

}
