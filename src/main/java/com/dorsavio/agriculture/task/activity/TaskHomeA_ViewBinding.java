/*
 * ButterKnife view binder for TaskHomeA. The constructor finds five required views by id and
 * stores them into the activity's annotated fields. It then attaches debounced click listeners to
 * five clickable views, all routed to target.onViewClicked. It keeps its own references to those
 * clickable views so unbind can detach their listeners. unbind nulls both the target fields and
 * those references, and it can be called only once.
 */
package com.dorsavio.agriculture.task.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskHomeA_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private TaskHomeA target;
    /**
     * This and the four view fields below are kept only so unbind can remove their click
     * listeners.
     */
    private View ivLastView;
    private View ivNextView;
    private View cdTaskView;
    private View cbPostTaskView;
    private View signView;

    public TaskHomeA_ViewBinding(TaskHomeA target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TaskHomeA_ViewBinding(final TaskHomeA target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted string names the field in that error.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.tvMonthSignCount = Utils.findRequiredViewAsType(source, R.id.tvMonthSignCount, "field 'tvMonthSignCount'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tvMonthTime, "field 'tvMonthTime'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.mCalendarView, "field 'mCalendarView'", CalendarView.class);
        // One local variable is reused for each clickable view before it is stored in its own
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.ivLast, "method 'onViewClicked'");
        ivLastView = view;
        // The debouncing listener drops a click that follows too closely after the previous one,
        // and forwards the rest to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivNext, "method 'onViewClicked'");
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cdTask, "method 'onViewClicked'");
        cdTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbPostTask, "method 'onViewClicked'");
        cbPostTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign, "method 'onViewClicked'");
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskHomeA target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the guard above trips on any later call.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.tvMonthSignCount = null;
        target.tvMonth = null;
        target.tvMonthTime = null;
        target.mCalendarView = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listener classes.
        ivLastView.setOnClickListener(null);
        ivLastView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        cdTaskView.setOnClickListener(null);
        cdTaskView = null;
        cbPostTaskView.setOnClickListener(null);
        cbPostTaskView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
