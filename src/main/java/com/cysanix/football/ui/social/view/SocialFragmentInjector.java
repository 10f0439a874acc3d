package com.cysanix.football.ui.social.view;

import com.cysanix.football.ui.social.presenter.SocialPresenter;

/**
 * Static setters that write dependencies straight into SocialFragment fields. Each call replaces
 * whatever the field held before.
 */
public final class SocialFragmentInjector {
    public static void injectRouter(SocialFragment instance,
            SocialPresenter router) {
        instance.presenter = router;
    }

    public static void injectPresenter(SocialFragment instance,
            SocialViewExtension presenter) {
        instance.viewExtension = presenter;
    }
}
