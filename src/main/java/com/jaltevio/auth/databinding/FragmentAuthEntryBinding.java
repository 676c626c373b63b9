/*
 * Gives the sign-in entry screen's views as fields, each found once by id under the view passed to
 * bind, so the screen's code reads them directly instead of searching the tree itself. One
 * instance covers the scroll container, the login group, the pager with its tab row, the e-mail
 * input, the social sign-in buttons with their divider, and the marketing consent group with its
 * check box and terms text.
 */
package com.jaltevio.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltevio.auth.R;

/** The views of layout fragment_auth_entry, as view binding makes them from the layout. */
public final class FragmentAuthEntryBinding implements ViewBinding {
    /**
     * The view passed to bind, which getRoot returns unchanged.
     */
    private final View root;
    public final NestedScrollView nsvLoginDialog;
    public final LinearLayout llLoginGroup;
    public final ViewPager2 vpValues;
    public final TabLayout tabLayout;
    public final TextInputLayout tilEmail;
    public final Button btnGoogleLogin;
    public final Button btnAppleLogin;
    public final View vSocialDivider;
    public final LinearLayout clMarketingConsentGroup;
    public final CheckBox cbMarketingOptIn;
    public final TextView tvSubscriptionTerms;

    /**
     * Each findViewById searches root and all views below it, so a field can sit at any depth of
     * the layout.
     */
    private FragmentAuthEntryBinding(View root) {
        this.root = root;
        nsvLoginDialog = root.findViewById(R.id.nsvLoginDialog);
        llLoginGroup = root.findViewById(R.id.llLoginGroup);
        vpValues = root.findViewById(R.id.vpValues);
        tabLayout = root.findViewById(R.id.tabLayout);
        tilEmail = root.findViewById(R.id.tilEmail);
        btnGoogleLogin = root.findViewById(R.id.btnGoogleLogin);
        btnAppleLogin = root.findViewById(R.id.btnAppleLogin);
        vSocialDivider = root.findViewById(R.id.vSocialDivider);
        clMarketingConsentGroup = root.findViewById(R.id.clMarketingConsentGroup);
        cbMarketingOptIn = root.findViewById(R.id.cbMarketingOptIn);
        tvSubscriptionTerms = root.findViewById(R.id.tvSubscriptionTerms);
    }

    /**
     * Returns the same view bind was given, which callers treat as the layout's top view.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Only wraps the view: it must already be inflated from the layout whose ids the constructor
     * reads.
     */
    public static FragmentAuthEntryBinding bind(View view) {
        return new FragmentAuthEntryBinding(view);
    }
}
