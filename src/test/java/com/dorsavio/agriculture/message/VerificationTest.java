/*
 * One test of plot invitations. An owner creates two plots and invites a second user to each, and
 * that user then logs in, sees two verification messages, agrees to one and refuses the other. The
 * server ends with a single member row for the agreed plot. Switching the current user back to the
 * owner shows both outcomes in the owner's system messages.
 */
package com.dorsavio.agriculture.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.User;
import com.dorsavio.agriculture.mine.mvvm.view.MessageCheckListA;
import com.dorsavio.agriculture.mine.mvvm.view.MessageSystemA;
import com.dorsavio.agriculture.util.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class VerificationTest extends AppTestBase {

    @Test
    public void anInvitedMemberAgreesToOnePlotAndRefusesAnother() throws Exception {
        User owner = loggedIn("13800000021");
        Object homeId = server.table("homes").get(0).get("id");
        api(owner.getToken(), "api/homes/" + homeId + "/rooms", "name", "一号地");
        api(owner.getToken(), "api/homes/" + homeId + "/rooms", "name", "二号地");
        Object roomA = server.table("rooms").get(0).get("id"), roomB = server.table("rooms").get(1).get("id");
        // Logging in the second user makes them the app's current user, so the screens below are
        // the member's.
        User member = loggedIn("13800000022");
        api(owner.getToken(), "api/rooms/members/" + roomA, "member_id", member.getId());
        api(owner.getToken(), "api/rooms/members/" + roomB, "member_id", member.getId());

        MainActivity main = openMain();
        click(main.findViewById(R.id.tvTabMine));
        // The entry row is the parent of its label. Its count badge shows the two invitations.
        View entry = (View) find(main.findViewById(R.id.llEntries), "验证消息").getParent();
        TextView badge = entry.findViewById(R.id.tvCount);
        waitUntil(() -> "2".equals(badge.getText().toString()) && badge.isShown());

        click(entry);
        MessageCheckListA list = next(main, MessageCheckListA.class);
        View decor = list.getWindow().getDecorView();
        waitUntil(() -> find(decor, "一号地") != null && find(decor, "二号地") != null);
        // Clicking a row reveals its agree and refuse buttons.
        click(row(find(decor, "一号地")));
        View agree = row(find(decor, "一号地")).findViewById(R.id.tvAgreeDo);
        assertTrue(agree.isShown());
        // The progress dialog is checked inside the lock, before the held reply can arrive and
        // close it.
        synchronized (server) { // the server holds the reply while the dialog is looked at
            click(agree);
            // A null text matches any ProgressBar.
            assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ProgressBar.class, null));
        }
        waitUntil(() -> find(decor, "您已同意加入此地块") != null);
        click(row(find(decor, "二号地")));
        click(row(find(decor, "二号地")).findViewById(R.id.tvConfuseDo));
        waitUntil(() -> find(decor, "您已拒绝加入此地块") != null);
        // Only the agreed plot gives a member row, and that row has state 2.
        assertEquals(1, server.table("members").size());
        Map<String, Object> joined = server.table("members").get(0);
        assertEquals(String.valueOf(roomA), String.valueOf(joined.get("room_id")));
        assertEquals("2", String.valueOf(joined.get("state")));

        list.onBackPressed();
        // Once both messages are handled, the badge is hidden.
        waitUntil(() -> !badge.isShown());

        // The owner is made current again without the UI, and the system messages screen is built
        // directly.
        UserUtil.getInstance().setUser(owner);
        MessageSystemA system = Robolectric.buildActivity(MessageSystemA.class).setup().get();
        waitUntil(() -> find(system.getWindow().getDecorView(), "已加入地块一号地") != null);
        assertNotNull(find(system.getWindow().getDecorView(), "拒绝加入地块二号地"));
    }
}
