/*
 * Connects a HomeFragment to its inflated layout. The constructor finds each view by id inside
 * source, stores it in the matching field of the fragment, and gives thirteen clickable views a
 * listener that forwards to target.onViewClicked. Two of them, tvMoreWeather and llHomeChange, are
 * both stored on the fragment and made clickable. The other eleven clickable views are kept only
 * in this object's private fields. unbind may run once: it clears every fragment field it set and
 * removes every listener it installed, and a second call throws.
 */
package com.dorsavio.agriculture.tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.banner.Banner;
import com.dorsavio.agriculture.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as released.
   */
  private HomeFragment target;

  /**
   * This field and the twelve below hold clickable views only so that unbind can detach their
   * listeners.
   */
  private View tvMoreWeatherView;

  private View llHomeChangeView;

  private View llHomeTab1View;

  private View llHomeTab2View;

  private View llHomeTab3View;

  private View llHomeTab4View;

  private View yjCardViewView;

  private View lnGroundView;

  private View lnSourceView;

  private View mTvAirHumidityView;

  private View mTvSoilTempHumidityView;

  private View tvMoreNewsView;

  private View tvZHYJView;

  /**
   * source is the root view to search. Every lookup is required, so a layout missing any of these
   * ids makes the constructor throw an IllegalStateException whose message includes the quoted
   * field or method description.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view to carry the lookup result into castView, the matching
    // private field and the listener setup.
    View view;
    // findRequiredViewAsType both looks up and class-checks, so an id attached to a different
    // widget type fails here at bind time rather than later at use.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.flHeadBg = Utils.findRequiredViewAsType(source, R.id.fl_head_bg, "field 'flHeadBg'", FrameLayout.class);
    // Stored without a class check because no type is requested; top below is handled the same
    // way.
    target.topToolbar = Utils.findRequiredView(source, R.id.topToolbar, "field 'topToolbar'");
    // The description names both the field and onViewClicked because this one view serves both
    // bindings; castView then does the type check.
    view = Utils.findRequiredView(source, R.id.tvMoreWeather, "field 'tvMoreWeather' and method 'onViewClicked'");
    target.tvMoreWeather = Utils.castView(view, R.id.tvMoreWeather, "field 'tvMoreWeather'", TextView.class);
    tvMoreWeatherView = view;
    // DebouncingOnClickListener suppresses taps repeated in quick succession. doClick passes the
    // tapped view, so onViewClicked can tell the thirteen sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.ivAlarm, "field 'ivAlarm'", ImageView.class);
    target.tvAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tvAlarmDesc, "field 'tvAlarmDesc'", TextView.class);
    target.mTvSourceTip = Utils.findRequiredViewAsType(source, R.id.tv_source_tip, "field 'mTvSourceTip'", TextView.class);
    // Some ids are snake case, e.g. tv_ground_count bound to mTvGroundCount; the description uses
    // the field name so error messages point at the Java field.
    target.mTvGroundCount = Utils.findRequiredViewAsType(source, R.id.tv_ground_count, "field 'mTvGroundCount'", TextView.class);
    target.mTvGroundArea = Utils.findRequiredViewAsType(source, R.id.tv_ground_area, "field 'mTvGroundArea'", TextView.class);
    target.mTvHumWind = Utils.findRequiredViewAsType(source, R.id.tv_humidity_wind, "field 'mTvHumWind'", TextView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
    target.mTvDayWeather = Utils.findRequiredViewAsType(source, R.id.tv_day_weather, "field 'mTvDayWeather'", TextView.class);
    target.mImgWeather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'mImgWeather'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llHomeChange, "field 'llHomeChange' and method 'onViewClicked'");
    target.llHomeChange = Utils.castView(view, R.id.llHomeChange, "field 'llHomeChange'", LinearLayout.class);
    llHomeChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tvFarmName, "field 'tvFarmName'", TextView.class);
    target.ivHomeChange = Utils.findRequiredViewAsType(source, R.id.ivHomeChange, "field 'ivHomeChange'", ImageView.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.ivClock, "field 'ivClock'", ImageView.class);
    target.ivPests = Utils.findRequiredViewAsType(source, R.id.ivPests, "field 'ivPests'", ImageView.class);
    target.tvPests = Utils.findRequiredViewAsType(source, R.id.tvPests, "field 'tvPests'", TextView.class);
    target.ivControl = Utils.findRequiredViewAsType(source, R.id.ivControl, "field 'ivControl'", ImageView.class);
    target.ivMonitor = Utils.findRequiredViewAsType(source, R.id.ivMonitor, "field 'ivMonitor'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.tvDataAnalysis = Utils.findRequiredViewAsType(source, R.id.tvDataAnalysis, "field 'tvDataAnalysis'", TextView.class);
    target.tvGround = Utils.findRequiredViewAsType(source, R.id.tvGround, "field 'tvGround'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", TextView.class);
    target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tvAlarm, "field 'tvAlarm'", TextView.class);
    target.ivAirHumidity = Utils.findRequiredViewAsType(source, R.id.ivAirHumidity, "field 'ivAirHumidity'", ImageView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    // From here on the views are bound only for clicks: the description mentions just the method
    // and no fragment field is assigned, so the fragment reaches these views only through the View
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.llHomeTab1, "method 'onViewClicked'");
    llHomeTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeTab2, "method 'onViewClicked'");
    llHomeTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeTab3, "method 'onViewClicked'");
    llHomeTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeTab4, "method 'onViewClicked'");
    llHomeTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjCardView, "method 'onViewClicked'");
    yjCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_ground, "method 'onViewClicked'");
    lnGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_source, "method 'onViewClicked'");
    lnSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAirHumidity, "method 'onViewClicked'");
    mTvAirHumidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSoilTempHumidity, "method 'onViewClicked'");
    mTvSoilTempHumidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_news, "method 'onViewClicked'");
    tvMoreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A new click binding added after this one needs its own private field here and a matching
    // release in unbind, or its listener would stay attached.
    view = Utils.findRequiredView(source, R.id.tvZHYJ, "method 'onViewClicked'");
    tvZHYJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below still has the fragment
    // to work on.
    HomeFragment target = this.target;
    // Guards against a double unbind: the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment object itself lives on, e.g. when its view is destroyed and later re-created.
    target.mSmartRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.flHeadBg = null;
    target.topToolbar = null;
    target.tvMoreWeather = null;
    target.ivAlarm = null;
    target.tvAlarmDesc = null;
    target.mTvSourceTip = null;
    target.mTvGroundCount = null;
    target.mTvGroundArea = null;
    target.mTvHumWind = null;
    target.mTvDegree = null;
    target.mTvDayWeather = null;
    target.mImgWeather = null;
    target.tvCity = null;
    target.mRecyclerView = null;
    target.llHomeChange = null;
    target.tvFarmName = null;
    target.ivHomeChange = null;
    target.ivClock = null;
    target.ivPests = null;
    target.tvPests = null;
    target.ivControl = null;
    target.ivMonitor = null;
    target.ivBanner = null;
    target.tvDataAnalysis = null;
    target.tvGround = null;
    target.tvSource = null;
    target.tvNews = null;
    target.tvAlarm = null;
    target.ivAirHumidity = null;
    target.top = null;
    target.mBanner = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // fragment and would otherwise keep it reachable from the views.
    tvMoreWeatherView.setOnClickListener(null);
    tvMoreWeatherView = null;
    llHomeChangeView.setOnClickListener(null);
    llHomeChangeView = null;
    llHomeTab1View.setOnClickListener(null);
    llHomeTab1View = null;
    llHomeTab2View.setOnClickListener(null);
    llHomeTab2View = null;
    llHomeTab3View.setOnClickListener(null);
    llHomeTab3View = null;
    llHomeTab4View.setOnClickListener(null);
    llHomeTab4View = null;
    yjCardViewView.setOnClickListener(null);
    yjCardViewView = null;
    lnGroundView.setOnClickListener(null);
    lnGroundView = null;
    lnSourceView.setOnClickListener(null);
    lnSourceView = null;
    mTvAirHumidityView.setOnClickListener(null);
    mTvAirHumidityView = null;
    mTvSoilTempHumidityView.setOnClickListener(null);
    mTvSoilTempHumidityView = null;
    tvMoreNewsView.setOnClickListener(null);
    tvMoreNewsView = null;
    tvZHYJView.setOnClickListener(null);
    tvZHYJView = null;
  }
}
