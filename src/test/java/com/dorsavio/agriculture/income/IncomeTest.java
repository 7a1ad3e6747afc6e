/*
 * One Robolectric test walks the income-management screens using records created through the app's
 * HTTP API by the logged-in user. It creates a plot plus one income and one expense for the same
 * kind of work, then checks the summary page, the pie shares, the breakdown by kind of work, the
 * per-mu estimate dialog and the plot's own page. Money goes to the API as "50000" and "20000" and
 * is shown as 500.00 and 200.00, so amounts travel in hundredths. `page` and `text(pager, id,
 * index)` read views inside a chosen ViewPager2 page.
 */
package com.dorsavio.agriculture.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.activities.IncomeChatListA;
import com.dorsavio.agriculture.mine.activities.IncomeDetailListA;
import com.dorsavio.agriculture.mine.activities.IncomeManageA;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class IncomeTest extends AppTestBase {

    /**
     * Token of the logged-in user, set at the start of the test and passed to every `api` call.
     */
    private String token;

    @Test
    public void incomeAndExpenseShowInSumsMonthsAndPie() throws Exception {
        token = loggedIn("13800000013").getToken();
        Object home = server.table("homes").get(0).get("id");
        Map<?, ?> room = (Map<?, ?>) api(token, "api/homes/" + home + "/rooms", "name", "二号田", "type", "agricultural").get("room");
        // A parsed JSON number may be floating. `longValue` keeps the id free of a fractional part
        // when it is placed in the URL path.
        String roomId = String.valueOf(((Number) room.get("id")).longValue());
        // The first operates row is the kind of work the list below shows as 施肥.
        Object fertilise = server.table("operates").get(0).get("id");
        // `positive` records income and `negative` records expense. 50000 and 20000 are shown as
        // 500.00 and 200.00.
        api(token, "api/clocks/rooms/" + roomId, "first_cid", fertilise, "income_type", "positive", "money", "50000");
        api(token, "api/clocks/rooms/" + roomId, "first_cid", fertilise, "income_type", "negative", "money", "20000");

        MainActivity main = openMain();
        click(main.findViewById(R.id.mTvSoilTempHumidity));
        IncomeManageA income = next(main, IncomeManageA.class);
        TabLayout tabs = income.findViewById(R.id.mTabLayout);
        // Two tabs: the summary first, then one per plot. The new plot is the only one, at index
        // 1.
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("二号田", tabs.getTabAt(1).getText().toString());

        // The summary: profit and cost, and the pie's shares of income and expense.
        View all = income.findViewById(R.id.mViewPager2);
        // Pages are bound lazily, so `tvProfit` may be null at first. The profit is 500.00 −
        // 200.00 = 300.00.
        waitUntil(() -> all.findViewById(R.id.tvProfit) != null && "300.00元".equals(((TextView) all.findViewById(R.id.tvProfit)).getText().toString()));
        assertEquals("200.00元", ((TextView) all.findViewById(R.id.tvCost)).getText().toString());
        PieChart pie = all.findViewById(R.id.mPieChart);
        waitUntil(() -> pie.getData() != null && pie.getData().getDataSet().getEntryCount() == 2);
        // Income and expense as shares of their sum, income first: 500/700 = 71.43 and 200/700 =
        // 28.57.
        assertEquals(71.43f, pie.getData().getDataSet().getEntries().get(0).getValue(), 0.001f);
        assertEquals(28.57f, pie.getData().getDataSet().getEntries().get(1).getValue(), 0.001f);

        // The income by kind of work.
        click(all.findViewById(R.id.llChartDetail));
        IncomeChatListA kinds = next(income, IncomeChatListA.class);
        RecyclerView kindRows = kinds.findViewById(R.id.mRecyclerView);
        waitUntil(() -> kindRows.getAdapter().getItemCount() == 1);
        assertEquals("施肥", ((TextView) row(kindRows, 0).findViewById(R.id.tvType)).getText().toString());
        // Switched to expenses, a kind of work opens on its expenses too.
        click(kinds.findViewById(R.id.llType));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Row 1 of the type popup switches the breakdown to expenses, whose total is 200.00.
        click(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView), 1));
        waitUntil(() -> "200.00".equals(text(kinds, R.id.tvTotal)));
        click(row(kindRows, 0));
        // The kind of work opens a second IncomeChatListA that stays on expenses, so its total is
        // also 200.00.
        IncomeChatListA spent = next(kinds, IncomeChatListA.class);
        RecyclerView spentRows = spent.findViewById(R.id.mRecyclerView);
        waitUntil(() -> spentRows.getAdapter().getItemCount() == 1);
        assertEquals("200.00", text(spent, R.id.tvTotal));

        // The estimate per mu, kept in the farm.
        click(all.findViewById(R.id.cvDIY));
        Dialog diy = ShadowDialog.getLatestDialog();
        // Confirming with the fields still empty is refused with a toast and sends nothing.
        click(diy.findViewById(R.id.tvSure));
        assertEquals("请输入亩产", ShadowToast.getTextOfLatestToast());
        ((EditText) diy.findViewById(R.id.etContent1)).setText("500");
        ((EditText) diy.findViewById(R.id.etContent2)).setText("10");
        ((EditText) diy.findViewById(R.id.etContent3)).setText("3");
        // Yield 500, field two 10 and price 3. The farm keeps the price as "300", in hundredths,
        // and the estimate is 500 × 10 × 3 = 15000.00.
        click(diy.findViewById(R.id.tvSure));
        waitUntil(() -> "300".equals(((Map<?, ?>) server.row("homes", home).get("extra")).get("unit_price")));
        waitUntil(() -> "15000.00元".equals(((TextView) all.findViewById(R.id.tvMoney)).getText().toString()));
        // A price with cents is kept to the cent.
        click(all.findViewById(R.id.cvDIY));
        // The dialog reopens with its earlier values, and only the price is changed to 1.05.
        Dialog cents = ShadowDialog.getLatestDialog();
        ((EditText) cents.findViewById(R.id.etContent3)).setText("1.05");
        click(cents.findViewById(R.id.tvSure));
        // The estimate is awaited to change before it is read. The price is kept as "105", and 500
        // × 10 × 1.05 = 5250.00.
        waitUntil(() -> !"15000.00元".equals(((TextView) all.findViewById(R.id.tvMoney)).getText().toString()));
        assertEquals("105", ((Map<?, ?>) server.row("homes", home).get("extra")).get("unit_price"));
        assertEquals("5250.00元", ((TextView) all.findViewById(R.id.tvMoney)).getText().toString());

        // The plot's page: its sums, this month's income and its records.
        ((ViewPager2) all).setCurrentItem(1, false);
        // Page 1 is the plot's page, where the plot's income is 500.00.
        waitUntil(() -> all.findViewById(R.id.tvIncome) != null && "500.00元".equals(text(all, R.id.tvIncome, 1)));
        // A single month row, whose click opens a detail list with one record.
        RecyclerView months = page(all, 1).findViewById(R.id.mRecyclerView);
        waitUntil(() -> months != null && months.getAdapter().getItemCount() == 1);
        click(row(months, 0));
        IncomeDetailListA details = next(income, IncomeDetailListA.class);
        RecyclerView records = details.findViewById(R.id.mRecyclerView);
        waitUntil(() -> records.getAdapter().getItemCount() == 1);
    }

    private static View page(View pager, int index) {
        // A ViewPager2 holds its pages in an inner RecyclerView as its first child. The bound view
        // holder at `index` gives that page's root view.
        RecyclerView rv = (RecyclerView) ((ViewPager2) pager).getChildAt(0);
        return rv.findViewHolderForAdapterPosition(index).itemView;
    }

    private static String text(View pager, int id, int index) {
        return ((TextView) page(pager, index).findViewById(id)).getText().toString();
    }
}
