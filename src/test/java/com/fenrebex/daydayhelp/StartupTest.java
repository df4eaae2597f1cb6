/*
 * Checks the login gate and main tab switching. Without a token, LoginActivity stays open; with
 * one, it finishes and starts MainActivity. The frame first holds HomeFragment and then the
 * matching fragment after each tab is checked.
 */
package com.fenrebex.daydayhelp;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.fenrebex.daydayhelp.activity.LoginActivity;
import com.fenrebex.daydayhelp.fragment.ExpandFragment;
import com.fenrebex.daydayhelp.fragment.HomeFragment;
import com.fenrebex.daydayhelp.fragment.MineFragment;
import com.fenrebex.daydayhelp.fragment.ShopFragment;
import com.fenrebex.daydayhelp.fragment.TaskCenterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartupTest extends JobTest {

    @Test
    public void withoutTokenTheLoginScreenShows() {
        LoginActivity login = open(LoginActivity.class);
        assertFalse(login.isFinishing());
        assertNotNull(login.findViewById(R.id.login_phone));
    }

    @Test
    public void withTokenMainShowsEachTab() {
        signedIn("13800000001");
        LoginActivity login = open(LoginActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        MainActivity main = open(MainActivity.class);
        assertTrue(current(main) instanceof HomeFragment);
        RadioGroup rg = main.findViewById(R.id.rg);
        // Parallel to shown. Home comes last, so the loop also checks switching back to the first
        // tab.
        int[] tabs = {R.id.taskcenter, R.id.pushtask, R.id.shop, R.id.mine, R.id.home};
        Class<?>[] shown = {TaskCenterFragment.class, ExpandFragment.class, ShopFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            rg.check(tabs[i]);
            // Fragment transactions commit later; running them now lets findFragmentById see the
            // fragment just shown.
            main.getSupportFragmentManager().executePendingTransactions();
            assertTrue(shown[i].getSimpleName(), shown[i].isInstance(current(main)));
        }
    }

    private static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }
}
