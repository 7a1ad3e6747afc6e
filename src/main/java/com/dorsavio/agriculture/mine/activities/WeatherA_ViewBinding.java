/*
 * Looks up WeatherA's title, status-bar spacer, weather text views, sun image, forecast list and
 * date view by id and stores them in its fields. Clicks on the back view go to onViewClicked
 * through a debouncing listener. unbind clears the fields and that listener, and throws if it is
 * called a second time.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class WeatherA_ViewBinding implements Unbinder {
  private WeatherA target;

  private View ivBackView;

  /**
   * Looks the views up in the activity's whole decor view.
   */
  public WeatherA_ViewBinding(WeatherA target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeatherA_ViewBinding(final WeatherA target, View source) {
    this.target = target;

    View view;
    // viewTop is bound as a plain View, since WeatherA only changes its layout height.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mTvTodayWeather = Utils.findRequiredViewAsType(source, R.id.tv_today_weather, "field 'mTvTodayWeather'", TextView.class);
    target.mTvHumWind = Utils.findRequiredViewAsType(source, R.id.tv_humidity_wind, "field 'mTvHumWind'", TextView.class);
    target.mTvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'mTvAir'", TextView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.imgSun = Utils.findRequiredViewAsType(source, R.id.img_sun, "field 'imgSun'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'tvCurrent'", TextView.class);
    // The back view has no field in WeatherA; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeatherA target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvTitle = null;
    target.mTvTodayWeather = null;
    target.mTvHumWind = null;
    target.mTvAir = null;
    target.mTvTemp = null;
    target.imgSun = null;
    target.mRecyclerView = null;
    target.tvCurrent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
