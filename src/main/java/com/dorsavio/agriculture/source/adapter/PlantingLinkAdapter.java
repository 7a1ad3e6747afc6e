/*
 * Draws a vertical timeline of Worker tasks, one node per row, in a detailed or compact layout
 * chosen by isSource at construction. Each row hides connector lines at the list ends, builds the
 * task label from the first operation's name plus an optional amount and unit, names the operator
 * and formats the start-end date range. Node shapes follow the application's agriculture flag,
 * while connectors and the compact operator text take the color from ThemUtil.
 */
package com.dorsavio.agriculture.source.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.util.ThemUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class PlantingLinkAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {
    /**
     * True shows the compact llSimple layout and removes llMul; false does the reverse.
     */
    public boolean isSource = false;

    public PlantingLinkAdapter(List<Worker> data, boolean isSource) {
        super(R.layout.item_planting_link, data);
        this.isSource = isSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, Worker item) {

        if (isSource) {
            helper.setGone(R.id.llMul, true);
            helper.setGone(R.id.llSimple, false);
        } else {
            helper.setGone(R.id.llMul, false);
            helper.setGone(R.id.llSimple, true);
        }

        // Position 0 makes its upper connectors invisible but keeps their space, and the last
        // position does the same for the lower ones, so a one-item list shows neither.
        if (getData().size() > 0) {
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.viewTop, false);
                helper.setVisible(R.id.viewTop1, false);
                helper.setVisible(R.id.viewTopSimple, false);
                helper.setVisible(R.id.viewTop1Simple, false);
            } else {
                // Rows below the first remove viewTop and viewTopSimple entirely but show viewTop1
                // and viewTop1Simple.
                helper.setGone(R.id.viewTop, true);
                helper.setVisible(R.id.viewTop1, true);
                helper.setGone(R.id.viewTopSimple, true);
                helper.setVisible(R.id.viewTop1Simple, true);
            }

            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setVisible(R.id.viewBottom, false);
                helper.setVisible(R.id.viewBottom1, false);
                helper.setVisible(R.id.viewBottom2, false);
                helper.setVisible(R.id.viewBottomSimple, false);
                helper.setVisible(R.id.viewBottom2Simple, false);
            } else {
                helper.setVisible(R.id.viewBottom, true);
                helper.setVisible(R.id.viewBottom1, true);
                helper.setVisible(R.id.viewBottom2, true);
                helper.setVisible(R.id.viewBottomSimple, true);
                helper.setVisible(R.id.viewBottom2Simple, true);
            }
        }

        // Num and unit fall back to empty strings when any link in their chain is null.
        String num = "";
        if (item.getExtra() != null && item.getExtra().getNum() != null)
            num = item.getExtra().getNum();
        String unit = "";
        if (item.getExtra() != null && item.getExtra().getFirst_operate() != null && item.getExtra().getFirst_operate().getExtra() != null && item.getExtra().getFirst_operate().getExtra().getUnit() != null)
            unit = item.getExtra().getFirst_operate().getExtra().getUnit();
        // A non-empty num must be numeric or parseFloat throws; a positive amount is appended
        // after the name, so num "12" with unit "kg" ends the label in 12kg, while zero or
        // negative shows the name alone.
        if (!"".equals(num) && Float.parseFloat(num) > 0) {
            if (!"".equals(unit))
                helper.setText(R.id.tvName, item.getExtra().getFirst_operate().getName() + ",任务量：" + num + unit);
            else
                helper.setText(R.id.tvName, item.getExtra().getFirst_operate().getName() + ",任务量：" + num);
        } else {
            // Every branch reads extra and first_operate unchecked, so both must be present.
            helper.setText(R.id.tvName, item.getExtra().getFirst_operate().getName());
        }
        // Operator falls back from a non-empty nick name to the user name, then to a fixed unknown
        // label without a user; user extra must be non-null whenever user is.
        if (item.getUser() != null && item.getUser().getExtra().getNick_name() != null && !"".equals(item.getUser().getExtra().getNick_name()))
            helper.setText(R.id.tvPeople, "操作人:" + item.getUser().getExtra().getNick_name());
        else if (item.getUser() != null) {
            helper.setText(R.id.tvPeople, "操作人:" + item.getUser().getName());
        } else
            helper.setText(R.id.tvPeople, "操作人:" + "未知");

        // Start and end times in seconds are scaled to milliseconds and written to both layouts'
        // time views, so either isSource mode shows the range.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
        helper.setText(R.id.tvTime, sf.format(item.getStart_time() * 1000L) + "-" + sf.format(item.getEnd_time() * 1000L));
        helper.setText(R.id.tvTimeSimple, sf.format(item.getStart_time() * 1000L) + "-" + sf.format(item.getEnd_time() * 1000L));
        helper.setText(R.id.tvFirstName, item.getExtra().getName());
        helper.setText(R.id.tvPeopleSimple, item.getExtra().getFirst_operate().getName());

        helper.setBackgroundResource(R.id.node1, AApplication.getInstance().isAgriculture() ? R.drawable.shape_node_green : R.drawable.shape_node_blue);
        helper.setBackgroundResource(R.id.node2, AApplication.getInstance().isAgriculture() ? R.drawable.shape_node_green : R.drawable.shape_node_blue);

        helper.setBackgroundColor(R.id.viewTop, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewTop1, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewBottom, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewBottom1, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewBottom2, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewTopSimple, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewTop1Simple, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewBottomSimple, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewBottom2Simple, ThemUtil.getThemColor());
        helper.setTextColor(R.id.tvPeopleSimple,ThemUtil.getThemColor());
    }
}
