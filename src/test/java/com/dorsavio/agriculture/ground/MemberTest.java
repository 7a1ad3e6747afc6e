package com.dorsavio.agriculture.ground;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.ground.activity.MemberListA;
import com.dorsavio.agriculture.ground.activity.MemberSearchA;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class MemberTest extends GroundTestBase {

    @Test
    public void inviteByPhoneAndRemoveAMember() throws Exception {
        loggedIn("13800000063");
        server.seedUser("13900000064", "abc123");
        MainActivity main = openMain();
        click(createPlot(main, "三号田").findViewById(R.id.tvGo));
        GroundDetailA detail = next(main, GroundDetailA.class);
        ((TabLayout) detail.findViewById(R.id.mTabLayout)).getTabAt(3).select();
        settle();
        RecyclerView members = detail.findViewById(R.id.mMemberRecyclerView);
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
        assertEquals("139****0064", ((android.widget.TextView) found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPhone)).getText().toString());
        click(found.findViewHolderForAdapterPosition(0).itemView);
        List<Map<String, Object>> rows = server.table("members");
        waitUntil(() -> rows.size() == 1);
        rows.get(0).put("state", 2); // the invitee accepts on their phone

        click(members.findViewHolderForAdapterPosition(1).itemView);
        MemberListA again = next(detail, MemberListA.class);
        RecyclerView joined = again.findViewById(R.id.mRecyclerView);
        waitUntil(() -> joined.getAdapter().getItemCount() == 2);
        joined.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(rows::isEmpty);
        waitUntil(() -> joined.getAdapter().getItemCount() == 1);
    }

    private static void search(String phone, MemberSearchA search) {
        EditText box = search.findViewById(R.id.etSearch);
        box.setText(phone);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
