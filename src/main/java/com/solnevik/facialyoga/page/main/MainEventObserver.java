/*
 * Reacts to LiveData values for MainActivity, with the behaviour chosen by the eventType passed to
 * the constructor, so one class serves several observers. Type 0 reads a SwitchHomeTabEvent, maps
 * its tab name to an index, and moves both the bottom tab bar and the ViewPager2 to it. Every
 * other type ignores the value and calls showPreferentialCountdown.
 */
package com.solnevik.facialyoga.page.main;

import androidx.lifecycle.Observer;

import com.solnevik.facialyoga.event.SwitchHomeTabEvent;
import com.solnevik.facialyoga.page.main.views.bottomtab.BottomTabSwitchView;

public final class MainEventObserver implements Observer {
    /**
     * Fixed at construction: 0 selects tab switching, and any other value selects the countdown.
     */
    public final int eventType;
    public final MainActivity activity;

    public MainEventObserver(MainActivity activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        MainActivity activity = this.activity;
        switch (this.eventType) {
            case 0: {
                // For type 0 the value must be a SwitchHomeTabEvent; anything else throws
                // ClassCastException here, and null throws NullPointerException on getTab().
                SwitchHomeTabEvent event = (SwitchHomeTabEvent) it;
                String tabName = event.getTab();
                byte tab;
                label36: {
                    if (tabName != null) {
                        // Case labels are the String hashCodes of "detect", "home", "mine" and "find".
                        // equals guards against hash collisions. Null or unknown names fall
                        // through to tab 0.
                        switch (tabName.hashCode()) {
                            case -1335220573:
                                if (tabName.equals("detect")) {
                                    tab = 1;
                                    break label36;
                                }
                                break;
                            case 3208415:
                                if (tabName.equals("home")) {
                                    tab = 0;
                                    break label36;
                                }
                                break;
                            case 3351635:
                                if (tabName.equals("mine")) {
                                    tab = 2;
                                    break label36;
                                }
                                break;
                            case 3143097:
                                if (tabName.equals("find")) {
                                    tab = 3;
                                    break label36;
                                }
                        }
                    }

                    tab = 0;
                }

                BottomTabSwitchView tabSwitch = activity.getMainActivityBinding().tabSwitch;
                int defaultIndex = BottomTabSwitchView.defaultIndex;
                // Tab bar and pager are set to the same index so they stay in step, and
                // setCurrentItem with false jumps straight to the page without a smooth scroll.
                // For example, "mine" selects index 2 on both.
                tabSwitch.selectTab(tab, false);
                activity.getMainActivityBinding().viewPager2.setCurrentItem(tab, false);
                return;
            }
            case 1: {
                activity.showPreferentialCountdown();
                return;
            }
            // Unknown types behave like type 1.
            default: {
                activity.showPreferentialCountdown();
                return;
            }
        }
    }
}
