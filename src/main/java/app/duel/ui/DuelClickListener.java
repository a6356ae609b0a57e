/*
 * Runs the duel list screen's click actions against one DuelFragment, picking the action by the
 * kind fixed when the listener is made. The cases read the fragment's activity, binding, adapter,
 * tip balloon and shared view model when the click happens, so the fragment must be attached and
 * have its view by then.
 */
package app.duel.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import app.duel.DuelListFilterDialog;
import app.duel.ui.list.DuelListSupportKt;
import common.UiUtils;
import lanmetor.tool.mycard.main.settings.SettingsActivity;

/**
 * Clicks on the duel list: 0 the settings button (opens the settings with a container
 * transform), 1 clear all, 2 the title (back to the top), 3 the filter button, 4 start or
 * restart the monitor.
 */
public final class DuelClickListener implements View.OnClickListener {
    public final DuelFragment fragment;
    public final int kind;

    public DuelClickListener(DuelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Activity activity = fragment.requireActivity();
                // The clicked button and its transition name become the shared element, so the
                // settings screen can grow out of that button.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, v, v.getTransitionName());
                activity.startActivity(new Intent(activity, SettingsActivity.class), options.toBundle());
                return;
            }
            case 1:
                // Checking isInitialized first keeps a click from creating the adapter only to
                // clear it.
                if (fragment.adapterLazy.isInitialized()) {
                    DuelListSupportKt.getDuelAdapter(fragment).clear();
                }
                return;
            case 2:
                // The top bar is expanded first, so the title bar is back in view when the list
                // reaches position 0.
                fragment.binding.topBar.setExpanded(true);
                UiUtils.smoothScrollTo(fragment.binding.rvDuel, 0);
                return;
            case 3:
                // The filter tip is dismissed before the dialog opens, so it does not stay over
                // the dialog.
                if (fragment.tipBalloon != null) {
                    fragment.tipBalloon.dismiss();
                }
                new DuelListFilterDialog().show(fragment.getParentFragmentManager(), "duel-list-filter");
                return;
            // Every kind other than 0 to 3 lands here; if no binder has arrived yet, start() binds
            // and starts monitoring once the binder arrives.
            default:
                fragment.getViewModel().connection.start();
        }
    }
}
