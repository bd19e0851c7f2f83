/*
 * Holds the RelativeLayout root of a weather panel layout with seven looked-up children: an
 * RCImageView, five TextViews (humidity, location, temperature, weather, wind speed) and a plain
 * View with ID v_diver. fragmentContainer is not looked up; bind assigns the root itself to it, so
 * fragmentContainer and rootView refer to the same object. Both inflate overloads end in bind.
 * bind checks the children in the order above and either returns a holder with every field set or
 * throws NullPointerException naming the first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutJyWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RCImageView ivWeather;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final View vDiver;

  /**
   * Arguments are stored as given; when called from bind, the first two are the same root view.
   */
  public LayoutJyWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull RCImageView ivWeather,
      @NonNull TextView tvHumidity, @NonNull TextView tvLocation, @NonNull TextView tvTemperature,
      @NonNull TextView tvWeather, @NonNull TextView tvWindSpeed, @NonNull View vDiver) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivWeather = ivWeather;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWindSpeed = tvWindSpeed;
    this.vDiver = vDiver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; the explicit addView happens only for attachToParent
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_jy_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    RelativeLayout fragmentContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_weather;
      // A view with this ID that is not an RCImageView makes the cast throw ClassCastException
      // instead of reaching the missing-ID path.
      RCImageView ivWeather = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      // The order of these checks decides which ID is reported: with iv_weather and tv_humidity
      // present but both tv_location and tv_wind_speed absent, only tv_location is named.
      TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.v_diver;
      // There is no cast here, so any view type with this ID is accepted and only its absence
      // fails.
      View vDiver = ViewBindings.findChildViewById(rootView, id);
      if (vDiver == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is passed twice, as rootView and as
      // fragmentContainer.
      return new LayoutJyWeatherBinding((RelativeLayout) rootView, fragmentContainer, ivWeather,
          tvHumidity, tvLocation, tvTemperature, tvWeather, tvWindSpeed, vDiver);
    }
    // The numeric ID held at the break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
