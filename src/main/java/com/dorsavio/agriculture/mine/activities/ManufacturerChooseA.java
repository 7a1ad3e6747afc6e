/*
 * Screen that only inflates activity_manufacturer_choose and adds no behaviour of its own.
 */
package com.dorsavio.agriculture.mine.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsavio.agriculture.R;

public class ManufacturerChooseA extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manufacturer_choose);
  }
}
