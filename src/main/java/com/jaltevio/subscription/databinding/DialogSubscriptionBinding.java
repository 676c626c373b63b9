/*
 * Holds references to the views of the subscription dialog layout, each looked up by id once, when
 * bind runs. Each included part of the layout gets its own nested binding class, and that class
 * looks up its views only below its own root. The fields are final and never refreshed, so they
 * stay tied to the view given to bind.
 */
package com.jaltevio.subscription.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.jaltevio.subscription.R;

/** The views of layout dialog_subscription, as view binding makes them, its included parts nested. */
public final class DialogSubscriptionBinding implements ViewBinding {
    private final View root;
    public final Header layoutHeader;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final View contentLayout;
    public final ViewPager2 vpFeatures;
    public final TabLayout tabIndicator;
    public final Offers layoutOffers;
    public final View loadingLayout;
    public final Error layoutError;
    public final Welcome layoutWelcome;

    private DialogSubscriptionBinding(View root) {
        this.root = root;
        // The header part is found by its include id, and its background, back and close views are
        // then searched only inside it.
        layoutHeader = new Header(root.findViewById(R.id.layoutHeader));
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        contentLayout = root.findViewById(R.id.contentLayout);
        vpFeatures = root.findViewById(R.id.vpFeatures);
        tabIndicator = root.findViewById(R.id.tabIndicator);
        // If the layoutOffers id were absent, the nested constructor would call findViewById on
        // null and throw a NullPointerException here.
        layoutOffers = new Offers(root.findViewById(R.id.layoutOffers));
        loadingLayout = root.findViewById(R.id.loadingLayout);
        // The error and welcome parts are looked up by the errorLayout and welcomeLayout ids,
        // while their fields are named layoutError and layoutWelcome.
        layoutError = new Error(root.findViewById(R.id.errorLayout));
        layoutWelcome = new Welcome(root.findViewById(R.id.welcomeLayout));
    }

    @Override
    public View getRoot() {
        // This is the view passed to bind, not a view inflated here.
        return root;
    }

    /**
     * bind inflates nothing and checks nothing. A missing leaf id leaves its field null.
     */
    public static DialogSubscriptionBinding bind(View view) {
        return new DialogSubscriptionBinding(view);
    }

    public static final class Header implements ViewBinding {
        private final View root;
        public final View headerBackground;
        public final ImageView ivBack;
        public final ImageView ivClose;

        /**
         * Package-private, so only the outer binding constructs it.
         */
        Header(View root) {
            this.root = root;
            headerBackground = root.findViewById(R.id.headerBackground);
            ivBack = root.findViewById(R.id.ivBack);
            ivClose = root.findViewById(R.id.ivClose);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * The offer buttons and their descriptions are separate fields, so price texts and buttons are
     * set independently.
     */
    public static final class Offers implements ViewBinding {
        private final View root;
        public final Button btnOneMonthFree;
        public final Button btnAnnual;
        public final TextView tvAnnualDescription;
        public final Button btnMonthly;
        public final TextView tvMonthlyDescription;
        public final View llAlreadySubscribed;
        public final Button btnSignIn;
        public final TextView tvSubscriptionTerms;

        Offers(View root) {
            this.root = root;
            btnOneMonthFree = root.findViewById(R.id.btnOneMonthFree);
            btnAnnual = root.findViewById(R.id.btnAnnual);
            tvAnnualDescription = root.findViewById(R.id.tvAnnualDescription);
            btnMonthly = root.findViewById(R.id.btnMonthly);
            tvMonthlyDescription = root.findViewById(R.id.tvMonthlyDescription);
            llAlreadySubscribed = root.findViewById(R.id.llAlreadySubscribed);
            btnSignIn = root.findViewById(R.id.btnSignIn);
            tvSubscriptionTerms = root.findViewById(R.id.tvSubscriptionTerms);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static final class Error implements ViewBinding {
        private final View root;
        public final View errorLayout;
        public final TextView tvErrorMessage;
        public final Button btnErrorClose;

        Error(View root) {
            this.root = root;
            // errorLayout is the same view as this binding's root, so hiding either one hides the
            // whole error part.
            errorLayout = root;
            tvErrorMessage = root.findViewById(R.id.tvErrorMessage);
            btnErrorClose = root.findViewById(R.id.btnErrorClose);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static final class Welcome implements ViewBinding {
        private final View root;
        public final View welcomeLayout;
        public final Button btnWelcomeClose;

        Welcome(View root) {
            this.root = root;
            // welcomeLayout is the same view as the root, so changing its visibility shows or
            // hides the whole welcome part.
            welcomeLayout = root;
            btnWelcomeClose = root.findViewById(R.id.btnWelcomeClose);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
