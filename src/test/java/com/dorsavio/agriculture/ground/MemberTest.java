/*
 * Checks how plot members are invited and removed. The first test creates a plot from the Plots
 * tab, opens the members section of its detail screen and searches by phone. An unknown number
 * gives a toast and no result, while a seeded number is found and tapped to invite it. After the
 * test marks the invitation accepted, a long press removes the member again. The second test
 * registers PhoneBook as the contacts provider and invites a person straight from the contact
 * list.
 */
package com.dorsavio.agriculture.ground;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.photoList.ContactListA;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.ground.activity.MemberListA;
import com.dorsavio.agriculture.ground.activity.MemberSearchA;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class MemberTest extends GroundTestBase {

    @Test
    public void inviteByPhoneAndRemoveAMember() throws Exception {
        loggedIn("13800000063");
        // This account is the one the second search finds; the first searched number is never
        // seeded.
        server.seedUser("13900000064", "abc123");
        MainActivity main = openMain();
        click(createPlot(main, "三号田").findViewById(R.id.tvGo));
        GroundDetailA detail = next(main, GroundDetailA.class);
        ((TabLayout) detail.findViewById(R.id.mTabLayout)).getTabAt(3).select();
        settle();
        RecyclerView members = detail.findViewById(R.id.mMemberRecyclerView);
        // The adapter is checked for null first, since it may not be attached yet right after the
        // tab switch.
        waitUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3);

        click(members.findViewHolderForAdapterPosition(1).itemView);
        MemberListA list = next(detail, MemberListA.class);
        click(list.findViewById(R.id.llSearch));
        MemberSearchA search = next(list, MemberSearchA.class);
        search("13900000999", search);
        waitUntil(() -> "该用户未注册".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView found = search.findViewById(R.id.mRecyclerView);
        assertEquals(0, found.getAdapter().getItemCount());
        search("13900000064", search);
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        // The found phone is shown masked: 13900000064 becomes 139****0064.
        assertEquals("139****0064", ((android.widget.TextView) found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPhone)).getText().toString());
        click(found.findViewHolderForAdapterPosition(0).itemView);
        List<Map<String, Object>> rows = server.table("members");
        // rows is read again after the removal, so the later waits depend on it following the
        // table's contents.
        waitUntil(() -> rows.size() == 1);
        rows.get(0).put("state", 2); // the invitee accepts on their phone

        // Reopening the member list after the acceptance shows two entries; the second is the one
        // removed below.
        click(members.findViewHolderForAdapterPosition(1).itemView);
        MemberListA again = next(detail, MemberListA.class);
        RecyclerView joined = again.findViewById(R.id.mRecyclerView);
        waitUntil(() -> joined.getAdapter().getItemCount() == 2);
        // A long press on that entry opens the confirm dialog, and its sure button removes the
        // member.
        joined.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(rows::isEmpty);
        waitUntil(() -> joined.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aContactFromThePhoneBookIsInvited() throws Exception {
        String token = loggedIn("13800000065").getToken();
        server.seedUser("13900000066", "abc123");
        // The plot is made through the API, so this test skips the plot-creation screens.
        api(token, "api/homes/" + server.table("homes").get(0).get("id") + "/rooms", "name", "四号田");
        // Queries to the contacts authority are answered by PhoneBook below, so the contact list
        // shows its two people.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MemberListA list = Robolectric.buildActivity(MemberListA.class, new Intent(RuntimeEnvironment.getApplication(), MemberListA.class)
                .putExtra("roomId", String.valueOf(server.table("rooms").get(0).get("id")))).setup().get();
        click(list.findViewById(R.id.tvAdd));
        ContactListA contacts = next(list, ContactListA.class);
        View row = row(find(contacts.getWindow().getDecorView(), "李四"));
        assertEquals(2, ((RecyclerView) row.getParent()).getAdapter().getItemCount());
        // 李四's number matches the seeded account apart from its spaces, and the invite adds one
        // member row.
        click(row.findViewById(R.id.tv_invite));
        waitUntil(() -> server.table("members").size() == 1);
    }

    /** The phone's contacts: two people, one of them with an account. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, and each add by column name fills a value
            // only when that column was requested. The same two rows come back for every query.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.newRow().add(Phone.DISPLAY_NAME, "张三").add(Phone.NUMBER, "137 0000 0001");
            cursor.newRow().add(Phone.DISPLAY_NAME, "李四").add(Phone.NUMBER, "139 0000 0066");
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; the other operations report that nothing was done.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void search(String phone, MemberSearchA search) {
        EditText box = search.findViewById(R.id.etSearch);
        box.setText(phone);
        // Sending the search editor action submits the box, as pressing search on the keyboard
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
