package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BKHelpActivity;
import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.valvoro.client.android.app.burkozel.R$id;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionIntents;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    @Test
    public void rulesFromTheLobbyShowStyledHeadingsAndTheIconsActionOpensTheLegend() throws Exception {
        driver = new ProgramDriver(0);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        lobby.findViewById(R$id.btn_rules).performClick();
        BKHelpActivity help = (BKHelpActivity) driver.open(driver.nextStartedActivity());
        assertEquals("tab_rules", help.tabHost.getCurrentTabTag());
        Spanned rules = (Spanned) ((TextView) help.findViewById(R$id.text)).getText();
        assertTrue(rules.toString().startsWith("The deal\n"));
        assertFalse(rules.toString().contains("##"));
        CharacterStyle[] spans = rules.getSpans(0, rules.length(), CharacterStyle.class);
        assertEquals(4, spans.length);
        assertTrue(spans[0].getUnderlying() instanceof TextAppearanceSpan);
        assertEquals("The deal", rules.subSequence(rules.getSpanStart(spans[0]), rules.getSpanEnd(spans[0])).toString());

        BKHelpActivity icons = (BKHelpActivity) driver.open(ActionIntents.createIntent("ACTION_SHOW_HELP_ICONS"));
        assertEquals("tab_icons", icons.tabHost.getCurrentTabTag());
    }
}
